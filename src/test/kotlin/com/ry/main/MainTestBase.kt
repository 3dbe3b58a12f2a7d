package com.ry.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.UserBasic
import com.ry.backend.BackendServer
import java.time.Duration
import java.util.Properties
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The backend in the test JVM (before the app starts), users on it, and the app's screens opened as it opens them. */
abstract class MainTestBase {

    /**
     * A getter, so each use reads the current test's Application rather than one captured earlier.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** A user registered on the server with [gender] (0 = profile not completed) and logged in on the app. */
    fun loginUser(gender: Int, mobile: String = newMobile()): UserBasic = synchronized(server.state) {
        // Register and login run under server.state's lock, so other threads using that lock never
        // see the user half set up; getValue throws if the registered id is not in users.
        val user = server.state.run { login(users.getValue(register(mobile).userId)) }
        user.gender = gender; user.nickname = "u${user.userId}"
        // A Gson round trip copies the server's user into the app's UserBasic by field name;
        // fields UserBasic lacks are dropped.
        Gson().fromJson(Gson().toJson(user), UserBasic::class.java).also { MMKVUser.loginSuccess(it) }
    }

    /**
     * nanoTime mod 10^8 has at most 8 digits, padded to 8: e.g. 1234567 gives "13801234567", 11
     * digits in all.
     */
    fun newMobile() = "138" + (System.nanoTime() % 100000000).toString().padStart(8, '0')

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(cls, intent).setup().get()

    fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** True when the app navigated to [path]: its screen was started, or the router reported the path has no screen in this build. */
    fun navigatedTo(path: String): Boolean {
        // Maps a router path to its activity class name; null when the path has no screen in this
        // build.
        val target = routes.getProperty(path)
        return (target != null && nextStarted() == target) ||
            ShadowLog.getLogsForTag("ARouter").any { it.msg.contains("[$path]") }
    }

    /** The view [id] of the popup shown last. */
    fun <V : View> popupView(id: Int): V = shadowOf(app).latestPopupWindow!!.contentView.findViewById(id)

    /** Runs the main looper until [cond] holds (requests answer on other threads). */
    fun waitFor(cond: () -> Boolean) {
        // At most 500 rounds of 20 ms looper time plus 10 ms real sleep: about 10 s of looper time
        // and 5 s of sleep before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    /** A tap as a user makes it: after the shake-proof window of the previous one. */
    fun tap(view: View) {
        // 2 s of looper time pass first, so the previous tap's shake-proof window is over and this
        // click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        // Runs what the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        lateinit var server: BackendServer
        /**
         * Loaded once per JVM; a missing resource throws while the class initialises.
         */
        private val routes = Properties().apply {
            MainTestBase::class.java.classLoader!!.getResourceAsStream("arouter/routes.properties")!!.use { load(it) }
        }

        @BeforeClass @JvmStatic
        fun startServer() {
            // The server comes from TestBackend and is shared by every test class in the JVM.
            server = com.ry.TestBackend.server
        }
    }
}
