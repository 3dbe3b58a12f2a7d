/*
 * Base for the user screen tests. It shares one backend from TestBackend, logs a user in by
 * writing the server's login answer into MMKVUser, and picks up activities the router started.
 * Activities built through startedController or host are kept in opened and closed after each
 * test. Server replies arrive on other threads, so any check on them goes through waitFor, which
 * advances the main looper in small steps. tap and popup build on it to act like a user.
 */
package com.ry.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.UserBasic
import com.ry.backend.BackendServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Backend in the test JVM, a logged-in user, and screens opened the way the app opens them (its router). */
abstract class ProfileTestBase {

    /**
     * This is a getter, so each use sees the application of the current test rather than one
     * captured earlier.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** The screens this test opened: closed after it, so their late answers don't reach the next test's user. */
    val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    /** Logs [userId] in on the server and saves the login in the app, as the login screens do. */
    fun login(userId: Long): UserBasic {
        // Logs in on the server state; the Gson round trip below copies the backend's user into
        // the app's UserBasic by field name.
        val user = server.state.run { login(users[userId]!!) }
        return Gson().fromJson(Gson().toJson(user), UserBasic::class.java).also { MMKVUser.loginSuccess(it) }
    }

    /** The activity the app started last (through RouterTools), created and resumed. */
    fun <A : Activity> started(): A = startedController<A>().get()

    fun <A : Activity> startedController(): ActivityController<A> {
        // nextStartedActivity removes the intent from the shadow queue, so each started activity
        // is picked up once; an empty queue fails the test.
        val intent: Intent = shadowOf(app).nextStartedActivity ?: error("nothing started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        // setup() takes the activity through create, start and resume, and the controller is
        // recorded so closeScreens destroys it.
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it }
    }

    fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Runs the main looper until [cond] holds (requests answer on other threads). */
    fun waitFor(cond: () -> Boolean) {
        // Up to 300 rounds of 20 ms looper time plus 10 ms of real sleep: about 6 s of looper time
        // and at least 3 s of wall time before the test fails.
        repeat(300) {
            // Advances the paused main looper clock, running tasks due within 20 ms; the sleep
            // after it gives worker threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    /** A tap as a user makes it: after the shake-proof window of the previous one. */
    fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /** The content of the popup shown last (popups are PopupWindows), once it shows. */
    fun popup(): android.view.View {
        // Polls until the latest PopupWindow is actually showing, because popups often open only
        // after a server reply.
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        return shadowOf(app).latestPopupWindow!!.contentView
    }

    /** Taps the view of [root] that shows [text]. */
    fun tapText(root: android.view.View, text: String) {
        val found = ArrayList<android.view.View>()
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        var v = found.firstOrNull() ?: error("no \"$text\"")
        // Climbs from the matched text view to its nearest clickable ancestor, since labels
        // usually sit inside clickable rows. If none is clickable, it stops at the top view of
        // root's tree.
        while (!v.isClickable && v.parent is android.view.View) v = v.parent as android.view.View
        tap(v)
    }

    /** A photo file as the picker hands it back (the picker's own screens are the library's). */
    fun photo(name: String): java.io.File = java.io.File(app.cacheDir, name).also {
        // Writes a real 40×40 PNG so decoders and uploads get a valid image; an existing file of
        // the same name is overwritten.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }

    companion object {
        /**
         * Every test class reads the same server through this getter; startServer touches it
         * before the first test so it is up before any screen opens.
         */
        val server: BackendServer get() = com.ry.TestBackend.server

        @BeforeClass @JvmStatic
        fun startServer() { server } // one backend for the whole run
    }
}
