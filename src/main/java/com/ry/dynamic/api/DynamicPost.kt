package com.ry.dynamic.api

import com.obreren.common.data.entity.DynamicMediaEntity
import kotlinx.serialization.Serializable

/** 动态列表 / 任务列表分页 */
@Serializable
data class DynamicListPost(val page: Int = 1, val size: Int = 15)

/** 动态详情、删除 */
@Serializable
data class DynamicDetailPost(val dynamicId: Long = 0)

/** 动态评论分页 */
@Serializable
data class DynamicCommentListPost(val dynamicId: Long = 0, val page: Int = 1, val size: Int = 15)

/** 发送评论 */
@Serializable
data class DynamicCommentPost(val dynamicId: Long = 0, val content: String = "")

/** 发布动态：type 1 图文，2 视频 */
@Serializable
data class DynamicPublishPost(
    val type: Int = 1,
    val content: String = "",
    val position: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val mediaList: List<DynamicMediaEntity> = emptyList()
)
