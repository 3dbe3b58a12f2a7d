/*
 * Builds one Retrofit lazily and caches one service proxy per interface, all guarded by the
 * services lock.
 */
package com.ry.main.api

import com.obreren.common.http.RepositoryManager
import com.obreren.mvi.http.BaseApiManager
import retrofit2.Retrofit

/**
 * 主模块的接口实例，按当前的 BaseApiManager.baseUrl 创建；切换环境（baseUrl 改变）后重新创建
 */
private var retrofit: Retrofit? = null
private val services = HashMap<Class<*>, Any>()

@Suppress("UNCHECKED_CAST")
private fun <T> service(type: Class<T>): T = synchronized(services) {
    // A base URL change rebuilds Retrofit and drops every cached service, so later calls go to the
    // new host.
    if (retrofit?.baseUrl()?.toString() != BaseApiManager.baseUrl) {
        retrofit = BaseApiManager.getRetrofit(RepositoryManager().httpClient).build()
        services.clear()
    }
    services.getOrPut(type) { retrofit!!.create(type) as Any } as T
}

val loginService: LoginService get() = service(LoginService::class.java)

val mainService: MainService
    /**
     * Renamed so that the JVM getter does not clash with getMainService() below.
     */
    @JvmName("mainService") get() = service(MainService::class.java)

fun getMainService(): MainService = mainService
