/*
 * Tests the app's business-command handling from end to end under Robolectric. Each test wraps a
 * JSON command keyed by businessID in a custom IM message and delivers it as if sent by account
 * "110". It then waits for the visible effect: stored gold, a popup on the resumed
 * QuickReplyTextActivity, a record in server.state, or a started activity. GlobalDialogManager is
 * one instance for the whole process, so the dialog tests first empty its queue and showing state.
 * Popups are found as Robolectric's latest PopupWindow and recognised by their texts. Each popup
 * must be closed with its own button before the queue shows the next one.
 */
package com.ry.message

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.global.dialog.ShowPriority
import com.ry.backend.CallRoom
import com.ry.backend.State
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

/** Business commands from the silent-notice account through the IM stand-in, and global dialogs. */
@RunWith(RobolectricTestRunner::class)
class BusinessMessageTest : MessageTestBase() {

    /**
     * Encodes the JSON as the custom message's bytes and feeds it to the manager's receive path
     * with "110" as sender, the account whose custom messages carry commands.
     */
    private fun receive(json: String) {
        val im = V2TIMManager.getMessageManager()
        im.simulateReceiveMessage("110", null, null, im.createCustomMessage(json.toByteArray(), "", null))
    }

    /** An empty dialog queue with nothing showing (an earlier test's screen may have left one up). */
    private fun freshDialogQueue() = GlobalDialogManager.instance.run {
        // Drops every queued dialog, so dialogs left over from an earlier test cannot show ahead
        // of this test's own.
        clearDialog()
        dismissDialog(GlobalDialogType.NONE) // resets the showing state
    }

    /**
     * True only while the latest popup is still showing and a view inside it holds the text. A
     * latest popup that has been dismissed counts as false even though its views still hold the
     * text.
     */
    private fun popupShows(text: String) =
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let { findText(it, text) } != null

    @Test
    fun aGoldChangeIsStored() {
        // The stored coin is the sum of both fields, 120 + 30 = 150. waitFor keeps running the
        // looper until that sum is read back.
        receive("""{"businessID":"account_change","gold":120,"freeGold":30}""")
        waitFor("gold stored") { MMKVUser.getUserCoin() == 150L }
    }

    @Test
    fun queuedDialogsShowOnTheResumedScreenOneAfterAnother() {
        // The queue must be empty, or a leftover dialog would show first and the warning would not
        // be the first popup.
        freshDialogQueue()
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<QuickReplyTextActivity>()
        // Both commands arrive before anything is shown. The warning, queued first, must show
        // first, and the recharge pack stays queued behind it.
        receive("""{"businessID":"warning_remind","title":"警告","desc":"请文明聊天"}""")
        receive("""{"businessID":"new_user_recharge","productId":1,"price":6,"originPrice":12,"desc":"新人专享礼包"}""")
        waitFor("warning shown") { popupShows("请文明聊天") }
        // Only closing the warning with its own button lets the queue move on to the recharge
        // pack.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.btnClose))
        waitFor("next dialog shown") { popupShows("新人专享礼包") }
        // Closes the last popup directly so that nothing stays on screen for later tests.
        shadowOf(app).latestPopupWindow.dismiss()
    }

    /** All the texts of the showing popup, or null. */
    private fun popupTexts(): String? {
        // Walks the tree depth-first. A TextView adds its text followed by "|", a group adds its
        // children's results in child order, and any other view adds nothing. A group holding
        // texts A and B gives "A|B|", so each expected text is looked for in the whole popup at
        // once.
        fun texts(v: View): String = if (v is TextView) "${v.text}|" else (v as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { texts(g.getChildAt(it)) } } ?: ""
        return shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.let(::texts)
    }

