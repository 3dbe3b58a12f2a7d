package com.ry.main.data

import kotlinx.serialization.Serializable

/**
 * 首页头条
 */
@Serializable
data class Headline(val avatar: String = "", val content: String = "") : java.io.Serializable
