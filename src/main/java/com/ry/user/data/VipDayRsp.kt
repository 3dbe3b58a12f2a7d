/*
 * Mutable, open title-url pair; missing fields decode as empty strings.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

@Serializable
open class VipDayRsp(
    var title:String = "",
    var url:String = ""
):java.io.Serializable
