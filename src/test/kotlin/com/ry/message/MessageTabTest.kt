/*
 * Exercises the message tab inside MainActivity and the quick-reply text screen against the
 * backend state. The tab test registers a new peer, seeds a greeting and an incoming IM text,
 * opens the main screen with index "2", and waits for the recent session, banner, red dot and
 * unread count. Opening that chat and resuming the main screen should then clear the count. The
 * quick-reply tests seed replies, then drive add, delete and the ten-item limit through the screen
 * and check the server's list directly.
 */
package com.ry.message

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obreren.common.arouter.RouterTools
import com.ry.backend.Greeting
import com.ry.backend.QuickReply
import com.ry.main.ui.activity.MainActivity
import com.ry.message.ui.activity.C2CChatActivity
import com.ry.message.ui.activity.QuickReplyTextActivity
import com.ry.message.ui.fragment.MainMessageFragment
import com.tencent.imsdk.v2.V2TIMManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The message tab of the main screen and the quick-reply text screen. */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest : MessageTestBase() {

    @Test
    fun theTabLoadsBannerRecentSessionsAndTheNoResponseDot() {
        // a new woman: no chat of an earlier test has her conversation open (it would read her messages at once)
        val peer = synchronized(server.state) { server.state.run { users.getValue(register("136${System.nanoTime() % 100000000}").userId) } }
            .apply { gender = 2; nickname = "晚晴" }
        server.state.greetings += Greeting(peer.userId, me.userId, "你好", System.currentTimeMillis())
        val im = V2TIMManager.getMessageManager()
        im.simulateReceiveMessage(peer.userId.toString(), null, null, im.createTextMessage("在吗"))
        // The index extra is passed as the string "2"; setup takes the activity through resume,
        // and the tab fragment is then polled for because it appears later.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("index", "2"))
            .setup()
        val main = controller.get()
        val tab = { main.supportFragmentManager.fragments.filterIsInstance<MainMessageFragment>().firstOrNull() }
        waitFor("message tab") { tab() != null }
        val binding = tab()!!.binding
        waitFor("recent session") { findText(binding.recentListView, peer.nickname) != null }
        waitFor("banner") { binding.banner.realCount == 1 }
        // Pager title 1 is the no-response page, and the dot is its right compound drawable, index
        // 2 in the order left, top, right, bottom.
        val noResponseTitle = (binding.magicIndicator.navigator as CommonNavigator).getPagerTitleView(1) as TextView
        waitFor("no-response red dot") { noResponseTitle.compoundDrawables[2] != null }

        // the row's unread count drops once the chat is read and the tab shows again
        val unread = { (rows(binding.recentListView).first { findText(it, peer.nickname) != null }.findViewById<TextView>(R.id.tvUnread)) }
        // The single text message from the peer should show an unread count of exactly 1.
        waitFor("unread count") { unread().visibility == View.VISIBLE && unread().text == "1" }
        val list = binding.recentListView
        // Tapping the row's avatar opens the chat, which reads the message; pause and resume bring
        // the tab back so it can show the cleared count.
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { findText(it, peer.nickname) != null }.findViewById(R.id.ivAvatar))
        started<C2CChatActivity>()
        controller.pause().resume()
        waitFor("count gone") { unread().visibility != View.VISIBLE }
    }

    @Test
    fun quickRepliesAreAddedAndDeletedOnTheServer() {
        server.state.quickReplies += QuickReply(server.state.newId(), me.userId, 0, "在忙")
        RouterTools.Message.startQuickReplyTextActivity(app)
        val screen = started<QuickReplyTextActivity>()
        val list = screen.binding.recyclerView
        waitFor("list loaded") { findText(list, "在忙") != null } // else its late answer would replace the list again
        screen.binding.editText.setText("马上回来")
        tap(screen.binding.btnSend)
        waitFor("added") { findText(list, "马上回来") != null }
        // Server order must be the seeded reply first and the new one second, so additions are
        // appended.
        assertEquals(listOf("在忙", "马上回来"), server.state.quickReplies.filter { it.userId == me.userId }.map { it.text })

        // The delete icon sits in the same row as the text and is reached through the text's
        // parent; 确定 in the popup confirms the delete.
        tap((findText(list, "马上回来")!!.parent as View).findViewById(R.id.ivDelete))
        tap(findText(shadowOf(app).latestPopupWindow.contentView, "确定")!!)
        waitFor("deleted") { findText(list, "马上回来") == null && server.state.quickReplies.none { it.text == "马上回来" && it.userId == me.userId } }
    }

    @Test
    fun aReplyOverTheLimitIsRefusedAndNotListed() {
        // Ten seeded replies reach the limit, so the eleventh is refused with 已达上限, is never
        // stored, and the list stays visible.
        repeat(10) { server.state.quickReplies += QuickReply(server.state.newId(), me.userId, 0, "第$it 条") }
        RouterTools.Message.startQuickReplyTextActivity(app)
        val screen = started<QuickReplyTextActivity>()
        waitFor("list") { findText(screen.binding.recyclerView, "第0 条") != null }
        screen.binding.editText.setText("再来一条")
        tap(screen.binding.btnSend)
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "已达上限" }
        assertFalse(server.state.quickReplies.any { it.text == "再来一条" })
        assertEquals(View.VISIBLE, screen.binding.recyclerView.visibility)
    }
}
