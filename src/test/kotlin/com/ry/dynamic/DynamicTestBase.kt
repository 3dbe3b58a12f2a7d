package com.ry.dynamic

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.ry.backend.BackendServer
import com.ry.backend.User
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The backend in the test JVM, a signed-in user, and waiting for answers on the main looper. */
abstract class DynamicTestBase {

    /**
     * Holds the server state's lock while the gender is set and the session is made, so no request
     * sees a half-changed user. An unknown userId fails on the `!!`.
     */
    fun login(userId: Long, gender: Int = 2): User = synchronized(server.state) {
        val u = server.state.users[userId]!!.also { it.gender = gender }
        // Copies the new session into MMKVUser, where the app reads the signed-in user.
        server.state.login(u).also {
            MMKVUser.token = it.token
            MMKVUser.imSign = it.imSign
            MMKVUser.userId = it.userId
            MMKVUser.gender = gender.toLong()
        }
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        // Polls for up to 10 s and drains the main looper each round, so posted callbacks and
        // delivered answers run between checks.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A condition that throws, such as a view not there yet, counts as not yet true.
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(20)
        }
        // On timeout the test fails with [what] as its message.
        assertTrue(what, false)
    }

    private val hosts = mutableListOf<ActivityController<AppCompatActivity>>()

    /** Screens close with their test: a list left open would follow the next tests' bus events. */
    @After
    fun closeHosts() = hosts.forEach { it.pause().stop().destroy() }

    /** The dynamic tab's list of [type] (0 posts, 1 tasks) as MainDynamicFragment gets it. */
    fun listFragment(type: Int): Fragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { hosts += it }.get()
        val fragment = RouterTools.Dynamic.getDynamicListFragment(activity, type)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** A view of a shown popup: the last window holding [id] (searched by hand: the popup's proxy hides it). */
    fun windowView(id: Int): View {
        // Reads every window's root view through WindowManagerGlobal's list, the only place the
        // popup's views are reachable.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun find(v: View): View? = if (v.id == id) v else (v as? android.view.ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: View? = null
        // Newest window first, so an older window holding the same id is not picked.
        waitFor("popup view shown") { view = views.reversed().firstNotNullOfOrNull { find(it as View) }; view != null }
        return view!!
    }

    /**
     * Idles the main looper so work posted by the click has run before the test goes on.
     */
    fun View.click() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.ry.TestBackend.server
        }
    }
}
