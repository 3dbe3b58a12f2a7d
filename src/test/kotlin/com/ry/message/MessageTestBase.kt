package com.ry.message

import android.app.Activity
import android.content.pm.ProviderInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.UserBasic
import com.ry.backend.BackendServer
import com.ry.backend.User
import com.ry.message.tuikit.IMBusinessService
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Backend in the test JVM, a new logged-in user, and screens opened the way the app opens them (its router). */
abstract class MessageTestBase {

    val app get() = RuntimeEnvironment.getApplication()
    lateinit var me: User

    /** A seeded woman to chat with (not the customer service). */
    val peer: User get() = server.state.users.values.first { it.gender == 2 && it.userId != server.state.config.customerService }

    @Before
    fun login() {
        // Robolectric installs no content providers from the manifest: attach the IM business layer as the system does
        IMBusinessService().attachInfo(app, ProviderInfo().apply { authority = "com.ry.main.imbusiness" })
        me = synchronized(server.state) {
            // Locked because server threads use the same state. The phone number is 137 plus
            // nanoTime digits, giving each test a new user.
            server.state.run { login(users.getValue(register("137${System.nanoTime() % 100000000}").userId)) }
        }
        me.gender = 1; me.nickname = "阿明"
        // A JSON round trip turns the backend User into the app's UserBasic by matching field
        // names.
        MMKVUser.loginSuccess(Gson().fromJson(Gson().toJson(me), UserBasic::class.java))
    }

    /** The activity the app started last, created and resumed. */
    fun <A : Activity> started(): A {
        // Reading the next started intent removes it, so each call needs a start of its own.
        val intent = shadowOf(app).nextStartedActivity ?: error("nothing started")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    /** Runs the main looper until [cond] holds (requests answer on other threads). */
    fun waitFor(what: String, cond: () -> Boolean) {
        // Eight seconds at most. Each round moves the looper 20 ms and sleeps 10 ms of real time
        // so the server threads can answer.
        val end = System.currentTimeMillis() + 8000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // the clock moves on too, so that posted frames (layout of lists) run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** A tap as a user makes it: after the shake-proof window of the previous one. */
    fun tap(view: View) {
        // Moving the looper clock one second first also runs any pending work before the click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /** The rows of [list] as its adapter draws them (a test window is too small to lay a chat's list out). */
    fun rows(list: RecyclerView): List<View> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Builds and binds a new holder per item on each call. These views are never attached to
        // the list.
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) }.itemView }
    }

    /** The first view under [root] showing [text], or null. */
    fun findText(root: View, text: String): View? = when {
        // Only an exact match of the whole text counts; a substring does not.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    companion object {
        val server: BackendServer get() = com.ry.TestBackend.server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Touching the property makes TestBackend create the server before the first test of
            // the class.
            server
        }
    }
}