    @Test
    fun eachServerPushedDialogShowsItsMessageAndTheNextFollows() {
        freshDialogQueue()
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<QuickReplyTextActivity>()
        // Each triple holds the command, the texts its popup must show, and the id of the button
        // that closes it. For example, sign_in with signInDays 3 and a day-4 reward of 20 must
        // show both the streak line and the day-4 line. quick_chat_up must join the two nicknames
        // with the separator.
        val kinds = listOf(
            Triple("""{"businessID":"sign_in","signInDays":3,"infos":[{"day":4,"gold":20}]}""", listOf("已连续签到3天", "第4天 +20"), R.id.ivClose),
            Triple("""{"businessID":"version_update_check","title":"发现新版本","content":"修复问题","versionName":"2.0.1","downloadUrl":"http://127.0.0.1/a.apk"}""", listOf("发现新版本", "V2.0.1", "修复问题"), R.id.btnIgnore),
            Triple("""{"businessID":"red_package","title":"新春红包","gold":88}""", listOf("新春红包", "88金币"), R.id.ivClose),
            Triple("""{"businessID":"v2_red_package","title":"周末红包","gold":66}""", listOf("周末红包", "66金币"), R.id.ivClose),
            Triple("""{"businessID":"recharge_success_tips","title":"充值成功","content":"到账100金币"}""", listOf("充值成功", "到账100金币"), R.id.btnKnow),
            Triple("""{"businessID":"speed_matching_guide_dialog","content":"开启速配多赚钱"}""", listOf("开启速配多赚钱"), R.id.btnKnow),
            Triple("""{"businessID":"quick_chat_up","infos":[{"userId":${peer.userId},"nickname":"小美"},{"userId":1,"nickname":"小丽"}]}""", listOf("小美、小丽"), R.id.ivClose),
            Triple("""{"businessID":"user_recall","content":"老朋友回来领奖励"}""", listOf("老朋友回来领奖励"), R.id.ivClose),
            Triple("""{"businessID":"task_receive_remind","title":"任务可领取","content":"去任务页领取"}""", listOf("任务可领取", "去任务页领取"), R.id.btnKnow),
            Triple("""{"businessID":"heartbeat_match_task","title":"心动任务","content":"和好友互动"}""", listOf("心动任务", "和好友互动"), R.id.ivClose),
        )
        // All ten commands are queued before any popup has been handled.
        kinds.forEach { receive(it.first) }
        // each popup shows its own values; closing it shows the next. The IM stand-in outlives an app, so earlier
        // tests' IM listeners queue the Normal-priority kinds again: such repeats are closed as well.
        val seen = mutableListOf<Int>()
        // Holds the PopupWindow handled last, so that each wait ends only on a new popup instance
        // and not on the one just tapped.
        var last: Any? = null
        while (seen.size < kinds.size) {
            waitFor("dialog ${seen.size + 1}") { shadowOf(app).latestPopupWindow.let { it !== last && it?.isShowing == true } }
            last = shadowOf(app).latestPopupWindow
            // The kind is the first triple whose expected texts all appear in the showing popup's
            // joined text.
            val kind = kinds.indexOfFirst { k -> k.second.all { it in popupTexts()!! } }
            // A repeat is not added again, so seen keeps the order in which each kind first
            // appeared.
            if (kind !in seen) seen += kind
            // Repeats are tapped closed too; otherwise the queue would stall on them.
            tap(shadowOf(app).latestPopupWindow.contentView.findViewById(kinds[kind].third))
        }
        // Seen must equal 0..9 in order, so the first appearances follow the order in which the
        // commands arrived.
        assertEquals(kinds.indices.toList(), seen)
    }

