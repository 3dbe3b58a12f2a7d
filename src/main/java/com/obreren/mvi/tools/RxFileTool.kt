package com.obreren.mvi.tools

/** File helpers. */
object RxFileTool {
    /** The last segment of a path ("a/b/c.jpg" -> "c.jpg"); "" for null. */
    @JvmStatic
    fun getFileName(path: String?): String = path?.substringAfterLast('/') ?: ""
}
