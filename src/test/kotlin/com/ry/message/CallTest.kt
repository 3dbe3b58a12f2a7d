/*
 * Robolectric tests for the call flows: matching, outgoing and incoming calls, the call room's
 * controls, violation warnings and the heartbeat, all run against the shared backend from
 * TestBackend. Each test logs in a fresh user with login, which clears IM listeners left by
 * earlier tests, resets the host group and starts the IM business service, so pushed messages
 * reach the app. Server pushes are simulated as custom IM messages from account "110", and results
 * are read from the CallEngine singleton, the server's call rooms, started activities, toasts and
 * popups. waitFor polls while draining the main looper, and leaveCall after each test cancels any
 * live call and closes every room screen opened through roomScreen.
 */
package com.ry.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.data.MMKVUser
import com.obreren.common.http.backup.BackupHostUtils
import com.obreren.common.data.entity.RtcEndPage
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.ry.backend.BackendServer
import com.ry.backend.CallRoom
import com.ry.backend.User
import com.ry.live.CallEngine
import com.ry.live.base.CallStatus
import com.ry.live.base.RoomType
import com.ry.live.view.floatwindow.FloatWindowManager
import com.ry.main.ui.activity.MainActivity
import com.ry.main.floatwindow.SpeedMatchFloatWindowManager
import com.ry.main.RootApplication
import com.ry.message.tuikit.IMBusinessService
import com.ry.message.tuikit.ViolationManager
import com.ry.message.ui.activity.C2CCallMatchActivity
import com.ry.message.ui.activity.C2CCallRoomActivity
import com.ry.message.ui.activity.C2CChatActivity
import com.ry.message.ui.activity.QuickReplyTextActivity
import com.ry.user.ui.dialog.RechargeDialogFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoUser
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The call jobs (matching, outgoing and incoming calls, call room, violations, heartbeat) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * A getter, so every access returns the singleton engine that the app's own code uses.
     */
    private val engine get() = CallEngine.getInstance()
    private val state get() = server.state

    /** A fresh user of [gender] logged in on the app, with the call permissions granted. */
    private fun login(gender: Int): User {
        // The IM business service is a ContentProvider (Android creates it at start; Robolectric leaves it to the test); the IM stand-in is process-wide,
        // so the previous test's listeners go first.
        (V2TIMMessageManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .get(V2TIMManager.getMessageManager()) as MutableList<*>).clear()
        BackupHostUtils.instance.switchBaseHostGroup() // an earlier test class's server may still be the host in use
        IMBusinessService().attachInfo(RuntimeEnvironment.getApplication(), ProviderInfo().apply { authority = "com.ry.main.imbusiness" })
        // Synchronized on the state because the server may touch it from other threads. The phone
        // number is "137" followed by nanoTime modulo 100000000; a remainder of 12345 gives
        // "13712345", so the number can be shorter than 11 digits.
        val me = synchronized(state) { state.run { login(users.getValue(register("137${System.nanoTime() % 100000000}").userId)) } }
        // Profile fields are set on the server's user, so later server answers about me carry this
        // gender, nickname and auth states.
        me.gender = gender; me.realNameAuthState = 2; me.realAvatarAuthState = 2; me.nickname = "me"
        // Mirrors the session into MMKVUser, so the app's requests and IM login act as this user.
        MMKVUser.token = me.token; MMKVUser.imSign = me.imSign; MMKVUser.userId = me.userId
        MMKVUser.gender = gender.toLong(); MMKVUser.nickname = "me"
        // Both call permissions are granted up front, so starting or accepting a call does not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        assertTrue(RuntimeEnvironment.getApplication() is RootApplication)
        return me
    }

    /**
     * first() throws if the state holds no user of the other, non-zero gender besides me.
     */
    private fun peer(me: User) = state.users.values.first { it.gender != me.gender && it.gender != 0 && it.userId != me.userId }

    /**
     * Every room screen built by roomScreen, kept so leaveCall can close all of them.
     */
    private val rooms = mutableListOf<ActivityController<C2CCallRoomActivity>>()

    @After
    fun leaveCall() {
        // Cancels a call the test left in the engine, so the next test starts from no call.
        engine.callRoomInfo?.let { engine.cancelCall(it.roomId) }
        idle()
        rooms.forEach { it.close() } // a room left open follows the next tests' call events and asks for their rooms again
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds. Each round drains the main looper and then sleeps 10 ms so that
     * work on other threads can finish. On timeout, check throws IllegalStateException naming what
     * was awaited.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(cls, intent).setup().get()

    private fun openRoom(): C2CCallRoomActivity = roomScreen().get()

    /**
     * Consumes the next started intent, asserts that it targets the call room, and builds the room
     * from it so the room sees the engine's extras.
     */
    private fun roomScreen(): ActivityController<C2CCallRoomActivity> {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(C2CCallRoomActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(C2CCallRoomActivity::class.java, started).setup().also { rooms += it; idle() }
    }

    private fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

    /** A business command from the silent-notice account, as the server pushes it over IM. */
    private fun push(json: JSONObject) {
        val manager = V2TIMManager.getMessageManager()
        // The JSON goes as the custom element's bytes from account "110"; the idle lets the app's
        // handlers run before the caller continues.
        manager.simulateReceiveMessage("110", null, null, manager.createCustomMessage(json.toString().toByteArray(), "", null))
        idle()
    }

    /** The peer calls me: its room on the server, then the invite by IM. */
    private fun incomingCall(me: User, hbInterval: Long = 5000, messageTime: Long = System.currentTimeMillis() / 1000,
                             insufficientBalance: Boolean = false, callType: Int = 2): CallRoom {
        val p = peer(me)
        val room = CallRoom("r${System.nanoTime()}", p.userId, me.userId, callType, 60, "tok", System.currentTimeMillis())
        state.calls[room.roomId] = room
        // action 1 marks an invite. messageTime is in seconds, and a value 120 s old makes the
        // invite stale. hbReportFailLimit 2 and hbInterval drive the heartbeat test.
        push(JSONObject().put("businessID", "signaling_call").put("action", 1).put("messageTime", messageTime)
            .put("callType", callType).put("roomId", room.roomId).put("ownerId", p.userId).put("userId", "${p.userId}")
            .put("nickname", p.nickname).put("token", "tok").put("expireTime", 30).put("hbReportEnable", true)
            .put("hbReportInterval", hbInterval).put("hbReportFailLimit", 2).put("insufficientBalance", insufficientBalance))
        return room
    }

    /** The IM messages of my chat with [userId], as the IM stand-in keeps them. */
    private fun history(userId: String): List<V2TIMMessage> {
        var sent: List<V2TIMMessage> = emptyList()
        // The callback fills sent only on success; after the idle an error or no answer leaves the
        // empty list.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { sent = t }
            override fun onError(code: Int, desc: String?) = Unit
        })
        idle()
        return sent
    }

    /** The recharge dialog the call room opened, closed again. */
    private fun closeRecharge(room: C2CCallRoomActivity) {
        // The room opens its recharge dialog under the tag "recharge"; dismissing it keeps it from
        // covering later steps.
        val dialog = room.supportFragmentManager.findFragmentByTag("recharge")
        assertTrue(dialog is RechargeDialogFragment)
        (dialog as RechargeDialogFragment).dismiss()
        idle()
    }

    @Test
    fun matchingLoadsInfoStartsAndBackCancels() {
        val me = login(1)
        val screen = Robolectric.buildActivity(C2CCallMatchActivity::class.java, Intent().putExtra("match_type", 2)).setup()
        val match = screen.get()
        // The screen loads its match info from the server before the label and rule can be
        // checked.
        waitFor("match info") { match.mCallMatchInfo != null }
        assertEquals("发起视频匹配", match.binding.tvMatch.text.toString())
        match.binding.why.performClick() // the rule popup shows the server's match rule until confirmed
        val rule = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(match.mCallMatchInfo!!.matchDesc, rule.contentView.findViewById<TextView>(R.id.tv_content).text.toString())
        rule.contentView.findViewById<View>(R.id.tv_sure).performClick()
        // Advances the looper clock by one second so the popup's closing animation ends and
        // isShowing turns false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its closing animation
        assertFalse(rule.isShowing)
        match.binding.btnMacth.performClick()
        // The server's matching set gains my id on start and loses it on cancel; the title tap
        // both cancels and finishes the screen.
        waitFor("start_match") { me.userId in state.matching }
        waitFor("background waiting") { match.binding.tvMatch.text.toString() == "后台等待" }
        assertEquals("正在匹配中", ShadowToast.getTextOfLatestToast())
        match.binding.toolbarTitle.performClick()
        waitFor("cancel_match") { me.userId !in state.matching }
        assertTrue(match.isFinishing)
        // the float ball follows the resumed screen (its manager took the first Application of this JVM)
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(SpeedMatchFloatWindowManager)
        screen.pause().stop().destroy()
        // QuickReplyTextActivity is just some later screen; the ball view must appear in it after
        // matching is left.
        assertNotNull(open(QuickReplyTextActivity::class.java).findViewById<View>(com.ry.main.R.id.ivApeedMatchFloat))
    }

    @Test
    fun outgoingCallOpensTheRoomWaiting() {
        val me = login(1)
        val p = peer(me)
        val chat = open(C2CChatActivity::class.java, Intent().putExtra("chatType", 1).putExtra("chatId", "${p.userId}")
            .putExtra("chatName", p.nickname))
        // Finds the input layout's views whose text is the video-call label; single() requires
        // exactly one.
        val videoCall = arrayListOf<View>().also { chat.mChatView.inputLayout.findViewsWithText(it, "视频通话", View.FIND_VIEWS_WITH_TEXT) }
        videoCall.single().performClick()
        waitFor("start_call") { engine.callStatus == CallStatus.WAITING }
        val info = engine.callRoomInfo!!
        assertEquals("${p.userId}", info.other.userId)
        // The server room must name me as owner, which proves the start request went out as this
        // user.
        assertEquals(me.userId, state.calls.getValue(info.roomId).ownerId)
        val room = openRoom()
        assertTrue(room.view<android.view.ViewGroup>(R.id.callView).childCount > 0)
        assertFalse(room.isFinishing)
    }

    @Test
    fun incomingCallIsAcceptedOrRejected() {
        val me = login(2)
        val first = incomingCall(me)
        // The pushed invite alone puts the engine into WAITING before any screen is opened.
        assertEquals(CallStatus.WAITING, engine.callStatus)
        var room = openRoom()
        room.view<View>(com.ry.live.R.id.btnAccept).performClick()
        idle()
        assertEquals(CallStatus.CALLING, engine.callStatus)
        // Ends the first call so that the second invite starts from a free engine.
        engine.hangup(first.roomId)
        idle()

        val second = incomingCall(me)
        room = openRoom()
        room.view<View>(com.ry.live.R.id.btnReject).performClick()
        idle()
        assertEquals(CallStatus.NONE, engine.callStatus)
        assertTrue(room.isFinishing)
        // The first self-sent message to "110" is the reject signal: its JSON must carry action 3
        // and the second room's id.
        val reject = JSONObject(String(history("110").first { it.isSelf }.customElem.data))
        assertEquals(3, reject.getInt("action"))
        assertEquals(second.roomId, reject.getString("roomId"))
    }

    @Test
    fun hangUpClosesTheRoomAndPostsTheEndPage() {
        val me = login(1)
        val p = peer(me)
        val chat = open(C2CChatActivity::class.java, Intent().putExtra("chatType", 1).putExtra("chatId", "${p.userId}"))
        chat.onStartCall(2)
        waitFor("start_call") { engine.callStatus == CallStatus.WAITING }
        val room = openRoom()
        val roomId = engine.callRoomInfo!!.roomId
        // The stream id is "<roomId>_<userId>"; the peer's stream arriving moves the engine from
        // WAITING to CALLING.
        ZegoExpressEngine.getEngine().simulateRemoteStream(ZegoUser("${p.userId}", p.nickname), "${roomId}_${p.userId}", true)
        idle()
        assertEquals(CallStatus.CALLING, engine.callStatus)
        var endPage: RtcEndPage? = null
        // Bound to the room's lifecycle, so the observer ends when the room is destroyed.
        SharedFlowBus.observer<RtcEndPage>(FlowBusTag.RtcEndPageData(), room) { endPage = it }
        room.view<View>(com.ry.live.R.id.btnHangUp).performClick()
        // Waits for the server to mark the room ended and for the end page to arrive, since the
        // two land separately.
        waitFor("close_room") { state.calls.getValue(roomId).ended > 0 && endPage != null }
        assertEquals(roomId, endPage!!.roomId)
        assertEquals(CallStatus.NONE, engine.callStatus)
        assertTrue(room.isFinishing)
    }

    @Test
    fun violationMutesTheMicAndCountsDown() {
        val me = login(2)
        incomingCall(me)
        openRoom().view<View>(com.ry.live.R.id.btnAccept).performClick()
        idle()
        val warning = JSONObject().put("businessID", "call_violation_remind").put("title", "警告").put("desc", "请文明通话")
            .put("blackScreenDuration", 3).put("violationUserId", "${me.userId}")
        push(warning)
        val violations = ViolationManager.instance
        assertTrue(engine.isMuteMicrophone)
        assertTrue(violations.isBlackScreenActive)
        push(warning) // a repeat within 2 s extends the black screen but counts once
        // The repeat adds another 3 seconds to the first 3, giving 6, while the count stays 1
        // because it came within 2 s.
        assertEquals(6, violations.blackScreenRemainingTime)
        assertEquals(1, violations.currentViolationCount)
        // Seven seconds passes the 6 s black screen, so the screen clears and the mic is unmuted
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertFalse(violations.isBlackScreenActive)
        assertFalse(engine.isMuteMicrophone)
    }

    @Test
    fun inACallMuteCameraViewsAssistWorkAndLeavingShowsTheFloatWindow() {
        val me = login(2)
        val call = incomingCall(me)
        // Gives the calling peer a gold balance before the call is accepted; the remaining time
        // that follows is expected to fall between 1 and 600 seconds.
        state.account(call.ownerId).goldsAmount = 600
        val screen = roomScreen()
        val room = screen.get()
        room.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE) // Robolectric leaves the window GONE: the call clock would not tick
        room.view<View>(com.ry.live.R.id.btnAccept).performClick()
        val countdown = room.view<Chronometer>(com.ry.live.R.id.chronometerCountdown)
        // The countdown's base lies in the future, so base minus now, divided by 1000, is the
        // remaining seconds.
        waitFor("remaining time from video_view") { (countdown.base - SystemClock.elapsedRealtime()) / 1000 in 1..600 }
        // The finally block undoes the mute and the closed camera, because the engine singleton
        // outlives the test.
        try {
            room.view<View>(com.ry.live.R.id.btnMutMicrophone).performClick()
            assertTrue(engine.isMuteMicrophone)
            room.view<View>(com.ry.live.R.id.btnOpenCamera).performClick()
            assertFalse(engine.isEnableCamera)
            // Returns the hint text inside the given view only when that view is visible,
            // otherwise null, so each check also proves which view shows the hint.
            val ownHint = { id: Int -> room.view<View>(id).takeIf { it.visibility == View.VISIBLE }
                ?.findViewById<TextView>(com.ry.live.R.id.tvOpenCamera)?.text?.toString() }
            assertEquals("您已关闭摄像头", ownHint(com.ry.live.R.id.view_open_camera))
            room.view<View>(com.ry.live.R.id.smallPlayLayout).performClick() // own video to the big view, its hint with it
            assertEquals("您已关闭摄像头", ownHint(com.ry.live.R.id.view_open_camera_max))

            // Advances 31 s, one second past the 30 s point at which the free assist opens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the free assist opens at 30 s
            val assist = room.view<ViewGroup>(com.ry.live.R.id.layoutCallAssist).getChildAt(0)
            assertEquals("免费助力", assist.findViewById<TextView>(com.ry.live.R.id.tvAssistState).text.toString())
            assist.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btnAssist).performClick()
            waitFor("give_assist_gift") { state.calls.getValue(call.roomId).assisted.isNotEmpty() }
            waitFor("assisted") { assist.findViewById<TextView>(com.ry.live.R.id.tvAssistState).text.toString() == "已助力" }

            // the server's reminder counts down to the end of the paid time; its button opens recharge
            val remind = { push(JSONObject().put("businessID", "call_recharge_remind").put("content", "余额仅够通话{0}秒").put("timestamp", System.currentTimeMillis() + 60000)) }
            remind()
            val reminder = room.view<ViewGroup>(com.ry.live.R.id.layoutFloatView).getChildAt(0)
            assertTrue((reminder.findViewById<Chronometer>(com.ry.live.R.id.chronometerRecharge).base - SystemClock.elapsedRealtime()) / 1000 in 58..60)
            reminder.findViewById<View>(com.ry.live.R.id.btnRecharge).performClick()
            idle()
            closeRecharge(room)

            // Overlay permission lets pausing the room show the float window instead of leaving
            // the call hidden.
            ShadowSettings.setCanDrawOverlays(true)
            screen.pause()
            assertTrue(FloatWindowManager.getInstance().isShowing())
            remind() // in the float window the reminder is a toast
            // In the float window the {0} placeholder is filled with the remaining seconds, 59 or
            // 60 by then.
            assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("余额仅够通话(59|60)秒")))
            // Pausing also started the chat screen, which the next started intent must target.
            assertEquals(C2CChatActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        } finally {
            engine.muteMicrophone(false)
            engine.openCamera(true)
        }
    }

    @Test
    fun inAnAudioCallTheGiftPanelSendsGiftsOrOpensRecharge() {
        val me = login(1)
        val p = peer(me)
        incomingCall(me, callType = 1)
        val room = openRoom()
        room.view<View>(com.ry.live.R.id.btnAccept).performClick()
        idle()
        // A balance too small for the 10-gold rose makes the tap open recharge instead of sending.
        MMKVUser.changeGold(0, 5)
        // The newest message before the taps, kept so an unchanged head of history proves nothing
        // was sent.
        val newest = history("${p.userId}").firstOrNull() // the IM stand-in keeps earlier tests' messages to this peer
        room.view<View>(com.ry.live.R.id.btnGift).performClick()
        val list = room.view<RecyclerView>(R.id.gift_listView)
        val rose = { (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.gift_title_text).text.toString() == "玫瑰" }.findViewById<View>(R.id.gift_image) }
        waitFor("gift list") { list.childCount > 0 }
        rose().performClick() // 10 gold, 5 held
        idle()
        closeRecharge(room)
        assertSame(newest, history("${p.userId}").firstOrNull())

        MMKVUser.changeGold(100, 0)
        rose().performClick()
        // takeWhile keeps only messages newer than that head; one of them must be my gift message
        // naming the rose.
        waitFor("gift sent") { history("${p.userId}").takeWhile { it !== newest }.any { it.isSelf && String(it.customElem.data).contains("玫瑰") } }
    }

    @Test
    fun inAnAudioCallTheSpeakerIsToggled() {
        incomingCall(login(2), callType = 1)
        val room = openRoom()
        room.view<View>(com.ry.live.R.id.btnAccept).performClick()
        idle()
        val speaker = room.view<View>(com.ry.live.R.id.btnMuteSpeaker)
        for (muted in listOf(true, false)) {
            // One second on the looper clock lets each tap pass the shake-proof window, which
            // would otherwise drop it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // after the shake-proof window
            speaker.performClick()
            // The first pass expects true for both the engine's speaker mute and the button's
            // selected state; the second pass expects false for both.
            assertEquals(muted to muted, ZegoExpressEngine.getEngine().isSpeakerMuted to speaker.isSelected)
        }
    }

    @Test
    fun matchSuccessOnTheMainScreenEndsInTheCallRoomWithThatUser() {
        val me = login(1)
        val p = peer(me)
        // Credits my account so the call started from the match popup is not refused for balance.
        state.credit(me.userId, 100, "test")
        GlobalDialogManager.instance.run { clearDialog(); dismissDialog(GlobalDialogType.NONE) } // an earlier screen's dialog
        open(MainActivity::class.java)
        // callType 2 gives a popup with btnCallCamera; the voice test below sends callType 1 and
        // expects btnCall.
        push(JSONObject().put("businessID", "rtc_match_success").put("callType", 2).put("userId", p.userId))
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        waitFor("match popup") { popup()?.contentView?.findViewById<View>(R.id.btnCallCamera) != null }
        val matching = popup()
        matching.contentView.findViewById<View>(R.id.btnCallCamera).performClick()
        waitFor("start_call") { engine.callRoomInfo != null }
        // The popup must close once the call starts, so the dialog queue can move on.
        assertFalse(matching.isShowing) // closed, so the queue moves on
        openRoom() // it asks the IM for the peer's profile
        assertEquals("${p.userId}" to p.nickname, engine.callRoomInfo!!.other.let { it.userId to it.nickname })
    }

    @Test
    fun voiceMatchSuccessStartsAVoiceCall() {
        val me = login(1)
        val p = peer(me)
        state.credit(me.userId, 100, "test")
        GlobalDialogManager.instance.run { clearDialog(); dismissDialog(GlobalDialogType.NONE) }
        open(MainActivity::class.java)
        push(JSONObject().put("businessID", "rtc_match_success").put("callType", 1).put("userId", p.userId))
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        waitFor("match popup") { popup()?.contentView?.findViewById<View>(R.id.btnCall) != null }
        popup().contentView.findViewById<View>(R.id.btnCall).performClick()
        waitFor("start_call") { engine.callRoomInfo != null }
        assertEquals(RoomType.AUDIO_CALL, engine.callRoomInfo!!.roomType)
    }

    @Test
    fun heartbeatReportsAndHangsUpAfterFailures() {
        val me = login(2)
        val call = incomingCall(me, hbInterval = 1000)
        openRoom().view<View>(com.ry.live.R.id.btnAccept).performClick()
        // With a 1000 ms interval, the first report sets lastBeat on the server room.
        waitFor("heartbeat_report") { call.lastBeat > 0 }
        state.calls.remove(call.roomId) // the server no longer knows the room: each report fails
        // With hbReportFailLimit 2, two failed reports make the engine hang up and return to NONE.
        waitFor("hang-up after 2 failures") { engine.callStatus == CallStatus.NONE }
    }

    @Test
    fun staleInviteIsIgnored() {
        val me = login(2)
        // An invite 120 s old is dropped: no call state and no started activity.
        incomingCall(me, messageTime = System.currentTimeMillis() / 1000 - 120)
        assertEquals(CallStatus.NONE, engine.callStatus)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun callWithShortBalanceCannotBeAnswered() {
        val me = login(2)
        // With insufficientBalance set, accept only shows the toast and leaves the call WAITING.
        incomingCall(me, insufficientBalance = true)
        openRoom().view<View>(com.ry.live.R.id.btnAccept).performClick()
        idle()
        assertEquals("余额不足，无法接通", ShadowToast.getTextOfLatestToast())
        assertEquals(CallStatus.WAITING, engine.callStatus)
    }

    @Test
    fun backDoesNotLeaveTheCallRoom() {
        val me = login(2)
        incomingCall(me)
        val room = openRoom()
        // Back goes through the dispatcher, and the room must neither finish nor change the call
        // state.
        room.onBackPressedDispatcher.onBackPressed()
        assertFalse(room.isFinishing)
        assertEquals(CallStatus.WAITING, engine.callStatus)
    }

    companion object {
        /**
         * Set once per class before any test, from the backend that all test classes share.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.ry.TestBackend.server
        }
    }
}