    @Test
    fun theSignBoardSignsInOnTheServer() {
        freshDialogQueue()
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<QuickReplyTextActivity>()
        // Zero days signed and a day-1 reward of 10, so the board offers day 1.
        receive("""{"businessID":"sign_in","signInDays":0,"infos":[{"day":1,"gold":10}]}""")
        waitFor("sign board") { popupTexts()?.contains("第1天 +10") == true }
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.btnSignIn))
        // Succeeds only once the server account lists today as signed and the board has closed
        // itself.
        waitFor("signed in") { State.today() in server.state.account(me.userId).signDays && popupTexts() == null }
    }

    @Test
    fun theExperienceCardQuickAccostAndHangupReasonDialogsActInTurn() {
        freshDialogQueue()
        // Gives my account a balance on the server before the dialogs act.
        server.state.credit(me.userId, 1000, "test")
        // Registers a call room on the server, owned by me with the peer, under a unique id from
        // nanoTime. The hang-up reason dialog is handed this id, and the server stores the reason
        // against it.
        val room = CallRoom("r${System.nanoTime()}", me.userId, peer.userId, 2, 60, "tok", System.currentTimeMillis())
        server.state.calls[room.roomId] = room
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<QuickReplyTextActivity>()
        // The three dialogs are queued in this order and show one at a time. The test expects each
        // to appear only after the previous one has gone.
        receive("""{"businessID":"experience_card","packageId":3,"price":9,"img":""}""")
        GlobalDialogManager.instance.showDialog(GlobalDialogType.QuickRecommendAccost, ShowPriority.Normal, AccostRecommendUsers(true))
        GlobalDialogManager.instance.showDialog(GlobalDialogType.CallHangupReason, ShowPriority.Normal, room.roomId)
        val popup = { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView }

        // the experience card orders the VIP pack and pays through the payment stand-in: the order stays unpaid
        waitFor("experience card") { popup()?.findViewById<View>(R.id.btnRecharge) != null }
        // Picks the Alipay method before ordering.
        tap(popup()!!.findViewById(R.id.btnALiPay))
        tap(popup()!!.findViewById(R.id.btnRecharge))
        // The order must be a member order for packageId 3, the package the experience card was
        // sent with.
        waitFor("member order") { server.state.orders.any { it.userId == me.userId && it.kind == "member" && it.itemId == 3L } }
        assertFalse(server.state.orders.single { it.userId == me.userId }.paid)

        // its dismissal lets the quick accost go on: the panel's users are all picked and greeted
        waitFor("accost panel") { popup()?.findViewById<View>(R.id.btnAccost)?.visibility == View.VISIBLE }
        tap(popup()!!.findViewById(R.id.btnAccost))
        // Any greeting sent from me is enough to show the accost went through.
        waitFor("greetings") { server.state.greetings.count { it.from == me.userId } > 0 }

        // then the hang-up reason of the call is sent
        waitFor("hang-up reason popup") { popup()?.findViewById<View>(R.id.btnConfirm) != null }
        popup()!!.findViewById<EditText>(R.id.editText).setText("信号不好")
        tap(popup()!!.findViewById(R.id.btnConfirm))
        waitFor("reason stored") { server.state.hangupReasons[room.roomId] == "信号不好" }
        // After the last dialog closes, no popup remains showing.
        waitFor("queue done") { popup() == null }
    }

    @Test
    fun headlinesShowInTurnAndACallSnatchGrabsTheCall() {
        RouterTools.Message.startQuickReplyTextActivity(app)
        val content = started<QuickReplyTextActivity>().findViewById<ViewGroup>(android.R.id.content)
        // This command's text is empty, so the first headline shown must be the next one.
        receive("""{"businessID":"index_tips","text":""}""") // an empty one is passed over
        receive("""{"businessID":"index_tips","text":"头条一"}""")
        receive("""{"businessID":"index_tips","text":"头条二"}""")
        waitFor("first headline") { findText(content, "头条一") != null }
        // Moves the main looper's clock on 7 seconds so the first headline's display time runs out
        // and the second one replaces it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        waitFor("second headline") { findText(content, "头条二") != null && findText(content, "头条一") == null }

        // The matching pool holds only the peer, so the grab can land only on the peer.
        server.state.matching.clear()
        server.state.matching += peer.userId
        receive("""{"businessID":"rtc_match","nickname":"${peer.nickname}","chargeDesc":"60金币/分钟"}""")
        // Checked without waiting: the call-snatch view, tagged "call_snatch", is already in the
        // content view when receive returns.
        val snatch = content.findViewWithTag<View>("call_snatch")
        assertEquals(View.VISIBLE, snatch.visibility)
        tap(snatch.findViewById(R.id.btnCall))
        val engine = CallEngine.getInstance()
        waitFor("grab_match") { engine.callRoomInfo != null }
        try {
            assertEquals("${peer.userId}", engine.callRoomInfo!!.other.userId)
            // Grabbing the call takes the peer out of the matching pool on the server.
            assertFalse(peer.userId in server.state.matching)
            assertEquals(C2CCallRoomActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            // Cancelling in finally keeps the process-wide CallEngine from carrying this call into
            // later tests, even when an assertion fails.
            engine.cancelCall(engine.callRoomInfo!!.roomId)
        }
    }

    @Test
    fun imLogsBackInOnResumeAndAKickOutLogsOut() {
        // Logged out first, so that resuming the screen must log the IM back in as me.
        V2TIMManager.getInstance().logout(null)
        RouterTools.Message.startQuickReplyTextActivity(app)
        started<QuickReplyTextActivity>()
        assertEquals("${me.userId}", V2TIMManager.getInstance().loginUser)

        // The kicked-offline event must open the login screen and clear the stored token.
        TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", null)
        waitFor("login screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == "com.ry.main.ui.activity.LoginActivity" }
        assertTrue(MMKVUser.token.isEmpty())
    }

    @Test
    fun aPaidNewUserPackHidesItsEntry() {
        // Turns the entry on first, so that hiding it can only come from the payed command.
        MMKVUser.showNewUserCharge = true
        receive("""{"businessID":"new_user_recharge","payed":true}""")
        waitFor("entry hidden") { !MMKVUser.showNewUserCharge }
        assertFalse(MMKVUser.showNewUserCharge)
    }

    @Test
    fun anUnknownCommandChangesNothing() {
        // Sets the coin to a known 5. After the looper idles, the unknown command's gold of 999
        // must not have changed it.
        MMKVUser.changeGold(5, 0)
        receive("""{"businessID":"no_such_command","gold":999}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(5L, MMKVUser.getUserCoin())
    }
}
