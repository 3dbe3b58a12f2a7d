package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/** 版本更新信息 */
@Serializable
class VersionUpdateResult(
    val title: String = "",
    val content: String = "",
    val force: Boolean = false,
    val versionName: String = "",
    val versionCode: Int = 0,
    val downloadUrl: String = ""
)
