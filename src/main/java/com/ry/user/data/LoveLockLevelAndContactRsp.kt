package com.ry.user.data

import kotlinx.serialization.Serializable

/** 联系方式与亲密度解锁等级 */
@Serializable
data class LoveLockLevelAndContactRsp(var loveLockLevel: Int = 4, var contact: String = "")
