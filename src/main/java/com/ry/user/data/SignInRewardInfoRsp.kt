/*
 * Holds sign-in reward data; `infos` has no default, so decoding fails if it is missing.
 */
package com.ry.user.data

import kotlinx.serialization.Serializable

@Serializable
data class SignInRewardInfoRsp(
    val goldsAmount: Long = 0L,
    val avatar: String = "",
    val infos: List<RewardInfo>
) : java.io.Serializable
