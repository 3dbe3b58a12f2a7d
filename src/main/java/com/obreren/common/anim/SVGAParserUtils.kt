package com.obreren.common.anim

import android.content.Context
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.net.URL

/**
 * The app's one SVGA parser: [init] once with a context, then decode animations from assets or from a URL
 * (an http(s) address, or a local file path).
 */
class SVGAParserUtils private constructor() {
    /**
     * One shared parser for the whole app. init must run before any decode call.
     */
    private val parser = SVGAParser.shareParser()

    fun init(context: Context) = parser.init(context)

    fun decodeFromAssets(name: String, callback: SVGAParser.ParseCompletion?) = parser.decodeFromAssets(name, callback)

    fun decodeFromUrl(url: String, callback: SVGAParser.ParseCompletion?) {
        if (url.startsWith("http://") || url.startsWith("https://")) parser.decodeFromURL(URL(url), callback)
        else parser.decodeFromFile(File(url.removePrefix("file://")), callback)
    }

    companion object {
        private val utils by lazy { SVGAParserUtils() }

        val instance: SVGAParserUtils
            @JvmName("instance") get() = utils

        @JvmStatic
        fun getInstance(): SVGAParserUtils = utils
    }
}
