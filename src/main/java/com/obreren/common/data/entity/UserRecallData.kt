package com.obreren.common.data.entity

import kotlinx.serialization.Serializable

/** 进入 App 时下发的用户回归活动 */
@Serializable
class UserRecallData : java.io.Serializable
