/*
 * Mutable, open name-url pair; both fields become empty strings when absent.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

@Serializable
open class VipEquityRsp(
    var name:String = "",
    var url: String = ""
):java.io.Serializable
