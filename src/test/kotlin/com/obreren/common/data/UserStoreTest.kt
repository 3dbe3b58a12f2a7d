/*
 * Tests the stored logged-in user and the shared event bus. Login fills the store, a gold change
 * made through the store reaches the gold screen, and logout clears the store. The bus drops a
 * second post of one kind within its window and stops delivering to the observer of a destroyed
 * screen.
 */
package com.obreren.common.data

import android.os.Looper
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.logout
import com.ry.main.MainTestBase
import com.ry.user.ui.activity.GoldRechargeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The logged-in user store and the event bus as the app sets it up at start. */
@RunWith(RobolectricTestRunner::class)
class UserStoreTest : MainTestBase() {

    /** The gold screen (it observes the account changes), once it shows the server's balance. */
    private fun goldScreen(userId: Long) = run {
        RouterTools.User.startRechargeGoldActivity(app)
        // The screen is built from the intent the router just started, and setup drives it to
        // resumed.
        Robolectric.buildActivity(GoldRechargeActivity::class.java, shadowOf(app).nextStartedActivity).setup().also {
            // Waiting for the server's free balance shows the screen has loaded before any change
            // is posted; the pause then clears the rate window so the next post is not dropped.
            waitFor { it.get().binding.tvGiveBalance.text == server.state.account(userId).goldsFreeAmount.toString() }
            pause()
        }
    }

    /** Lets the bus's rate limit window (50 ms in the start-up preset) pass. */
    private fun pause() {
        // The real sleep and the main-looper idle each pass 120 ms, over twice the window, so both
        // wall time and queued main-thread work move past it.
        Thread.sleep(120)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120))
    }

    @Test
    fun loginIsStoredGoldChangesReachTheScreenAndLogoutForgetsTheUser() {
        val me = loginUser(Gender.Woman.type)
        assertEquals(listOf(me.userId, "u${me.userId}", Gender.Woman.type.toLong()), listOf(MMKVUser.userId, MMKVUser.nickname, MMKVUser.gender))
        assertTrue(MMKVUser.isAutoLogin())
        val b = goldScreen(me.userId).get().binding
        // Both values arrive together: 7 in the balance and 3 in the free balance.
        MMKVUser.changeGold(7, 3)
        waitFor { b.tvBalance.text == "7" && b.tvGiveBalance.text == "3" }
        logout()
        assertFalse(MMKVUser.isAutoLogin())
        assertEquals(listOf(0L, ""), listOf(MMKVUser.userId, MMKVUser.token))
    }

    @Test
    fun busLimitsTheRateOfAKindAndEndsObserversWithTheirScreen() {
        val me = loginUser(Gender.Man.type)
        val screen = goldScreen(me.userId)
        val b = screen.get().binding
        assertTrue(SharedFlowBus.post(FlowBusTag.AccountChange(), FlowBusTag.AccountChange(7, 3)))
        // A dropped post returns false and never reaches the screen, which is why the wait below
        // looks for 7.
        assertFalse(SharedFlowBus.post(FlowBusTag.AccountChange(), FlowBusTag.AccountChange(8, 3))) // same kind within 50 ms
        waitFor { b.tvBalance.text == "7" }
        pause()
        assertTrue(SharedFlowBus.post(FlowBusTag.AccountChange(), FlowBusTag.AccountChange(8, 3)))
        waitFor { b.tvBalance.text == "8" }
        screen.pause().stop().destroy()
        pause()
        assertTrue(SharedFlowBus.post(FlowBusTag.AccountChange(), FlowBusTag.AccountChange(9, 3)))
        pause()
        // The post after destroy still succeeds, yet the balance stays at 8, so the screen's
        // observer had ended.
        assertEquals("8", b.tvBalance.text.toString())
    }
}
