/*
 * Hosts the mine tab in a bare activity and checks what seeded users see and where each control
 * leads. The first test waits for the seven-day sign-in strip, signs in once and checks the
 * server's sign days. It then expects a second tap on the same button to open the web page
 * instead, and the recharge text to open gold recharge. The second test waits for the
 * incomplete-profile reward banner, then taps every row in turn and compares the activity it
 * started.
 */
package com.ry.user

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.ry.backend.State
import com.ry.user.ui.fragment.MainMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine tab. */
@RunWith(RobolectricTestRunner::class)
class MainMineFragmentTest : UserListTestBase() {

    @Test
    fun userAndSignInLoadAndSignInOncePerDay() {
        login(1007)
        val f = host(RouterTools.Main.getMainMineFragment(app) as MainMineFragment)
        val b = f.binding
        waitFor { b.listSignIn.count() == 7 }
        assertEquals("南山有雪", b.tvNickname.text.toString())
        assertEquals("1007", b.tvUserId.text.toString())
        tap(b.btnSignIn)
        // hasSignIn turns true once the server has answered, so the server check below runs after
        // the sign-in was stored.
        waitFor { f.viewModel.hasSignIn }
        assertTrue(State.today() in server.state.account(1007).signDays)
        tap(b.btnSignIn) // signed in today: the sign-in page opens
        assertEquals("com.ry.main.ui.activity.WebActivity", nextStarted())
        tap(b.tvRecharge)
        assertEquals("com.ry.user.ui.activity.GoldRechargeActivity", nextStarted())
    }

    @Test
    fun rowsOpenTheirScreensAndTheProfileRewardShowsWhileIncomplete() {
        login(1008)
        val f = host(RouterTools.Main.getMainMineFragment(app) as MainMineFragment)
        val b = f.binding
        waitFor { b.layoutPerfectReward.visibility == android.view.View.VISIBLE }
        assertEquals("完善资料领取奖励", (b.layoutPerfectReward.getChildAt(0) as android.widget.TextView).text.toString())
        val web = "com.ry.main.ui.activity.WebActivity"
        // Each pair is a tap and one nextStarted call. Several rows share the web screen, and a
        // null target means the tap must start no activity at all.
        listOf(b.ivAvatar to "com.ry.user.ui.activity.UserDetailActivity",
            b.layoutPerfectReward to "com.ry.user.ui.activity.UserProfileEditActivity",
            b.optionCharge to "com.ry.setting.ui.activity.ChargeSettingActivity",
            b.optionTempVip to "com.ry.user.ui.activity.VipConvertActivity",
            b.tvVisitor to "com.ry.user.ui.activity.VisitorActivity", b.ivNow to "com.ry.user.ui.activity.Vip2Activity",
            b.tvTask to web, b.optionActive to web, b.optionServer to web,
            b.optionTask to "com.ry.user.ui.activity.MyTaskActivity", b.optionAuth to "com.ry.user.ui.activity.MyAuthActivity",
            b.tvFollow to null, b.tvWithdraw to null, b.optionBlind to null // routes with no class in the tree
        ).forEach { (row, screen) -> tap(row); assertEquals(screen, nextStarted()) }
    }
}
