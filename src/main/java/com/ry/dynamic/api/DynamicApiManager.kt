/*
 * Keeps one Retrofit and service pair and rebuilds both under a lock when no service exists yet or
 * the stored Retrofit's base URL string differs from BaseApiManager.baseUrl.
 */
package com.ry.dynamic.api

import com.obreren.common.http.RepositoryManager
import com.obreren.mvi.http.BaseApiManager
import retrofit2.Retrofit

/**
 * 动态模块的接口实例，按当前的 BaseApiManager.baseUrl 创建；baseUrl 改变后重新创建
 */
private var retrofit: Retrofit? = null
private var service: DynamicService? = null

val dynamicService: DynamicService
    @JvmName("dynamicService") get() = synchronized(DynamicService::class.java) {
        if (retrofit?.baseUrl()?.toString() != BaseApiManager.baseUrl || service == null) {
            retrofit = BaseApiManager.getRetrofit(RepositoryManager().httpClient).build()
            service = retrofit!!.create(DynamicService::class.java)
        }
        service!!
    }

/**
 * Returns the same service as the property, as an ordinary function.
 */
fun getDynamicService(): DynamicService = dynamicService
