package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/** 顶部活动 / 任务红点 */
@Serializable
class ActiveRemindRsp(val activityRemind: Boolean = false, val taskRemind: Boolean = false)
