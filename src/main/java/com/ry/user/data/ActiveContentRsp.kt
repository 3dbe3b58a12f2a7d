package com.ry.user.data

import kotlinx.serialization.Serializable

/** 活动页头部 */
@Serializable
class ActiveContentRsp(
    var backdropImg: String = "",
    var name: String = "",
    var backdColor: String = "",
    var title: String = "",
    var total: Int = 0,
    var activityImg: String = ""
) : java.io.Serializable
