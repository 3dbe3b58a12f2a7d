/*
 * coerceInputValues turns a null for a non-null field, or an unknown enum name, into the field's
 * default.
 */
package com.obreren.mvi.tools

import kotlinx.serialization.json.Json

/**
 * 接口数据解析：忽略未知字段，宽松格式，null 或缺失的字段取默认值
 */
object KotlinX {
    val jsonDecoder: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        explicitNulls = false
    }
}
