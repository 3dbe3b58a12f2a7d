package com.ry.start

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ry.backend.BackendServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way a launcher does, under Robolectric: the backend replacement on 127.0.0.1, then the
 * manifest's launcher activity with the real Application, following the screens it starts; prints the visible
 * texts of the last screen and saves a PNG of it (where Robolectric's native graphics run on this machine).
 * Not a test: `mvn -q test-compile exec:exec` runs [main] (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric installs no manifest content providers (TUIKit's service initialisers are ones): attach them
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var hops = 0
        // At most 5 screens are followed, so screens that keep starting each other can't loop
        // forever. activity holds the last one built.
        while (intent != null && hops++ < 5) {
            // An intent without a component throws here. Only explicit intents can be followed.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            println("screen: ${cls.name}")
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Let the screen's network answers and posted work land before checking which screen
            // it started next.
            settle()
            intent = shadowOf(app).nextStartedActivity
        }
        // With no launcher intent nothing was built, and there is nothing to print.
        val root = activity?.window?.decorView ?: return
        println("---- visible texts ----")
        texts(root).forEach { println(it) }
        try {
            // A view that was never laid out has size 0, and createBitmap refuses a zero width or
            // height.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(System.getProperty("app.screenshot", "target/screen.png")).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            println("screenshot: " + System.getProperty("app.screenshot", "target/screen.png"))
        } catch (e: Throwable) {
            println("no screenshot on this machine: $e")
        }
    }

    private fun settle() {
        // 20 rounds of 100 ms give about 2 s of real time. The main looper is drained each round,
        // so replies posted from other threads get handled.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        // An invisible or gone view hides its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val port = System.getProperty("app.server", "127.0.0.1:8080").substringAfterLast(':').toInt()
            val server = BackendServer.start(port)
            println("backend: ${server.url}")
            // run() goes through JUnit so that Robolectric's runner builds its sandbox.
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            server.stop()
            // Exits with 0 only if run() passed. The server is stopped first.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
