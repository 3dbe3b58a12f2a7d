/*
 * Robolectric tests that drive the main screen and the screens it opens against the in-process
 * backend reached as server.state, checking views, started intents, router navigation and the
 * server records that each action leaves. Most tests log in with loginUser, set server or device
 * state, open MainActivity through main() and then poll with waitFor until asynchronous work
 * lands. Several objects outlive a single test: the GlobalDialogManager queue, MMKVDevice and
 * MMKVUser settings, SharedFlowBus sticky values and the float-ball manager's application field.
 * Tests that touch these reset them at their start or end, so the order of tests does not change
 * the results.
 */
package com.ry.main

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.Gender
import com.obreren.common.data.HomeType
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.entity.RtcEndPage
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.obreren.mvi.widget.wheelview.view.WheelView
import com.ry.backend.Banner
import com.ry.backend.CallRoom
import com.ry.backend.State
import com.ry.main.floatwindow.SpeedMatchFloatView
import com.ry.main.floatwindow.SpeedMatchFloatWindowManager
import com.ry.main.service.AppConfigJobService
import com.ry.main.service.ClientReportJobService
import com.ry.main.service.RiskLabelCallback
import com.ry.main.ui.activity.FilterActivity
import com.ry.main.ui.activity.MainActivity
import com.ry.main.ui.activity.WebActivity
import com.ry.main.ui.dialog.RechargeImportantVipPopup
import com.ry.main.ui.fragment.MainDynamicFragment
import com.ry.main.ui.fragment.MainHomeFragment
import com.ry.main.ui.utils.AppStorageHelper
import com.ry.message.ui.activity.C2CCallMatchActivity
import com.ry.message.ui.dialog.GlobalDialogTools
import com.ry.user.ui.activity.SearchUserActivity
import com.ry.user.ui.fragment.MatchmakerFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.youth.banner.adapter.BannerImageAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen, its home and dynamic tabs, filter, web pages, call-end popups, jobs, VIP upsell. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : MainTestBase() {

    /**
     * Starts the screen through the router rather than by class, so the activity receives exactly
     * the index and childIndex extras the router puts on the intent. Each call consumes the one
     * intent Robolectric recorded as next started, so no other activity may be started between the
     * router call and open.
     */
    private fun main(index: String? = null, childIndex: String? = null): MainActivity {
        RouterTools.Main.startMainActivity(app, index = index, childIndex = childIndex)
        return open(MainActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun mainScreenHasFourTabsPicksTabFromIndexSignsInShowsRemindersAndSendsHeartbeat() {
        val me = loginUser(Gender.Man.type)
        // Setting background to true lets the later wait on it turning false prove that the
        // heartbeat reached the server. Marking every configured activity as seen presets that
        // account state before the screen opens.
        val account = server.state.account(me.userId).apply { background = true; seenActivities += server.state.config.activities }
        RouterTools.Main.startMainActivity(app, index = "1")
        // Built with a controller instead of main() because the end of the test needs pause() and
        // resume() on the same screen.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val screen = controller.get()
        assertEquals(4, screen.binding.tabIndicator.childCount)
        assertEquals(4, screen.binding.viewPager.adapter!!.itemCount)
        // The index extra "1" selects the second of the four pages.
        assertEquals(1, screen.binding.viewPager.currentItem)
        waitFor { !account.background } // the online heartbeat
        // entering signs the day in, and the reminders asked after it leave the mine tab without a badge
        val mineBadge = screen.binding.tabIndicator.getChildAt(screen.TAB_MINE).findViewById<View>(com.obreren.common.R.id.tabBadge)
        // Both conditions must hold together: today's date is in the account's signDays after the
        // sign-in, and the reminder answer has arrived with taskRemind false, which leaves no
        // badge.
        waitFor { State.today() in account.signDays && screen.mActivityRemind?.taskRemind == false }
        assertFalse(mineBadge.isShown)
        account.signDays.clear() // the next day: back on the screen, the task reminder badges the mine tab
        // (the reminder asked after entering may still land after a later one: each return asks again)
        waitFor { mineBadge.isShown || false.also { controller.pause().resume() } }
    }

    @Test
    fun homeTabOpensBannerRouteOrWebPageAndQueuesUpdateDialog() {
        val me = loginUser(Gender.Man.type)
        val version = server.state.config.latestVersionCode
        // Raising the server's latest version code to 1000 makes the app see a newer version and
        // queue an Update dialog; the old value is restored once that dialog is queued.
        server.state.config.latestVersionCode = 1000
        // Two banners are added: type 2 carries a web address in link, and type 1 carries a route
        // path in link plus the page address in data under "url".
        server.state.banners += listOf(
            Banner(1, "web", type = 2, link = "http://127.0.0.1/h5/event"),
            Banner(1, "route", type = 1, link = "/main/activity/web", data = mapOf("url" to "http://127.0.0.1/h5/a")),
        )
        val queued = ArrayList<GlobalDialogType>()
        GlobalDialogManager.instance.run {
            clearDialog() // the queue is process-wide: forget earlier tests' dialogs
            dismissDialog(GlobalDialogType.NONE) // and the one an earlier screen left showing
            // Every dialog type the manager offers is recorded, and all except Update are
            // dismissed at once, so Update stays pending until the callback is replaced further
            // down.
            setGlobalDialogCallback { _, type, _ -> queued += type; if (type != GlobalDialogType.Update) dismissDialog(type) } // the update waits
        }
        // A non-empty activityType is what makes the home screen show the popup with ivContent
        // that the next lines wait for; it is cleared again near the end of the test.
        MMKVDevice.appConfigV2 = MMKVDevice.appConfigV2.apply { activityType = "newyear" } // as the app-config job stores it
        // index "0" opens the home tab and childIndex "1" picks its second sub-tab.
        val home = main(index = "0", childIndex = "1").homeFragment as MainHomeFragment
        waitFor { runCatching { popupView<View>(R.id.ivContent) }.isSuccess }
        val activityPopup = popupView<View>(R.id.ivContent)
        waitFor { GlobalDialogType.Update in queued } // the server has a newer version
        server.state.config.latestVersionCode = version // later screens of other tests find none
        @Suppress("UNCHECKED_CAST")
        val adapter = home.binding.banner.adapter as BannerImageAdapter<BannerEntity>
        waitFor { adapter.realCount >= 2 }
        // Builds a holder and binds one banner entry into it at position 0, so tapping its image
        // fires that entry's click handling without scrolling the banner. last() picks the entry
        // added most recently of that type, ahead of any older one of the same type.
        fun click(type: Int) {
            val holder = adapter.onCreateHolder(FrameLayout(app), 0)
            val data = (0 until adapter.realCount).map { adapter.getData(it) }.last { it.type == type }
            adapter.onBindView(holder, data, 0, adapter.realCount)
            tap(holder.imageView)
        }
        click(2)
        assertEquals("http://127.0.0.1/h5/event", shadowOf(app).nextStartedActivity.getStringExtra("url"))
        click(1)
        val routed = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name to "http://127.0.0.1/h5/a", routed.component!!.className to routed.getStringExtra("url"))
        tap(activityPopup)
        assertTrue(navigatedTo("/user/activity/active"))
        // Handing the callback to GlobalDialogTools and dismissing NONE lets the manager move on
        // to the waiting Update dialog and show its popup; the callback is then swapped back so
        // later dialogs are recorded and dismissed.
        GlobalDialogManager.instance.run { // the IM layer's router shows the waiting update: its popup, then the next
            setGlobalDialogCallback(GlobalDialogTools::showGlobalDialog)
            dismissDialog(GlobalDialogType.NONE)
            assertEquals("V${server.state.config.latestVersionName}", popupView<TextView>(com.ry.message.R.id.tvVersionName).text.toString())
            setGlobalDialogCallback { _, type, _ -> queued += type; dismissDialog(type) }
        }
        // Ignoring the update closes its popup so later popup lookups do not find it.
        tap(popupView(com.ry.message.R.id.btnIgnore))
        MMKVDevice.appConfigV2 = MMKVDevice.appConfigV2.apply { activityType = "" } // device settings outlive a test here
        // sub-tabs recommend and new people, childIndex picked new people; the filter and search entries
        assertEquals(listOf(R.string.tab_chat_together, R.string.tab_new_people).map(app::getString), home.tabList)
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is
        // the position, so "f1" is the second sub-tab; its type argument must be the new-people
        // type.
        waitFor { home.childFragmentManager.findFragmentByTag("f1")?.arguments?.getInt("type") == HomeType.NewPeople.no }
        assertEquals(1, home.binding.viewPager.currentItem)
        tap(home.binding.ivFilter)
        assertEquals(FilterActivity::class.java.name, nextStarted())
        tap(home.binding.ivSearch)
        assertEquals(SearchUserActivity::class.java.name, nextStarted())
        // a user the server gives the matchmaker gets its sub-tab third
        server.state.account(me.userId).showMatchmaker = true
        val home2 = main().homeFragment as MainHomeFragment
        waitFor { home2.binding.viewPager.adapter!!.itemCount == 3 }
        tap((home2.binding.magicIndicator.navigator as CommonNavigator).getPagerTitleView(2) as View)
        waitFor { home2.childFragmentManager.findFragmentByTag("f2") is MatchmakerFragment }
        // Both resets keep state out of later tests: the stored matchmaker flag is cleared, and
        // the sticky SwitchMainTab value is overwritten with a default one.
        MMKVUser.showMatchmaker = false
        SharedFlowBus.postSticky(FlowBusTag.SwitchMainTab(), FlowBusTag.SwitchMainTab()) // the bus outlives a test here
    }

    @Test
    fun unreadBadgeAndNewMessageBubbleOpenThatChat() {
        loginUser(Gender.Man.type)
        val im = V2TIMManager.getMessageManager()
        // Marking everything read first makes the badge count start from zero, so one message
        // gives "1".
        im.markAllMessageAsRead(null)
        val from = server.state.register(newMobile()).userId.toString() // a peer no earlier test has a chat open with
        im.simulateReceiveMessage(from, "晚风", "http://127.0.0.1/cos/a.png", im.createTextMessage("在吗"))
        val screen = main()
        val badge = screen.binding.tabIndicator.getChildAt(screen.TAB_MESSAGE).findViewById<TextView>(com.obreren.common.R.id.tabBadge)
        // The bubble shows the sender's nickname and text from the first message; the second
        // message carries no nickname or avatar and only raises the count to "2".
        waitFor { screen.binding.layoutNewMessage.isShown && badge.text == "1" }
        assertEquals(listOf("晚风", "在吗"), listOf(screen.binding.tvNickname.text.toString(), screen.binding.tvMessage.text.toString()))
        im.simulateReceiveMessage(from, null, null, im.createTextMessage("人呢"))
        waitFor { badge.text == "2" }
        tap(screen.binding.layoutNewMessage)
        // Tapping the bubble starts the chat, whose chatId extra must equal the sender's user id.
        assertEquals(from, shadowOf(app).nextStartedActivity.getStringExtra("chatId"))
    }

    @Test
    fun teenagePopupAtMostOnceAWeekAndBackShowsTheExitReminder() {
        loginUser(Gender.Man.type)
        // A last show time of 0 lies more than a week back, so the weekly rule allows the popup on
        // this opening.
        AppStorageHelper.setTeenageModeLastShowTime(0) // never shown on this device
        main()
        waitFor { runCatching { popupView<View>(R.id.tvEnterTeenageMode) }.isSuccess }
        tap(popupView(R.id.tvEnterTeenageMode))
        assertTrue(navigatedTo("/setting/activity/teenage_mode"))
        // The enter-app answer turns this flag off, and that triggers the popup rule again; the
        // show time stored moments earlier then keeps the popup from appearing a second time.
        MMKVUser.isTeenageMode = true // enter-app answers it off: then the popup rule is asked again
        val again = main()
        waitFor { !MMKVUser.isTeenageMode }
        // Draining the main looper first means a popup posted by the second screen would already
        // be showing when the assertion checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(app).latestPopupWindow.run { isShowing && contentView.findViewById<View>(R.id.tvEnterTeenageMode) != null }) // not twice a week
        // Back on the main screen shows an exit reminder, and its btnView button moves the pager
        // to the message tab instead of leaving.
        @Suppress("DEPRECATION") again.onBackPressed()
        tap(popupView(R.id.btnView))
        assertEquals(again.TAB_MESSAGE, again.binding.viewPager.currentItem)
    }

    @Test
    fun dynamicTabPublishLetsMenChooseBetweenPostAndTask() {
        loginUser(Gender.Man.type)
        // A man's publish button opens a choice popup; tvTask leads to the task publish route.
        val dynamic = main(index = "1").dynamicFragment as MainDynamicFragment
        tap(dynamic.binding.btnPublish)
        tap(popupView(R.id.tvTask))
        assertTrue(navigatedTo("/dynamic/activity/task_publish"))
    }

    @Test
    fun filterConfirmPostsTheStickyFilter() {
        loginUser(Gender.Man.type)
        val filter = open(FilterActivity::class.java)
        // Opens the service-level wheel; choosing item 1 and confirming stores that item's text in
        // serviceLevel.
        tap(filter.binding.optionService) // the service-level wheel
        popupView<WheelView>(com.obreren.common.R.id.wheelView).currentItem = 1
        tap(popupView(com.obreren.common.R.id.btnConfirm))
        assertEquals("聊天", filter.serviceLevel)
        filter.binding.checkboxGood.isChecked = true
        tap(filter.binding.btnConfirm)
        var got: FlowBusTag.FilterSearchUser? = null
        // A hand-made owner held in RESUMED, so the sticky observer receives the value at once
        // even though it was posted before subscribing.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        SharedFlowBus.observerSticky<FlowBusTag.FilterSearchUser>(FlowBusTag.FilterSearchUser(), owner) { got = it }
        waitFor { got != null }
        // The posted filter must match exactly: ages 18 to 60, isGood true from the checkbox and
        // isTabCheck false. Confirming also sets refreshFilter and finishes the screen.
        assertEquals(FlowBusTag.FilterSearchUser(18, 60, isGood = true, isTabCheck = false), got)
        assertTrue(MMKVUser.refreshFilter && filter.isFinishing)
    }

    @Test
    fun webPageLoadsTheUrl() {
        RouterTools.Main.startX5WebActivity(app, "http://127.0.0.1/h5/agreement")
        // Opened from the intent the router recorded, so the web view must load the url extra the
        // router set.
        val web = open(WebActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("http://127.0.0.1/h5/agreement", shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun callEndShowsIncomeToWomenAndSendsMensRating() {
        val me = loginUser(Gender.Man.type)
        val screen = main()
        // An end page with the woman gender type shows the income popup, found by its
        // tv_pointsIncome view.
        SharedFlowBus.post(FlowBusTag.RtcEndPageData(), RtcEndPage("r0", Gender.Woman.type, duration = 65, pointsIncome = 12.0))
        waitFor { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.tv_pointsIncome) != null }

        // The server room must exist with me as owner so the rating sent for it can be stored.
        server.state.calls["r1"] = CallRoom("r1", ownerId = me.userId, toUserId = 1001)
        SharedFlowBus.post(FlowBusTag.RtcEndPageData(), RtcEndPage("r1", Gender.Man.type, chatName = "小红"))
        waitFor { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.layoutEvaluate1) != null }
        tap(popupView(R.id.layoutEvaluate1))
        tap(popupView(R.id.btnConfirm))
        // The server marks the room rated once evaluation is non-zero; the screen must still be
        // open afterwards.
        waitFor { server.state.calls.getValue("r1").evaluation != 0 }
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun appConfigJobIsScheduledAtStartAndStoresTheConfig() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        // The app's start has already scheduled the job; single() fails unless exactly one pending
        // job targets this service.
        val job = scheduler.allPendingJobs.single { it.service.className == AppConfigJobService::class.java.name }
        // A value unique to this run, so finding it in the stored config proves this job run
        // fetched it.
        server.state.config.customerServiceDesc = "客服在线 ${System.nanoTime()}"
        val service = Robolectric.buildService(AppConfigJobService::class.java).create().get()
        // For a JobService, true from onStartJob means the work goes on asynchronously, so the
        // stored value is polled.
        assertTrue(service.onStartJob(jobParams(job.id)))
        waitFor { MMKVDevice.getAppConfigV2().customerServiceDesc == server.state.config.customerServiceDesc }
    }

    /**
     * Builds JobParameters by reflection through its single 13-argument constructor, passing the
     * job id with nulls, zero and falses for the rest; single() throws if the platform's class has
     * no such constructor or several.
     */
    private fun jobParams(id: Int) = JobParameters::class.java.constructors.single { it.parameterCount == 13 }
        .newInstance(null, null, id, null, null, null, 0, false, false, false, null, null, null) as JobParameters

    @Test
    fun clientReportJobEndsWithOrWithoutRiskLabelAndGoingToBackgroundReportsBackRun() {
        val me = server.state.account(loginUser(Gender.Man.type).userId)
        val job = Robolectric.buildService(ClientReportJobService::class.java).create().get()
        assertTrue(job.onStartJob(jobParams(1001)))
        waitFor { shadowOf(job).isJobFinished }
        // Without a risk label the job finishes without asking to be rescheduled, and the
        // account's clientReport stays empty.
        assertEquals(false to "", shadowOf(job).isRescheduleNeeded to me.clientReport) // no risk label here: nothing reported
        val labelled = Robolectric.buildService(ClientReportJobService::class.java).create().get()
        // Calls the callback directly with a label, as the risk module would, so the report path
        // runs without that module.
        RiskLabelCallback(labelled, jobParams(1001))("label-1") // as the risk module answers with a label
        waitFor { shadowOf(labelled).isJobFinished } // a report that succeeds ends the job too
        assertTrue(!shadowOf(labelled).isRescheduleNeeded && me.clientReport.contains("label-1"))
        // With reportBackRun set, the screen's heartbeat clears background, and pausing and
        // stopping the screen reports it as background again.
        MMKVUser.reportBackRun = true // as the start-match answer sets it
        me.background = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { !me.background } // the heartbeat
        screen.pause().stop()
        waitFor { me.background }
    }

    @Test
    fun speedMatchBallAppearsAfterMatchingWithTheFateIconAndReopensMatching() {
        loginUser(Gender.Man.type)
        // Reads the float-ball manager's private application field, which is filled during the
        // app's start.
        val manager = SpeedMatchFloatWindowManager::class.java.getDeclaredField("application").apply { isAccessible = true }
        assertTrue(manager.get(SpeedMatchFloatWindowManager) is RootApplication) // set up by the app's start
        // one Application per process, but one per test here: hand the ball this test's one as the start does
        manager.set(SpeedMatchFloatWindowManager, null)
        SpeedMatchFloatWindowManager.init(app)
        val matching = Robolectric.buildActivity(C2CCallMatchActivity::class.java, Intent().putExtra("match_type", 2)).setup()
        matching.pause().stop().destroy() // leaving matching shows the ball
        val screen = main()
        // single() requires exactly one ball in the main screen's content frame.
        val ball = screen.findViewById<FrameLayout>(android.R.id.content).children.filterIsInstance<SpeedMatchFloatView>().single()
        waitFor { ball.findViewById<View>(R.id.ivApeedMatchFloat).isShown } // the fate-recommendation icon
        tap(ball)
        val reopened = shadowOf(app).nextStartedActivity
        assertEquals(C2CCallMatchActivity::class.java.name to 2, reopened.component!!.className to reopened.getIntExtra("match_type", 0))
        // Opening the matching screen detaches the ball, so it has no parent.
        open(C2CCallMatchActivity::class.java, reopened) // matching in front hides the ball
        assertNull(ball.parent)
        // the main screen's own fate icon leads into matching too
        assertTrue(screen.binding.fateRecommendation.visibility == View.VISIBLE)
        tap(screen.binding.fateRecommendation)
        assertEquals(C2CCallMatchActivity::class.java.name, nextStarted())
    }

    @Test
    fun vipUpsellOpensTheVipScreen() {
        loginUser(Gender.Man.type)
        // Shows the popup on a freshly opened main screen; tvOpenVip must navigate to the VIP
        // route.
        RechargeImportantVipPopup(main()).showPopupWindow()
        tap(popupView(R.id.tvOpenVip))
        assertTrue(navigatedTo("/user/activity/vip2"))
    }
}
