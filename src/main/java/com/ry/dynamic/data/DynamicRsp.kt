package com.ry.dynamic.data

import com.obreren.common.data.entity.DynamicMediaEntity
import kotlinx.serialization.Serializable

/** 一条动态：作者信息、内容与媒体；likeCnt / myLike / hitOnMe 在点赞、搭讪后就地更新 */
@Serializable
data class DynamicRsp(
    val dynamicId: Long = 0,
    val userId: Long = 0,
    val avatar: String = "",
    val nickname: String = "",
    val realAvatarAuthState: Int = 0,
    val wealthImg: String = "",
    val levelIcon: String = "",
    val timeDesc: String = "",
    val visiteCnt: Long = 0,
    val city: String = "",
    val text: String = "",
    val dynamicMedias: List<DynamicMediaEntity> = emptyList(),
    val address: String = "",
    var likeCnt: Long = 0,
    var myLike: Boolean = false,
    var hitOnMe: Boolean = false
) : java.io.Serializable

/** 点赞结果 */
@Serializable
data class DynamicLikeRsp(val myLike: Boolean = false, val likeCnt: Long = 0)

/** 一条动态评论 */
@Serializable
data class DynamicComment(
    val id: Long = 0,
    val userId: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val content: String = "",
    val timeDesc: String = ""
)

/** 任务列表中的一条任务 */
@Serializable
data class DynamicTaskListRsp(
    val id: Long = 0,
    val userId: Long = 0,
    val avatar: String = "",
    val nickname: String = "",
    val city: String = "",
    val project: String = "",
    val number: Int = 0,
    val money: Int = 0,
    val notes: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val signTotal: Int = 0,
    val gmtCreated: String = ""
)
