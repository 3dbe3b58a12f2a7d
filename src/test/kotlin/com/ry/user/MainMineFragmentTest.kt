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

/** Job 1: the mine tab. */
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
        waitFor { f.viewModel.hasSignIn }
        assertTrue(State.today() in server.state.account(1007).signDays)
        tap(b.btnSignIn) // signed in today: the sign-in page opens
        assertEquals("com.ry.main.ui.activity.WebActivity", nextStarted())
        tap(b.tvRecharge)
        assertEquals("com.ry.user.ui.activity.GoldRechargeActivity", nextStarted())
    }
}
