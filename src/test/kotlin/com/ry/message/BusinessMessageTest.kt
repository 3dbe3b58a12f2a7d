package com.ry.message

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.ry.backend.CallRoom
import com.ry.live.CallEngine
import com.ry.main.data.AccostRecommendUsers
import com.ry.message.ui.activity.C2CCallRoomActivity
import com.ry.message.ui.activity.QuickReplyTextActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /** An empty dialog queue with nothing showing (an earlier test's screen may have left one up). */
    private fun freshDialogQueue() = GlobalDialogManager.instance.run {
        clearDialog()
        dismissDialog(GlobalDialogType.NONE) // resets the showing state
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
        freshDialogQueue()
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
    fun theExperienceCardQuickAccostAndHangupReasonDialogsActInTurn() {
        freshDialogQueue()
        server.state.credit(me.userId, 1000, "test")
        val room = CallRoom("r${System.nanoTime()}", me.userId, peer.userId, 2, 60, "tok", System.currentTimeMillis())
        server.state.calls[room.roomId] = room
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<QuickReplyTextActivity>()
        receive("""{"businessID":"experience_card","packageId":3,"price":9,"img":""}""")
        GlobalDialogManager.instance.showDialog(GlobalDialogType.QuickRecommendAccost, ShowPriority.Normal, AccostRecommendUsers(true))
        GlobalDialogManager.instance.showDialog(GlobalDialogType.CallHangupReason, ShowPriority.Normal, room.roomId)
        val popup = { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView }

        // the experience card orders the VIP pack and pays through the payment stand-in: the order stays unpaid
        waitFor("experience card") { popup()?.findViewById<View>(R.id.btnRecharge) != null }
        tap(popup()!!.findViewById(R.id.btnALiPay))
        tap(popup()!!.findViewById(R.id.btnRecharge))
        waitFor("member order") { server.state.orders.any { it.userId == me.userId && it.kind == "member" && it.itemId == 3L } }
        assertFalse(server.state.orders.single { it.userId == me.userId }.paid)

        // its dismissal lets the quick accost go on: the panel's users are all picked and greeted
        waitFor("accost panel") { popup()?.findViewById<View>(R.id.btnAccost)?.visibility == View.VISIBLE }
        tap(popup()!!.findViewById(R.id.btnAccost))
        waitFor("greetings") { server.state.greetings.count { it.from == me.userId } > 0 }

        // then the hang-up reason of the call is sent
        waitFor("hang-up reason popup") { popup()?.findViewById<View>(R.id.btnConfirm) != null }
        popup()!!.findViewById<EditText>(R.id.editText).setText("信号不好")
        tap(popup()!!.findViewById(R.id.btnConfirm))
        waitFor("reason stored") { server.state.hangupReasons[room.roomId] == "信号不好" }
        waitFor("queue done") { popup() == null }
    }

    @Test
    fun headlinesShowInTurnAndACallSnatchGrabsTheCall() {
        RouterTools.Message.startQuickReplyTextActivity(app)
        val content = started<QuickReplyTextActivity>().findViewById<ViewGroup>(android.R.id.content)
        receive("""{"businessID":"index_tips","text":"头条一"}""")
        receive("""{"businessID":"index_tips","text":"头条二"}""")
        waitFor("first headline") { findText(content, "头条一") != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        waitFor("second headline") { findText(content, "头条二") != null && findText(content, "头条一") == null }

        server.state.matching.clear()
        server.state.matching += peer.userId
        receive("""{"businessID":"rtc_match","nickname":"${peer.nickname}","chargeDesc":"60金币/分钟"}""")
        val snatch = content.findViewWithTag<View>("call_snatch")
        assertEquals(View.VISIBLE, snatch.visibility)
        tap(snatch.findViewById(R.id.btnCall))
        val engine = CallEngine.getInstance()
        waitFor("grab_match") { engine.callRoomInfo != null }
        try {
            assertEquals("${peer.userId}", engine.callRoomInfo!!.other.userId)
            assertFalse(peer.userId in server.state.matching)
            assertEquals(C2CCallRoomActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            engine.cancelCall(engine.callRoomInfo!!.roomId)
        }
    }

    @Test
    fun imLogsBackInOnResumeAndAKickOutLogsOut() {
        V2TIMManager.getInstance().logout(null)
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<QuickReplyTextActivity>()
        assertEquals("${me.userId}", V2TIMManager.getInstance().loginUser)

        TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", null)
        waitFor("login screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == "com.ry.main.ui.activity.LoginActivity" }
        assertTrue(MMKVUser.token.isEmpty())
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
