/*
 * Holds a nickname and avatar string, serializable by kotlinx and Java.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let JSON without these keys still decode.
 */
@Serializable
data class SelfTaskRsp(

    var nickName: String = "",
    var avatar: String = "",

    ): java.io.Serializable
