// Stand-in for the SVGAPlayer library (not served): loads an SVGA file from assets, a URL (plain HTTP) or a file
// on a worker thread, parses its movie parameters and reports the result on the main thread.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

class SVGAParser(context: Context?) {
    private var context: Context? = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) =
        decode(callback) { context!!.assets.open(name) }

    /**
     * Reads the URL again on every call, whereas SVGAPlayer caches downloaded files; this stub
     * keeps no cache.
     */
    fun decodeFromURL(url: URL, callback: ParseCompletion?) =
        decode(callback) { url.openStream() }

    fun decodeFromFile(file: File, callback: ParseCompletion?) =
        decode(callback) { file.inputStream() }

    private fun decode(callback: ParseCompletion?, open: () -> InputStream) {
        executor.execute {
            val entity = runCatching { open().use { SVGAVideoEntity.parse(it.readBytes()) } }.getOrNull()
            main.post { if (entity != null) callback?.onComplete(entity) else callback?.onError() }
        }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool { r -> Thread(r, "SVGAParser").apply { isDaemon = true } }
        private val main = Handler(Looper.getMainLooper())
        private val share = SVGAParser(null)
        fun shareParser(): SVGAParser = share
    }
}
