/*
 * Application base that stores itself in a static field from its constructor. In onCreate it
 * starts MMKV and ARouter, then registers the shared loading, empty and error layouts and the
 * retry buttons used by state layouts.
 */
package com.obreren.common

import com.alibaba.android.arouter.launcher.ARouter
import com.obreren.mvi.application.BaseApplication
import com.drake.statelayout.StateConfig
import com.tencent.mmkv.MMKV

/**
 * 业务层应用基类：初始化 MMKV、路由与列表的缺省页
 */
open class BusinessApplication : BaseApplication() {

    init {
        // Set in the constructor, so instance already works before onCreate runs.
        business = this
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any MMKV-backed storage such as MMKVUser or MMKVDevice is read.
        MMKV.initialize(this)
        ARouter.init(this)
        StateConfig.loadingLayout = R.layout.common_state_loading_view
        StateConfig.emptyLayout = R.layout.common_state_empty_view
        StateConfig.errorLayout = R.layout.common_state_error_view
        StateConfig.setRetryIds(R.id.state_empty_view_retry_btn, R.id.state_error_view_retry_btn)
    }

    companion object {
        private lateinit var business: BusinessApplication

        val instance: BusinessApplication
            /**
             * JvmName makes the Java getter instance(), so it does not clash with getInstance
             * below.
             */
            @JvmName("instance") get() = business

        @JvmStatic
        fun getInstance(): BusinessApplication = business
    }
}
