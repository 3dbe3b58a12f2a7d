package com.ry.main.data

import kotlinx.serialization.Serializable

/**
 * 首页好友数据
 */
@Serializable
data class FriendsData(val friends: Long = 0) : java.io.Serializable
