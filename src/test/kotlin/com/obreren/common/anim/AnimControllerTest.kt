/*
 * Checks that the chat screen plays effect animations strictly in sequence. Two small SVGA files
 * go onto the test server and both are queued through the chat activity. The view's player
 * callback is wrapped to log each play and finish before passing them on.
 */
package com.obreren.common.anim

import android.view.View
import com.obreren.common.arouter.RouterTools
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.ry.message.MessageTestBase
import com.ry.message.R
import com.ry.message.ui.activity.C2CChatActivity
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat screen's effect animations play from the queue one after another. */
@RunWith(RobolectricTestRunner::class)
class AnimControllerTest : MessageTestBase() {

    /** An SVGA 2.x file (zlib-deflated MovieEntity with only its params: 20 fps, [frames] frames) stored on the server. */
    private fun svga(frames: Int): String {
        // The nano-time suffix gives each call its own key, so the two files never share a path.
        val key = "test/anim/$frames-${System.nanoTime()}.svga"
        val movie = byteArrayOf(0x12, 4, 0x18, 20, 0x20, frames.toByte())
        // Parent folders are made first, and use closes the deflater before toByteArray, so the
        // file holds the complete stream.
        server.cosFile(key)!!.apply { parentFile!!.mkdirs() }
            .writeBytes(ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(movie) } }.toByteArray())
        return server.cosUrl(key)
    }

    @Test
    fun queuedAnimationsPlayOneAfterAnother() {
        RouterTools.Message.startC2CChatActivity(app, peer.userId.toString(), peer.nickname, peer.avatar)
        val chat = started<C2CChatActivity>()
        val view = chat.findViewById<SVGAImageView>(R.id.svgaImageView)
        val events = ArrayList<String>()
        val controller = view.callback!!
        // Delegating to the original callback forwards every member not overridden, so the queue
        // logic still gets all player reports.
        view.callback = object : SVGACallback by controller { // notes what the player reports, then passes it on
            override fun onStep(frame: Int, percentage: Double) {
                // The loaded file's frame count tells which of the two queued files is playing.
                events += "play ${(view.drawable as SVGADrawable).videoItem.frames}"
                controller.onStep(frame, percentage)
            }
            override fun onFinished() { events += "end"; controller.onFinished() }
        }
        chat.showExtraEffect(svga(10))
        chat.showExtraEffect(svga(20))
        waitFor("both played") { events.count { it == "end" } == 2 }
        // onStep fires for each frame, so runs of equal entries are collapsed first: ten "play 10"
        // entries followed by "end" become "play 10", "end".
        assertEquals(listOf("play 10", "end", "play 20", "end"), events.filterIndexed { i, e -> i == 0 || events[i - 1] != e })
        // With the queue drained, the controller reports no SVGA playing and the view is gone.
        assertFalse(chat.mAnimController.isSvgaAnimation())
        assertEquals(View.GONE, view.visibility)
    }
}
