package com.obreren.common

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.statelayout.StateConfig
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
        // 列表缺省页（PageRefreshLayout 的加载中 / 空 / 错误）
        StateConfig.loadingLayout = R.layout.common_state_loading_view
        StateConfig.emptyLayout = R.layout.common_state_empty_view
        StateConfig.errorLayout = R.layout.common_state_error_view
    }

    companion object {
        private lateinit var business: BusinessApplication

        val instance: BusinessApplication
            @JvmName("instance") get() = business

        @JvmStatic
        fun getInstance(): BusinessApplication = business
    }
}
