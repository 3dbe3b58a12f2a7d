package com.obreren.common.data.entity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class BaseResponse<T>(
    val code: Int = 0,
    @JsonNames("msg") val message: String = "",
    val data: T
)
