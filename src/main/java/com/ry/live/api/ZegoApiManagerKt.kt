@file:JvmName("ZegoApiManagerKt")

package com.ry.live.api

import com.obreren.common.http.BaseService

/**
 * 获取 Zego Service
 */
fun getZegoService(): BaseService = ZegoApiManager.instance.apiService
