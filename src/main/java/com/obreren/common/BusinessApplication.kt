package com.obreren.common

import com.alibaba.android.arouter.launcher.ARouter
import com.obreren.mvi.application.BaseApplication
import com.tencent.mmkv.MMKV

/**
 * 业务层应用基类：初始化 MMKV 与路由
 */
open class BusinessApplication : BaseApplication() {

    init {
        business = this
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ARouter.init(this)
    }

    companion object {
        private lateinit var business: BusinessApplication

        val instance: BusinessApplication
            @JvmName("instance") get() = business

        @JvmStatic
        fun getInstance(): BusinessApplication = business
    }
}
