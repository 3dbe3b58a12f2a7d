/*
 * Carries a talk count and recommended users; missing fields default to zero and an empty list.
 */
package com.ry.message.api

import kotlinx.serialization.Serializable

@Serializable
open class FateRecommendPanelRsp(
    val talkNum: Int= 0,
    val userList: List<FateRecommendUser> = emptyList()
):java.io.Serializable
