/*
 * Checks the WeChat form, opened either directly or through the mine tab's banner and the
 * assistant screen. A QR photo is handed to the view model, and the form must send the id and
 * upload the image, and must refuse an empty id.
 */
package com.ry.user

import android.widget.FrameLayout
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.entity.LocalMediaEntity
import com.ry.user.ui.activity.AssistantActivity
import com.ry.user.ui.activity.WechatAddActivity
import com.ry.user.ui.fragment.MainMineFragment
import com.youth.banner.adapter.BannerImageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Adding the WeChat id and its QR code. */
@RunWith(RobolectricTestRunner::class)
class WechatAddActivityTest : UserListTestBase() {

    private fun open(fromMineTab: Boolean = false): WechatAddActivity {
        if (fromMineTab) {
            // the way in: the mine tab's banner opens the assistant screen, whose WeChat button opens the form
            @Suppress("UNCHECKED_CAST")
            val banner = host(RouterTools.Main.getMainMineFragment(app) as MainMineFragment).binding.banner.adapter as BannerImageAdapter<BannerEntity>
            // The banner fills asynchronously. Binding item 0 by hand into a fresh holder gives a
            // clickable image without laying out the real banner.
            waitFor { banner.realCount > 0 }
            val holder = banner.onCreateHolder(FrameLayout(app), 0)
            banner.onBindView(holder, banner.getData(0), 0, banner.realCount)
            tap(holder.imageView)
            tap(started<AssistantActivity>().binding.btnRealWechatAuth)
        } else RouterTools.User.startWechatAddActivity(app)
        return started<WechatAddActivity>().also {
            // The photo goes straight to mediaDispose, so no picker screen runs.
            it.viewModel.mediaDispose(listOf(LocalMediaEntity(photo("qr.png").path))) // picked in the gallery
        }
    }

    @Test
    fun idAndUploadedQrCodeAreSent() {
        login(1006)
        val a = open(fromMineTab = true)
        a.binding.editWechat.setText("wx_star")
        tap(a.binding.tvCommit)
        // The activity finishing marks a successful submit, after which the account holds the id.
        waitFor { a.isFinishing }
        assertEquals("wx_star", server.state.account(1006).wechat)
        // The stored URL is the server url plus "cos/" plus a key. Stripping that prefix gives the
        // key, whose file must exist for the image to count as uploaded.
        val url = server.state.profiles[1006]!!.wechatUrl
        assertTrue(server.cosFile(url.removePrefix(server.url + "cos/"))!!.isFile)
    }

    @Test
    fun emptyIdIsRefused() {
        login(1002)
        val a = open()
        // With no id typed, the toast appears at once and the account's wechat stays empty.
        tap(a.binding.tvCommit)
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast())
        assertEquals("", server.state.account(1002).wechat)
    }
}
