package com.ry.main.data

import kotlinx.serialization.Serializable

/**
 * 随机昵称：男、女各一个
 */
@Serializable
data class RandomNicknameRsp(val manNick: String = "", val womanNick: String = "")
