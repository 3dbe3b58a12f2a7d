package com.ry.message

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.ry.message.ui.activity.QuickReplyTextActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 9, jobs 4 and 5: business commands from the silent-notice account through the IM stand-in, and global dialogs. */
@RunWith(RobolectricTestRunner::class)
class BusinessMessageTest : MessageTestBase() {

    private fun receive(json: String) {
        val im = V2TIMManager.getMessageManager()
        im.simulateReceiveMessage("110", null, null, im.createCustomMessage(json.toByteArray(), "", null))
    }

    private fun popupShows(text: String) =
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { findText(it, text) } != null

    @Test
    fun aGoldChangeIsStored() {
        receive("""{"businessID":"account_change","gold":120,"freeGold":30}""")
        waitFor("gold stored") { MMKVUser.getUserCoin() == 150L }
    }

    @Test
    fun queuedDialogsShowOnTheResumedScreenOneAfterAnother() {
        GlobalDialogManager.instance.clearDialog()
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<QuickReplyTextActivity>()
        receive("""{"businessID":"warning_remind","title":"警告","desc":"请文明聊天"}""")
        receive("""{"businessID":"new_user_recharge","productId":1,"price":6,"originPrice":12,"desc":"新人专享礼包"}""")
        waitFor("warning shown") { popupShows("请文明聊天") }
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.btnClose))
        waitFor("next dialog shown") { popupShows("新人专享礼包") }
        shadowOf(app).latestPopupWindow.dismiss()
    }

    @Test
    fun aPaidNewUserPackHidesItsEntry() {
        MMKVUser.showNewUserCharge = true
        receive("""{"businessID":"new_user_recharge","payed":true}""")
        waitFor("entry hidden") { !MMKVUser.showNewUserCharge }
        assertFalse(MMKVUser.showNewUserCharge)
    }

    @Test
    fun anUnknownCommandChangesNothing() {
        MMKVUser.changeGold(5, 0)
        receive("""{"businessID":"no_such_command","gold":999}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(5L, MMKVUser.getUserCoin())
    }
}
