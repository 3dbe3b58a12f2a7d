/*
 * Launches the app the way the launcher does and checks which screen the launch activity starts,
 * depending on the token saved in MMKVUser. launch resolves the launcher activity through the
 * package manager, runs it through setup and returns the next intent it started. The companion
 * reads TestBackend first, so the server's address is set before the app builds its base URL.
 */
package com.ry.main

import android.content.Intent
import com.obreren.common.data.MMKVUser
import com.obreren.mvi.http.BaseApiManager
import com.ry.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app starts from the manifest's launcher with its real Application and routes on by the saved user. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launch(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is RootApplication)
        // The manifest's launcher intent; its component names the activity class, which is loaded
        // by reflection.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java)
        Robolectric.buildActivity(cls, launcher).setup()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun newUserGoesToLogin() {
        // With storage cleared there is no token, so launch must go to login.
        MMKVUser.clear()
        assertEquals("com.ry.main.ui.activity.LoginActivity", launch()!!.component!!.className)
    }

    @Test
    fun savedUserGoesToMainScreen() {
        MMKVUser.token = "t"
        MMKVUser.imSign = "s"
        assertEquals("com.ry.main.ui.activity.MainActivity", launch()!!.component!!.className)
    }

    @Test
    fun serverSettingReachesTheHttpLayer() {
        assertEquals(server.url, BaseApiManager.baseUrl)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.ry.TestBackend.server
        }
    }
}
