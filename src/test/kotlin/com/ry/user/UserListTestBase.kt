package com.ry.user

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.UserBasic
import com.ry.backend.BackendServer
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * One backend for the whole test JVM (the app's Retrofit services, built once, keep its address), a logged-in
 * user, screens opened through the app's router, fragments hosted as their tabs hold them.
 */
abstract class UserListTestBase {

    val app get() = RuntimeEnvironment.getApplication()
    val server get() = backend

    fun login(userId: Long) {
        val user = server.state.run { login(users[userId]!!) }
        MMKVUser.loginSuccess(Gson().fromJson(Gson().toJson(user), UserBasic::class.java))
    }

    /** The activity the app started last, created and resumed. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> started(): A {
        val intent = shadowOf(app).nextStartedActivity ?: error("nothing started")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until [cond] holds (requests answer on other threads). */
    fun waitFor(cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    /** A tap as a user makes it: after the shake-proof window of the previous one. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** The content of the popup shown last (BasePopup windows). */
    fun popup(): View = shadowOf(app).latestPopupWindow!!.contentView

    fun popupShowing() = shadowOf(app).latestPopupWindow?.isShowing == true

    fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** Lays the list out so its rows are bound, and returns row [i]. */
    fun RecyclerView.row(i: Int): RecyclerView.ViewHolder {
        measure(1080, 20000); layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(i)!!
    }

    companion object {
        private val backend: BackendServer by lazy {
            BackendServer.start(0).also { System.setProperty("app.server", it.url.removePrefix("http://").removeSuffix("/")) }
        }

        @BeforeClass @JvmStatic
        fun startBackend() { backend }
    }
}
