package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/**
 * 轮播图：type 1 时 link 为路由地址（data 作为参数），type 2 时 link 为网页地址
 */
@Serializable
class BannerEntity(
    val bannerImg: String = "",
    val type: Int = 0,
    val link: String = "",
    val data: Map<String, String>? = null
)
