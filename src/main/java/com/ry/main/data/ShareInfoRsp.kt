package com.ry.main.data

import kotlinx.serialization.Serializable

/**
 * 网页分享面板的数据
 */
@Serializable
data class ShareInfoRsp(val title: String = "", val content: String = "", val url: String = "") : java.io.Serializable
