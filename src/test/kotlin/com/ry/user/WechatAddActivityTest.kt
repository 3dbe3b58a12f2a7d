package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.entity.LocalMediaEntity
import com.ry.user.ui.activity.WechatAddActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 7: adding the WeChat id and its QR code. */
@RunWith(RobolectricTestRunner::class)
class WechatAddActivityTest : ProfileTestBase() {

    private fun open(): WechatAddActivity {
        RouterTools.User.startWechatAddActivity(app)
        return started<WechatAddActivity>().also {
            it.viewModel.mediaDispose(listOf(LocalMediaEntity(photo("qr.png").path))) // picked in the gallery
        }
    }

    @Test
    fun idAndUploadedQrCodeAreSent() {
        login(1006)
        val a = open()
        a.binding.editWechat.setText("wx_star")
        tap(a.binding.tvCommit)
        waitFor { a.isFinishing }
        assertEquals("wx_star", server.state.account(1006).wechat)
        val url = server.state.profiles[1006]!!.wechatUrl
        assertTrue(server.cosFile(url.removePrefix(server.url + "cos/"))!!.isFile)
    }

    @Test
    fun emptyIdIsRefused() {
        login(1002)
        val a = open()
        tap(a.binding.tvCommit)
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast())
        assertEquals("", server.state.account(1002).wechat)
    }
}
