/*
 * Keeps one lazily created manager whose UserService is built from the inherited httpClient on
 * first use. userService and getUserService both return that service, and Java sees the property
 * getter as userService().
 */
package com.ry.user.api

import com.obreren.common.http.RepositoryManager
import com.obreren.mvi.http.BaseApiManager
import kotlin.LazyThreadSafetyMode

/**
 * 用户模块 API 管理器
 */
class UserApiManager : RepositoryManager() {

    companion object {
        val instance: UserApiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserApiManager() }
    }

    val apiService: UserService by lazy {
        BaseApiManager.getRetrofit(httpClient).build().create(UserService::class.java)
    }
}

/** 用户模块 Service */
val userService: UserService
    @JvmName("userService") get() = UserApiManager.instance.apiService

fun getUserService(): UserService = userService
