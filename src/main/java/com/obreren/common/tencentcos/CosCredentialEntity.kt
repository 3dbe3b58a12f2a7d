package com.obreren.common.tencentcos

import kotlinx.serialization.Serializable

/** COS 临时凭证（STS）与存储桶 */
@Serializable
class CosCredentialEntity(
    val tmpSecretId: String = "",
    val tmpSecretKey: String = "",
    val sessionToken: String = "",
    val startTime: Long = 0,
    val expiredTime: Long = 0,
    val bucket: String = "",
    val region: String = ""
)
