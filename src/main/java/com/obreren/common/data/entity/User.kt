package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/** 列表中的用户 */
@Serializable
class User(val userId: Long = 0, val nickname: String = "", val avatar: String = "") : java.io.Serializable
