/*
 * Profile page tests for another user's page. They cover loading the page, toggling follow, a
 * locked profile that costs gold to open, the menu's remark and blacklist, and a voice call.
 * open() starts the page through the router with only an id. Each effect is checked both on screen
 * and in server state: follows, account gold, remarks, blocks and calls.
 */
package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.ry.live.CallEngine
import com.ry.message.ui.activity.C2CCallRoomActivity
import com.ry.user.ui.activity.UserDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile page. */
@RunWith(RobolectricTestRunner::class)
class UserDetailActivityTest : ProfileTestBase() {

    @Test
    fun otherProfileLoadsAndFollowIsToggled() {
        login(1007)
        RouterTools.User.startUserProfileActivity(app, 1001, "晚风轻语", "")
        val a = started<UserDetailActivity>()
        val b = a.binding
        // Profile, gifts and dynamics load separately, so all three are awaited before anything is
        // checked.
        waitFor { a.mUserProfile != null && b.listGift.adapter!!.itemCount == 1 && b.listDynamic.adapter!!.itemCount == 1 }
        assertEquals("晚风轻语", b.tvNickname.text.toString())
        assertEquals(2, b.listLabel.adapter!!.itemCount)
        // The banner shows the avatar first, then every album photo the server profile holds.
        assertEquals(1 + server.state.profiles[1001]!!.albums.size, b.banner.adapter.realCount) // avatar + album photos
        tap(b.btnFollow)
        waitFor { b.btnFollow.text == "取消关注" }
        assertTrue(server.state.follows[1007]!!.contains(1001))
        tap(b.btnFollow)
        waitFor { b.btnFollow.text == "关注" }
        assertTrue(server.state.follows[1007]!!.isEmpty())
    }

    private fun open(userId: Long): UserDetailActivity {
        RouterTools.User.startUserProfileActivity(app, userId, "", "")
        return started()
    }

    @Test
    fun lockedProfileAsksToUnlockAndEndsAtRechargeWithoutGold() {
        // Both kinds of gold are zeroed, so unlocking with gold cannot be paid.
        login(1008); server.state.account(1008).apply { goldsAmount = 0; goldsFreeAmount = 0 }
        val a = open(1003)
        tapText(popup(), "金币查看") // no VIP, no gold: the page gives way to recharge
        waitFor { a.isFinishing }
        // From zero, the 100 credited here less the unlock cost leaves the 50 asserted below.
        server.state.credit(1008, 100, "test")
        val b = open(1003)
        tapText(popup(), "金币查看")
        waitFor { b.binding.tvNickname.text == "半夏微凉" }
        assertEquals(50L, server.state.account(1008).goldsAmount)
    }

    @Test
    fun remarkAndBlacklistFromTheMenu() {
        login(1009)
        val a = open(1005)
        waitFor { a.mUserProfile != null }
        tap(a.binding.titleBarMenu)
        tapText(popup(), "设置备注")
        val edit = popup()
        val confirm = edit.findViewById<android.view.View>(com.obreren.common.R.id.btnConfirm)
        // The confirm button stays hidden while the remark is empty, and setting the text below
        // makes it visible for the tap.
        assertEquals(android.view.View.GONE, confirm.visibility) // an empty remark can't be confirmed
        edit.findViewById<android.widget.EditText>(com.obreren.common.R.id.editText).setText("小鹿")
        tap(confirm)
        // Once set, the remark is shown as the name, followed by the nickname in brackets.
        waitFor { a.binding.tvNickname.text == "小鹿（昵称：林间小鹿）" }
        assertEquals("小鹿", server.state.remarks[1009]!![1005])
        tap(a.binding.titleBarMenu)
        tapText(popup(), "加入黑名单")
        tap(popup().findViewById(com.obreren.common.R.id.btnConfirm))
        // The loaded profile's block flag turns true once the server has accepted the blacklist.
        waitFor { a.mUserProfile!!.block }
        assertTrue(server.state.blocked(1009, 1005))
    }

    @Test
    fun voiceCallAsksTheServerForARoom() {
        login(1010); server.state.credit(1010, 100, "test")
        // Granting the microphone up front lets the call go ahead without a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val a = open(1001)
        waitFor { a.mUserProfile != null }
        tap(a.binding.btnVoiceCall)
        waitFor { server.state.calls.values.any { it.ownerId == 1010L && it.toUserId == 1001L && it.type == 1 } }
        waitFor { CallEngine.getInstance().callRoomInfo != null }
        // generateSequence drains every queued started intent until null, so the list proves
        // exactly one call room was started.
        assertEquals(listOf(C2CCallRoomActivity::class.java.name), generateSequence { nextStarted() }.toList()) // one call room
        // CallEngine is a process singleton, so the room is cancelled here rather than left to
        // later tests.
        CallEngine.getInstance().run { cancelCall(callRoomInfo!!.roomId) }
    }
}
