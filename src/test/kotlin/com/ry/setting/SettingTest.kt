/*
 * Tests the settings screens and view models against the shared backend server. Before each test a
 * newly registered user is logged in with gender 2 and both auth states 2, and the token, IM
 * signature, id and flags are mirrored into MMKVUser so the app acts as that user. The server is
 * taken once per class from TestBackend; tests seed data and check requests by reading and
 * changing its state directly. Asynchronous results are awaited with waitFor, which idles the main
 * looper between polls, and nextStarted reports the activities the application launched.
 */
package com.ry.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.drake.brv.utils.models
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.MediaUploadEntity
import com.obreren.common.tools.MediaType
import com.ry.backend.BackendServer
import com.ry.backend.User
import com.ry.setting.data.BlacklistRsp
import com.ry.setting.data.PriceConfig2
import com.ry.setting.data.QuickAccostListRsp
import com.ry.setting.ui.activity.AboutAppActivity
import com.ry.setting.ui.activity.AccountSafeActivity
import com.ry.setting.ui.activity.BlacklistActivity
import com.ry.setting.ui.activity.ChargeSettingActivity
import com.ry.setting.ui.activity.NotDisturbActivity
import com.ry.setting.ui.activity.QuickAccostSettingActivity
import com.ry.setting.ui.activity.QuickReplySettingActivity
import com.ry.setting.ui.activity.ReportActivity
import com.ry.setting.ui.activity.SettingActivity
import com.ry.setting.ui.dialog.PriceConfig2SelectPopup
import com.ry.setting.ui.fragment.QuickAccostListFragment
import com.ry.setting.ui.intent.NotDisturbIntent
import com.ry.setting.ui.intent.ReportIntent
import com.ry.setting.ui.vm.NotDisturbViewModel
import com.ry.setting.ui.vm.QuickReplyListViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings jobs against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private lateinit var me: User

    @Before
    fun login() {
        // Registration and login run while holding the state lock; 139 plus nanoTime mod 100000000
        // gives every test its own account.
        me = synchronized(server.state) {
            server.state.run { login(users.getValue(register("139${System.nanoTime() % 100000000}").userId)) }
        }
        // The server user and the local MMKV copy get the same gender and auth values, so the
        // app's view matches what the server checks; the women-only quick reply pages rely on
        // gender 2.
        me.gender = 2; me.realAvatarAuthState = 2; me.realNameAuthState = 2
        MMKVUser.token = me.token
        MMKVUser.imSign = me.imSign
        MMKVUser.userId = me.userId
        MMKVUser.gender = 2
        MMKVUser.realAvatarAuthState = 2
        MMKVUser.realNameAuthState = 2
    }

    /**
     * Polls cond for at most 8000 ms. Each round idles the main looper so posted callbacks run,
     * then sleeps 10 ms so background work can progress; after the deadline it fails with, for
     * example, "timed out waiting for logout".
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Runs the activity through setup to the resumed state; intent may be null for screens that
     * need no extras.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Each read takes the next started activity from the shadow application's queue, so two reads
     * return two different intents.
     */
    private val nextStarted get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun settingsHubChecksUpdateOpensRowsAndLogsOut() {
        server.state.config.latestVersionCode = 0 // the server knows no newer version (another test may have set one)
        val activity = open(SettingActivity::class.java)
        // With latestVersionCode at 0, the update check is expected to answer with the 已是最新版本
        // toast.
        activity.binding.optionCheckUpdate.performClick()
        waitFor("update answer") { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        activity.binding.optionAccount.performClick()
        assertEquals(AccountSafeActivity::class.java.name, nextStarted.component!!.className)
        // Logout clears the token asynchronously, so the empty token is polled for rather than
        // asserted.
        activity.binding.btnLogout.performClick()
        waitFor("logout") { MMKVUser.token.isEmpty() }
    }

    @Test
    fun accountSafetyHidesWithdrawAndOpensCancellationPage() {
        val activity = open(AccountSafeActivity::class.java)
        // The expected visibility follows the app config: a withdrawal value of 1 shows the row,
        // and any other value hides it.
        val shown = MMKVDevice.getAppConfigV2().withdrawal == 1
        assertEquals(if (shown) View.VISIBLE else View.GONE, activity.binding.optionWithdrawAccount.visibility)
        activity.binding.optionDeleteAccount.performClick()
        assertTrue(nextStarted.getStringExtra("url")!!.isNotEmpty())
    }

    @Test
    fun aboutShowsVersionAndTenTapsShowTheChannel() {
        val activity = open(AboutAppActivity::class.java)
        assertTrue(activity.binding.tvAppVersion.text.isNotEmpty())
        // Ten taps on the version text lead to the toast that starts with 渠道号.
        repeat(10) { activity.binding.tvAppVersion.performClick() }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("渠道号"))
    }

    @Test
    fun chargePricesLoadSaveAndRefuseUnavailable() {
        val activity = open(ChargeSettingActivity::class.java)
        // A new account's message price starts at the free label.
        waitFor("prices") { activity.binding.tvMsgPriceValue.text.toString() == activity.getString(R.string.unit_free) }
        activity.viewModel.setMessagePrice2(15) // not an option: refused, and the shown price stays
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "价格不可选" }
        // Idling once more after the refusal lets any late label update run before the check that
        // the free label remains.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.unit_free), activity.binding.tvMsgPriceValue.text.toString())
        // 150 is an accepted video price: it shows as text starting with 150 and is stored under
        // the VIDEO key of my price map.
        activity.viewModel.setVideoCallPrice2(150)
        waitFor("saved price") { activity.binding.tvVideoPriceValue.text.startsWith("150") }
        assertEquals(150, server.state.prices[me.userId]!!["VIDEO"])
        var picked = false
        // The popup gets one option marked unavailable, (false, 300). Confirming it must show the
        // refusal toast and never call the pick callback, and both are checked as a single pair.
        PriceConfig2SelectPopup(activity).apply { initPopupWindow("", listOf(PriceConfig2(false, 300))) { _, _ -> picked = true } }
            .findViewById<View>(com.obreren.common.R.id.btnConfirm).performClick()
        assertEquals("此选项暂时无法选择" to false, ShadowToast.getTextOfLatestToast() to picked)
    }

    @Test
    fun antiHarassmentKeepsTheSavedStateAndRollsBackOnFailure() {
        // The view model is used without an activity; collecting on Dispatchers.Unconfined in
        // GlobalScope records emissions without a dispatcher hop, and the job is cancelled at the
        // end.
        val vm = NotDisturbViewModel()
        val got = mutableListOf<NotDisturbIntent>()
        val job = GlobalScope.launch(Dispatchers.Unconfined) { vm._intent.collect { got += it } }
        vm.userSettingsSave(true)
        waitFor("saved") { got.isNotEmpty() }
        assertEquals(NotDisturbIntent.UpdatePreventDisturbanceSwitch(true), got.last())
        // The switch is stored on the server as the string "true" under the key
        // prevent_disturbance.prevent_disturbance_status.
        assertEquals("true", server.state.userSettings[me.userId]!!["prevent_disturbance.prevent_disturbance_status"])
        // An invalid token makes the next save fail, and the view model then emits the saved value
        // true again rather than the requested false.
        MMKVUser.token = "expired"
        vm.userSettingsSave(false)
        waitFor("rolled back") { got.size >= 2 }
        assertEquals(NotDisturbIntent.UpdatePreventDisturbanceSwitch(true), got.last())
        job.cancel()
    }

    @Test
    fun quickReplyTextIsAddedListedAndLimited() {
        val activity = open(QuickReplySettingActivity::class.java)
        // The tip shows the maximum count of 10.
        waitFor("max count tip") { activity.binding.tvTips.text.contains("10") }
        val vm = QuickReplyListViewModel()
        // The adds run asynchronously, so the test waits on the server count instead of the UI.
        repeat(10) { vm.addTextQuickReply("你好$it") }
        waitFor("ten replies") { server.state.quickReplies.count { it.userId == me.userId } == 10 }
        vm.addTextQuickReply("第十一条")
        // A refused eleventh add has no signal to wait for, so the test sleeps 300 ms and idles
        // before checking that the TEXT count is still 10.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, server.state.quickReplies.count { it.userId == me.userId && it.kind == "TEXT" })
    }

    @Test
    fun reportNeedsTenCharactersThenReachesTheServerWithTheReasonIndex() {
        val target = server.state.users.keys.first { it != me.userId }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra("targetUserId", target)
        val activity = open(ReportActivity::class.java, intent)
        // The reason index is set directly on the activity; 太短 is shorter than ten characters, so
        // submit only shows the error_report_desc toast.
        activity.mType = 2
        activity.binding.editText.setText("太短")
        activity.binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.error_report_desc), ShadowToast.getTextOfLatestToast())
        activity.binding.editText.setText("这个用户发布虚假信息骗取金币")
        SystemClock.sleep(600) // past the click guard
        activity.binding.btnSubmit.performClick()
        waitFor("report") { activity.isFinishing }
        // The newest report must hold the target id and type 2, the index set above.
        val report = server.state.reports.last()
        assertEquals(listOf(target, 2L), listOf(report.targetUserId, report.type.toLong()))
    }

    @Test
    fun reportImageIsUploadedBeforeSubmit() {
        // A 64-byte file in the cache dir is added as a photo through the view model's intent
        // flow, and idling lets that emission be handled before submit.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "r.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val target = server.state.users.keys.first { it != me.userId }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra("targetUserId", target)
        val activity = open(ReportActivity::class.java, intent)
        activity.viewModel._intent.tryEmit(ReportIntent.AddMediaList(MediaType.Photo, listOf(MediaUploadEntity(imageUrl = file.path))))
        shadowOf(Looper.getMainLooper()).idle()
        activity.mType = 0
        activity.binding.editText.setText("这个用户发布虚假信息骗取金币")
        activity.binding.btnSubmit.performClick()
        waitFor("report with media") { activity.isFinishing }
        // The only resource must be a URL under the server's cos/ path, which shows the image was
        // uploaded before the report was sent.
        assertTrue(server.state.reports.last().resources.single().startsWith(server.url + "cos/"))
    }

    @Test
    fun blacklistPagesInAndRemovesAUser() {
        val blocked = server.state.users.keys.first { it != me.userId }
        // Seeds my blacklist with one other user, so the page is expected to show exactly one row.
        server.state.blacklist.getOrPut(me.userId) { linkedSetOf() } += blocked
        val activity = open(BlacklistActivity::class.java)
        waitFor("blacklist") { activity.binding.recyclerView.models?.size == 1 }
        assertEquals(blocked, (activity.binding.recyclerView.models!![0] as BlacklistRsp).userId)
        // Removing position 0 must empty both the server set and the adapter's models.
        activity.viewModel.deleteBlacklist(0, blocked)
        waitFor("removed") { server.state.blacklist[me.userId]!!.isEmpty() && activity.binding.recyclerView.models!!.isEmpty() }
    }

    /**
     * isPressed is true only for the duration of the click, so listeners that tell taps apart from
     * programmatic changes by the pressed state treat this as a tap.
     */
    private fun CompoundButton.tap() { isPressed = true; performClick(); isPressed = false }

    @Test
    fun doNotDisturbStoresLocallyOnTheServerAndInImAndRollsBack() {
        // Seeds the local flags the screen reads when it opens; with these values the
        // do-not-disturb mode layout is expected to be visible.
        MMKVUser.rechargeFlag = true; MMKVUser.preventDisturbanceSwitch = true
        MMKVUser.disablePersonalization = false; MMKVUser.videoCallNotDisturb = false
        // The ring setting is captured first, because toggling checkboxNewMsgSound should invert
        // it locally.
        val ring = MMKVDevice.isEnableTopMsgRing
        val b = open(NotDisturbActivity::class.java).binding
        assertEquals(View.VISIBLE, b.layoutDoNotDisturbMode.visibility)
        listOf(b.checkboxNewMsgSound, b.checkboxPersonalized, b.checkboxVideoCall, b.checkboxOfficialNotice).forEach { it.tap() }
        // The wait covers the two server-side user flags and the local personalization flag, which
        // are all set by the same toggles.
        waitFor("saved") { me.disablePersonalization && me.videoCallNotDisturb && MMKVUser.disablePersonalization }
        assertEquals(!ring, MMKVDevice.isEnableTopMsgRing)
        // A second instance reads the state back: official notice is checked once its option
        // loads, personalized is off because disablePersonalization is now true, and video call is
        // on.
        val again = open(NotDisturbActivity::class.java).binding
        waitFor("IM option") { again.checkboxOfficialNotice.isChecked }
        assertEquals(listOf(false, true, false), listOf(again.checkboxPersonalized, again.checkboxVideoCall, again.checkboxWhoSeeMe).map { it.isChecked })
        // With an expired token the video-call toggle fails, so both the checkbox and the local
        // flag must return to true.
        MMKVUser.token = "expired"
        again.checkboxVideoCall.tap()
        waitFor("rolled back") { again.checkboxVideoCall.isChecked && MMKVUser.videoCallNotDisturb }
    }

    @Test
    fun quickAccostListLoadsWithItsMaxCountAddsAndDeletes() {
        val activity = open(QuickAccostSettingActivity::class.java)
        // The tip shows the maximum count of 3, and the empty view text must match
        // empty_quick_accost before anything is added.
        waitFor("max count tip") { activity.binding.tvTips.text.contains("3") }
        val empty = { activity.findViewById<TextView>(com.obreren.common.R.id.state_empty_view_msg)?.text == activity.getString(R.string.empty_quick_accost) }
        waitFor("empty text list") { empty() }
        // Of the pager's fragments, exactly one must be resumed, and that is the page the test
        // drives.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<QuickAccostListFragment>().single { it.isResumed }
        page.viewModel.addTextQuickAccost("你好呀")
        waitFor("greeting added") { page.binding.recyclerView.models?.size == 1 }
        val added = page.binding.recyclerView.models!![0] as QuickAccostListRsp
        // The server's texts for me and the added row's type are joined into one list, so one
        // assertion checks the text and type 1 together.
        assertEquals(listOf("你好呀", 1), server.state.quickAccosts.filter { it.userId == me.userId }.map { it.text } + added.type)
        page.viewModel.deleteQuickAccost(added, 0)
        waitFor("deleted") { empty() && server.state.quickAccosts.none { it.userId == me.userId } }
    }

    @Test
    fun womenGetVoiceAndImageQuickRepliesAndAVoiceIsUploaded() {
        val activity = open(QuickReplySettingActivity::class.java)
        // A gender-2 user gets three quick-reply pages.
        assertEquals(3, activity.binding.viewPager.adapter!!.itemCount)
        val voice = File(RuntimeEnvironment.getApplication().cacheDir, "v.aac").apply { writeBytes(ByteArray(32)) }
        // The 2500 passed here comes back as a duration of 3, and the reply text holds the
        // uploaded file's URL under cos/.
        QuickReplyListViewModel().addAudioQuickReply(voice.path, 2500)
        waitFor("voice reply") { server.state.quickReplies.any { it.userId == me.userId && it.kind == "VOICE" } }
        val reply = server.state.quickReplies.last { it.userId == me.userId }
        assertEquals(3L, reply.duration)
        assertTrue(reply.text.startsWith(server.url + "cos/"))
    }

    companion object {
        /**
         * Set once before the class runs, so every test shares its state; that is why each test
         * registers a new user.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.ry.TestBackend.server
        }
    }
}

