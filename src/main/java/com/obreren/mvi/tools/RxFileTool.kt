package com.obreren.mvi.tools

import java.io.File

/**
 * 文件工具
 */
object RxFileTool {

    /** 路径中的文件名（含扩展名） */
    @JvmStatic
    fun getFileName(path: String?): String = if (path.isNullOrEmpty()) "" else File(path).name
}
