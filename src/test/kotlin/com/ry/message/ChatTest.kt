/*
 * Drives the one-to-one chat screen end to end under Robolectric. Each test seeds the backend's
 * in-memory state, opens the chat for the shared peer through the router, acts on the views, then
 * polls with waitFor until both the rendered rows and the server state show the result. openChat
 * and shows are the helpers every test builds on; shows searches the message layout's rows for a
 * text. The blacklist test undoes its entry in a finally block, so later tests that use the same
 * server still reach an unblocked peer.
 */
package com.ry.message

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.ry.backend.QuickReply
import com.ry.message.ui.activity.C2CChatActivity
import com.ry.message.ui.widget.ProfileCardView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomWechatMessageBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat screen opened through the router against the backend and the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : MessageTestBase() {

    /**
     * Starts the chat through the router with the peer's id as a string, nickname and avatar, and
     * returns the activity that launch started; every test calls this before reading any chat
     * view.
     */
    private fun openChat(): C2CChatActivity {
        RouterTools.Message.startC2CChatActivity(app, peer.userId.toString(), peer.nickname, peer.avatar)
        return started()
    }

    /**
     * True when any row of the message layout contains the text; messages arrive asynchronously,
     * so callers poll it inside waitFor instead of asserting it once.
     */
    private fun C2CChatActivity.shows(text: String) = rows(mChatView.messageLayout).any { findText(it, text) != null }

    @Test
    fun enteringLoadsTheSessionCard() {
        val chat = openChat()
        // Only direct children of mChatView are scanned, so the card must be added at the top
        // level of the chat view to be found.
        waitFor("profile card") { (0 until chat.mChatView.childCount).any { chat.mChatView.getChildAt(it) is ProfileCardView } }
    }

    @Test
    fun aSentTextAppearsInTheConversation() {
        val chat = openChat()
        val input = chat.mChatView.inputLayout
        // The text goes into the input layout, and the button labelled 发送 is looked up inside that
        // same layout to send it.
        input.appendText("晚上好")
        tap(findText(input, "发送")!!)
        waitFor("sent text") { chat.shows("晚上好") }
    }

    @Test
    fun aQuickReplyIsSentAndRecorded() {
        // The reply and the 100 credit are seeded before openChat, because the strip is expected
        // to fill from the server once the chat opens.
        server.state.quickReplies += QuickReply(server.state.newId(), me.userId, 0, "在吗")
        server.state.credit(me.userId, 100, "test")
        val chat = openChat()
        val strip = chat.mChatView.getQuickReplyLayout()
        waitFor("quick reply strip") { findText(strip, "在吗") != null }
        tap(findText(strip, "在吗")!!)
        // Passes only when the text shows in the chat and the server recorded a greeting from me
        // with that same text, so a local echo alone does not satisfy it.
        waitFor("quick reply sent") { chat.shows("在吗") && server.state.greetings.any { it.from == me.userId && it.text == "在吗" } }
    }

    @Test
    fun theAvatarOpensTheIntimacyInfo() {
        val chat = openChat()
        tap(chat.mChatView.getTitleBar().leftAvatar)
        waitFor("intimacy info") {
            // The intimacy info is read from the application's latest popup window; Lv0 is
            // expected because the test seeds nothing for this pair.
            shadowOf(app).latestPopupWindow?.contentView?.findViewById<TextView>(R.id.tvCurrentLevelName)?.text == "Lv0"
        }
    }

    @Test
    fun giftsFromThePanelAndTheBackpackAreSent() {
        // Local gold is 1000, and the backpack map is keyed by gift id with a count, here one unit
        // of gift 2.
        MMKVUser.changeGold(1000, 0)
        server.state.backpacks[me.userId] = linkedMapOf(2L to 1)
        val chat = openChat()
        tap(findText(chat.mChatView.inputLayout, "礼物")!!)
        // Both lambdas re-query the list on each call, since the RecyclerView may not exist yet
        // when the panel opens; gift returns the first row that contains the name.
        val list = { chat.findViewById<RecyclerView>(R.id.gift_listView) }
        val gift = { name: String -> list()?.let { rows(it) }?.firstOrNull { findText(it, name) != null } }
        waitFor("gift list") { gift("玫瑰") != null }
        tap(gift("玫瑰")!!.findViewById(R.id.gift_image))
        waitFor("gift message") { chat.shows("礼物玫瑰") }

        tap(chat.findViewById(R.id.knapsack_indicator))
        // Backpack rows are matched by the count label x1, which is the single seeded item.
        waitFor("backpack") { gift("x1") != null }
        tap(gift("x1")!!.findViewById(R.id.gift_image))
        // The server keeps key 2 with a count of 0 after sending, which is why the map lookup uses
        // !! and compares with 0.
        waitFor("backpack gift sent") { chat.shows("礼物爱心") && server.state.backpacks[me.userId]!![2L] == 0 }
    }

    @Test
    fun aLockedWechatCardUnlocksToItsIdAndTheChatGoesOn() {
        // The peer's wechat value on the server is what the unlock should reveal, wx_ followed by
        // the peer id; the 100 credit lets me pay in gold.
        server.state.account(peer.userId).wechat = "wx_${peer.userId}"
        server.state.credit(me.userId, 100, "test")
        val chat = openChat()
        // A card with status 1 and wechatId set to the peer's id is serialized with Gson and
        // delivered as an incoming custom message from the peer.
        val card = CustomWechatMessageBean.CustomWechatMessage().apply { wechatId = peer.userId; status = 1 }
        val im = V2TIMManager.getMessageManager()
        im.simulateReceiveMessage(peer.userId.toString(), null, null, im.createCustomMessage(Gson().toJson(card).toByteArray(), "", null))
        // The left-side confirm image exists only after the card has rendered, so the lookup is
        // re-run on each poll.
        val lock = { rows(chat.mChatView.messageLayout).firstNotNullOfOrNull { it.findViewById<android.view.View>(com.tencent.qcloud.tuikit.tuichat.R.id.imgConfirmLeft) } }
        waitFor("wechat card") { lock() != null }
        tap(lock()!!)
        // the server's answer (user/queryUnlockWechat) opens the unlock popup
        waitFor("unlock popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        // paying gold unlocks it; the WeChat id shows with its tip, and the chat still takes the server's answers
        tap(shadowOf(app).latestPopupWindow!!.contentView.findViewById(com.obreren.common.R.id.lin_gold))
        // Reads a TextView from whichever popup is latest, so it follows the switch from the
        // unlock popup to the wechat popup.
        val shown = { id: Int -> shadowOf(app).latestPopupWindow?.contentView?.findViewById<TextView>(id)?.text?.toString() }
        waitFor("wechat popup") { shown(com.obreren.common.R.id.tv_wechat) == "wx_${peer.userId}" }
        // The tip must be at least 9 characters long and the right button must read 复制; the avatar
        // tap that follows shows the chat still gets server answers after the unlock.
        check(shown(com.obreren.common.R.id.tv_tips)!!.length >= 9 && shown(com.obreren.common.R.id.tv_right) == "复制")
        tap(chat.mChatView.getTitleBar().leftAvatar)
        waitFor("intimacy info") { shown(R.id.tvCurrentLevelName) == "Lv0" }
    }

    @Test
    fun aBlockedPeerEndsInTheNoAccessRemind() {
        // Adds me to the peer's blacklist before the chat opens, so the chat is expected to end in
        // the no-access popup.
        server.state.blacklist.getOrPut(peer.userId) { linkedSetOf() } += me.userId
        val chat = openChat()
        try {
            // Polls for a popup containing 对方已将你拉黑; the finally block removes the entry even when
            // this times out.
            waitFor("no access remind") { shadowOf(app).latestPopupWindow?.contentView?.let { findText(it, "对方已将你拉黑") } != null }
        } finally {
            server.state.blacklist[peer.userId]!!.remove(me.userId)
        }
    }
}
