/*
 * Builds the settings Retrofit service once, from the shared HTTP client, on first access;
 * settingServiceOf hands Java callers that same instance.
 */
package com.ry.setting.api

import com.obreren.common.http.RepositoryManager
import com.obreren.mvi.http.BaseApiManager

/**
 * 设置模块接口（首次使用时按 BaseApiManager.baseUrl 创建）
 */
val settingService: SettingService by lazy {
    BaseApiManager.getRetrofit(RepositoryManager().httpClient).build().create(SettingService::class.java)
}

@JvmName("settingServiceOf")
fun getSettingService(): SettingService = settingService
