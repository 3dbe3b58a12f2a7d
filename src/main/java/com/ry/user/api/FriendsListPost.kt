package com.ry.user.api

import kotlinx.serialization.Serializable

/** 好友 / 访客列表分页 */
@Serializable
data class FriendsListPost(var page: Int, var size: Int, var type: Int)
