package com.ry.user.api

import kotlinx.serialization.Serializable

/** Request body naming the user an action is aimed at. */
@Serializable
data class TargetUserIdPost(var targetUserId: Long)
