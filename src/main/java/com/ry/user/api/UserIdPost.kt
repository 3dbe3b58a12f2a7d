package com.ry.user.api

import kotlinx.serialization.Serializable

/** Request body naming one user. */
@Serializable
data class UserIdPost(var userId: Long)
