package com.obreren.common.data.entity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class BaseResponse<T>(
    val code: Int = 0,
    @JsonNames("msg") val message: String = "",
    // 失败的应答 data 为 null 或缺失：此时 data 为 null
    @Suppress("UNCHECKED_CAST") val data: T = null as T
)
