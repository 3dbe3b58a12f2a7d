package com.obreren.common.tencentcos

import kotlinx.serialization.Serializable

/** Temporary upload credential from the server (BaseService.getCosCredential). */
@Serializable
data class CosCredentialEntity(
    val tmpSecretId: String = "",
    val tmpSecretKey: String = "",
    val sessionToken: String = "",
    val expiredTime: Long = 0
)
