package com.ry.user.data

import kotlinx.serialization.Serializable

/** 红娘申请状态：0 未申请 1 审核中 2 已通过 3 已拒绝 */
@Serializable
class BlindStatusRsp(var status: Long = 0) : java.io.Serializable
