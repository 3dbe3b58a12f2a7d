/*
 * Robolectric tests that drive three user screens through the app's router and check both the UI
 * and the in-JVM backend. Each test logs a seeded user in (the guide test does not), starts a
 * screen with RouterTools, picks it up with started(), then waits on the main looper for server
 * replies before tapping. The task reward is checked against the server account's free gold. The
 * assistant buttons are checked against the next started activity, and the guide against the
 * shadowed notification setting and the last popup.
 */
package com.ry.user

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.widget.TextView
import com.obreren.common.arouter.RouterTools
import com.ry.backend.State
import com.ry.user.databinding.ItemUserActiveBinding
import com.ry.user.ui.activity.ActiveActivity
import com.ry.user.ui.activity.AssistantActivity
import com.ry.user.ui.activity.GuideActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Activity reward tasks, assistant auth and the permission guide. */
@RunWith(RobolectricTestRunner::class)
class ActiveAssistantGuideTest : UserListTestBase() {

    @Test
    fun finishedTaskGiftIsClaimedAndBothReload() {
        login(1002)
        // Adds today to the account's sign days before the screen opens, so the loaded total reads
        // one cumulative day, which the wait below expects.
        server.state.account(1002).signDays += State.today()
        RouterTools.User.startActiveActivity(app)
        val b = started<ActiveActivity>().binding
        waitFor { b.recyclerview.count() == 3 && b.tvTotalScore.text == "已累计签到1" }
        // Read after the list has loaded and before the tap, so the assertion measures only this
        // claim: the first task pays 10 free gold.
        val gold = server.state.account(1002).goldsFreeAmount
        val first = ItemUserActiveBinding.bind(b.recyclerview.row(0).itemView)
        tap(first.tvGet)
        // Binds the current row 0 view on every poll rather than reusing first, since the list
        // reloads after the claim.
        waitFor { ItemUserActiveBinding.bind(b.recyclerview.row(0).itemView).tvGet.text == "已领取" }
        assertEquals(gold + 10, server.state.account(1002).goldsFreeAmount)
    }

    @Test
    fun assistantShowsBothStatesAndOpensTheirScreens() {
        login(1003)
        RouterTools.User.startAssistantActivity(app)
        val b = started<AssistantActivity>().binding
        waitFor { b.btnPerfectProfile.text == app.getString(R.string.auth_success) } // avatar, introduction and albums are there
        // This is a separate wait because each button's state is compared on its own, and the
        // first match does not imply the second.
        waitFor { b.btnRealWechatAuth.text == app.getString(com.obreren.commonres.R.string.go_auth) }
        tap(b.btnPerfectProfile)
        // nextStarted consumes the intent, so each tap is checked against exactly the activity it
        // started.
        assertEquals("com.ry.user.ui.activity.UserProfileEditActivity", nextStarted())
        tap(b.btnRealWechatAuth)
        assertEquals("com.ry.user.ui.activity.WechatAddActivity", nextStarted())
    }

    @Test
    fun guideAsksForNotificationsThenForTheOverlay() {
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With notifications off, the guide opens the app notification settings as soon as it is
        // created, before any tap.
        shadowOf(nm).setNotificationsEnabled(false)
        RouterTools.User.startGuideActivity(app)
        val a = started<GuideActivity>()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Turning notifications back on before the tap lets the guide move on to the overlay step,
        // whose popup title is checked.
        shadowOf(nm).setNotificationsEnabled(true)
        tap(a.binding.btnClickArea)
        assertEquals(app.getString(R.string.permission_float_title), popup().findViewById<TextView>(com.obreren.common.R.id.tvTitle)?.text?.toString())
    }
}
