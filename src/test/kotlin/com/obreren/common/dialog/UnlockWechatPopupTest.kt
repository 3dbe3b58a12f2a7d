/*
 * Drives the unlock popup on a locked profile for one freshly registered user, in three cases. As
 * a non-member, the VIP row only opens the VIP screen. As a member whose three VIP unlocks for the
 * day are already recorded, the row shows a toast and keeps the popup open. Once one recorded
 * unlock is removed, the row unlocks user 1003 without touching the free gold balance. Quota is
 * spent and freed by editing the server's unlocks set of user:target:1 strings directly.
 */
package com.obreren.common.dialog

import com.obreren.common.R
import com.obreren.common.arouter.RouterTools
import com.ry.user.ProfileTestBase
import com.ry.user.ui.activity.UserDetailActivity
import com.ry.user.ui.activity.Vip2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The unlock popup of a locked profile, its VIP row (the gold row: UserDetailActivityTest). */
@RunWith(RobolectricTestRunner::class)
class UnlockWechatPopupTest : ProfileTestBase() {

    /**
     * Routes to user 1003's profile and returns the started detail activity. Each call opens a new
     * page, so the next popup found belongs to the newest page.
     */
    private fun openLocked(): UserDetailActivity {
        RouterTools.User.startUserProfileActivity(app, 1003, "", "")
        return started()
    }

    @Test
    fun vipRowOpensVipForNonMembersUnlocksByQuotaAndRefusesAnEmptyQuota() {
        // The phone number is built from the clock so that runs and tests register distinct users.
        // Registration happens under the state lock because the server thread shares that state.
        val me = synchronized(server.state) { server.state.register("139${System.nanoTime() % 100000000}").userId }
        login(me)
        openLocked()
        tap(popup().findViewById(R.id.lin_vip))
        assertEquals(Vip2Activity::class.java.name, nextStarted())

        server.state.users[me]!!.member = 1
        // The three entries name targets 1, 2 and 3, not 1003, so the later unlock of 1003 adds a
        // new entry rather than matching an old one.
        val used = listOf(1L, 2L, 3L).map { "$me:$it:1" }
        server.state.unlocks += used // today's three VIP unlocks are spent
        openLocked()
        tap(popup().findViewById(R.id.lin_vip))
        assertEquals(app.getString(R.string.today_vip_is_over), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app).latestPopupWindow!!.isShowing)
        shadowOf(app).latestPopupWindow!!.dismiss() // so that popup() waits for the next page's popup

        // Removing one entry leaves two of the three recorded, so the next tap has quota left.
        server.state.unlocks -= used.first()
        val page = openLocked()
        val gold = server.state.account(me).goldsFreeAmount
        tap(popup().findViewById(R.id.lin_vip))
        // The nickname appearing is taken as the sign that the unlocked profile has loaded; the
        // server records are read only after that.
        waitFor { page.binding.tvNickname.text == server.state.users[1003]!!.nickname }
        assertTrue("$me:1003:1" in server.state.unlocks)
        // The free gold balance read before the tap is unchanged, so this unlock did not draw on
        // gold.
        assertEquals(gold, server.state.account(me).goldsFreeAmount)
    }
}
