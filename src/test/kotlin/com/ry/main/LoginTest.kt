/*
 * Tests the login flows, starting from the logged-out state that the @Before method sets by
 * clearing the user store. Each test opens a screen, taps through popups found with popupView, and
 * checks the next started activity and the stored token. The SMS helper asks the server for a
 * code, reads it back from the server's smsCodes map, may alter it, and submits it. The gender set
 * on the account beforehand decides where a known user lands.
 */
package com.ry.main

import android.app.job.JobScheduler
import android.widget.TextView
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.http.backup.BackupHostUtils
import com.ry.main.service.AppStartJobService
import com.ry.main.service.ClientReportJobService
import com.ry.main.ui.activity.CompleteInfoActivity
import com.ry.main.ui.activity.LoginActivity
import com.ry.main.ui.activity.MainActivity
import com.ry.main.ui.activity.MobileLoginActivity
import com.ry.user.ui.activity.AuthRealAvatarActivity
import com.ry.user.ui.activity.MyAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screen, mobile login and the profile completion of a new user. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : MainTestBase() {

    @Before
    fun loggedOut() = MMKVUser.clear()

    /**
     * A getter, so the string is read from the application of the test that is running.
     */
    private val consentTitle get() = app.getString(R.string.agreement_and_secret)

    @Test
    fun firstLaunchAsksConsentThenOneKeyFailsOverWechatGivesNoCodeAndOtherOpensMobileLogin() {
        // The first-launch flag brings up the consent popup; confirming the popup clears the flag.
        MMKVDevice.isFirstLauncher = true
        val login = open(LoginActivity::class.java)
        assertEquals(consentTitle, popupView<TextView>(com.obreren.common.R.id.tvTitle).text.toString())
        tap(popupView(com.obreren.common.R.id.btnConfirm))
        assertFalse(MMKVDevice.isFirstLauncher)
        // consent schedules the app-start report (job 100) and the client report (job 1001)
        val jobs = app.getSystemService(JobScheduler::class.java).allPendingJobs.associate { it.id to it.service.className }
        assertEquals(AppStartJobService::class.java.name to ClientReportJobService::class.java.name, jobs[100] to jobs[1001])
        assertNull(nextStarted()) // the quiet one-key prefetch fails without leaving the screen
        // One-key login: the box is not ticked yet, so the reminder asks first; no carrier gateway here -> mobile login
        tap(login.binding.btnOneKeyLogin)
        tap(popupView(com.obreren.common.R.id.btnConfirm))
        // Polled, because the move to mobile login happens only after the gateway attempt has
        // failed, which takes time.
        waitFor { nextStarted() == MobileLoginActivity::class.java.name }
        tap(login.binding.btnWechatLogin) // the WeChat sign-in answers without a code: no login, no screen
        assertNull(nextStarted())
        tap(login.binding.btnMobileLogin)
        assertEquals(MobileLoginActivity::class.java.name, nextStarted())
    }

    /**
     * Types the mobile number, asks for a code, and waits until the server has stored it. It then
     * enters that code after passing it through code, which lets a test send a wrong one, and taps
     * login. It returns without waiting for the result.
     */
    private fun mobileLogin(mobile: String, code: (String) -> String): MobileLoginActivity {
        val screen = open(MobileLoginActivity::class.java)
        screen.binding.editMobile.setText(mobile)
        tap(screen.binding.tvGetCode)
        waitFor { server.state.smsCodes[mobile] != null }
        screen.binding.editSMS.setText(code(server.state.smsCodes[mobile]!!))
        tap(screen.binding.btnMobileLogin)
        return screen
    }

    @Test
    fun smsCodeLogsInNewUserToCompleteInfoKnownManToMainAndKnownWomanToVerification() {
        val mobile = newMobile()
        // Sets the stored gender of the existing account and then logs in again, so gender is the
        // only thing that differs between calls. The lock guards state shared with the server
        // thread.
        fun loginAs(gender: Int): String? {
            synchronized(server.state) { server.state.users.getValue(server.state.accountByMobile(mobile)!!.userId).gender = gender }
            mobileLogin(mobile) { it }
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            return nextStarted()
        }
        // The first login of a new number has no profile yet, so it is sent to profile completion.
        mobileLogin(mobile) { it }
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CompleteInfoActivity::class.java.name, nextStarted())

        // Gender 1 lands on the main screen and stores the login.
        assertEquals(MainActivity::class.java.name, loginAs(1))
        assertEquals(server.state.accountByMobile(mobile)!!.userId, MMKVUser.userId)
        // Gender 2 lands on the verification screen.
        assertEquals(MyAuthActivity::class.java.name, loginAs(2))
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        // Always returns a code that differs from the real one: 222222 when the real code is
        // 111111, otherwise 111111.
        mobileLogin(newMobile()) { if (it == "111111") "222222" else "111111" }
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(nextStarted())
        // An empty token means no login was stored.
        assertEquals("", MMKVUser.token)
    }

    @Test
    fun mobileLoginRefusesShortPhoneOffersNoPasswordFormAndWechatGivesNoCode() {
        val screen = open(MobileLoginActivity::class.java)
        // Ten digits, one short, so the code request is refused and the server stores no code.
        screen.binding.editMobile.setText("1381234567")
        tap(screen.binding.tvGetCode)
        assertEquals(app.getString(R.string.error_mobile), ShadowToast.getTextOfLatestToast())
        assertNull(server.state.smsCodes["1381234567"])
        assertFalse(screen.binding.btnSwitchLoginMethod.isShown) // the password form is not offered
        tap(screen.binding.btnWechatLogin)
        assertNull(nextStarted())
        assertEquals("", MMKVUser.token)
    }

    @Test
    fun tenQuickTapsOnTheLogoSwitchTheEnvironmentBackToTheBaseHostsAndLogOut() {
        MMKVDevice.isFirstLauncher = false
        loginUser(gender = 1)
        val hosts = BackupHostUtils.instance
        val base = hosts.getOnUseHostGroup()
        hosts.switchUseHostGroup(BackupHostUtils.HostGroup(base.serviceHost.replace("127.0.0.1", "localhost"), "", "")) // a standby group in use
        val login = open(LoginActivity::class.java)
        // Ten clicks in a row open the debug environment popup.
        repeat(10) { login.binding.ivLogo.performClick() }
        tap(popupView(R.id.btnDebugEnv))
        assertFalse(MMKVDevice.isRelease)
        assertEquals(base.serviceHost, hosts.getOnUseHostGroup().serviceHost)
        assertEquals("", MMKVUser.token)
        // After the logout, the app returns to the login screen.
        waitFor { nextStarted() == LoginActivity::class.java.name }
        // Set back because device settings outlive a test here.
        MMKVDevice.isRelease = true
    }

    @Test
    fun completeInfoRefusesMissingAvatarOrNicknameThenRegistersManToMainAndWomanToVerification() {
        // Opens the completion screen with the user as a Parcelable extra and waits until a random
        // nickname has been filled in.
        fun completeInfo(user: UserBasic): CompleteInfoActivity {
            MMKVUser.clear() // the profile is completed before the login is stored
            val intent = android.content.Intent(app, CompleteInfoActivity::class.java).putExtra("userInfo", user as android.os.Parcelable)
            return Robolectric.buildActivity(CompleteInfoActivity::class.java, intent).setup().get()
                .also { s -> waitFor { s.binding.editNickname.text!!.isNotEmpty() } } // the random nickname
        }
        val user = loginUser(gender = 0)
        val screen = completeInfo(user)
        // Each refusal is triggered with only one field missing.
        screen.avatar = ""
        tap(screen.binding.btnRegister)
        assertEquals(app.getString(R.string.error_avatar), ShadowToast.getTextOfLatestToast())
        screen.avatar = "http://127.0.0.1/cos/a.png"
        screen.binding.editNickname.setText("")
        tap(screen.binding.btnRegister)
        assertEquals(app.getString(R.string.error_nickname), ShadowToast.getTextOfLatestToast())

        // No gender is tapped for this user, and the server then stores gender 1.
        screen.binding.editNickname.setText("小明")
        tap(screen.binding.btnRegister)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, nextStarted())
        val stored = server.state.users.getValue(user.userId)
        assertEquals(listOf(1, "小明"), listOf(stored.gender, stored.nickname))
        assertEquals(user.userId, MMKVUser.userId)

        val woman = loginUser(gender = 0)
        val her = completeInfo(woman).apply { avatar = "http://127.0.0.1/cos/b.png" }
        tap(her.binding.rBtnWoman)
        tap(her.binding.btnRegister)
        waitFor { shadowOf(app).peekNextStartedActivity() != null } // real-avatar verification first, not yet logged in
        assertEquals(AuthRealAvatarActivity::class.java.name, nextStarted())
        // The woman is stored with gender 2 but not logged in (the token is empty), and the
        // completion screen finishes.
        assertEquals(listOf(2, "", true), listOf(server.state.users.getValue(woman.userId).gender, MMKVUser.token, her.isFinishing))
    }
}
