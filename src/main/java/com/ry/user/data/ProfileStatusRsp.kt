/*
 * Carries a status type code; a missing field deserializes as 1.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

@Serializable
open class ProfileStatusRsp(
    var type: Int = 1
) : java.io.Serializable
