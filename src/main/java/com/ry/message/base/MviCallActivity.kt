/*
 * Call-screen base that adds a lazily created view model and intent collection to the call
 * activity; after the parent's onCreate it runs onSubscribe, then loadData.
 */
package com.ry.message.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.obreren.common.base.BusinessIntent
import com.obreren.common.base.MviViewModel
import com.obreren.common.tools.toastShort
import com.ry.live.base.BaseCallActivity
import kotlinx.coroutines.launch

/**
 * 通话页面基类：BaseCallActivity（防录屏、屏蔽返回、通话事件）加上 MVI 的 viewModel
 * 顺序 initView → initListener → immersionBar → onSubscribe → loadData
 */
abstract class MviCallActivity<VM : MviViewModel<I>, I : BusinessIntent>(private val vmClass: Class<VM>) :
    BaseCallActivity() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * survives configuration changes.
     */
    val viewModel: VM by lazy { ViewModelProvider(this)[vmClass] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSubscribe()
        loadData()
    }

    open fun onSubscribe() {}

    open fun loadData() {}

    /** 加载通话信息：对方进房（接通）时也会调用 */
    override fun loadCallInfo() {}

    fun intentCallback(block: (I) -> Unit) {
        // Collection runs in lifecycleScope and stops when the activity is destroyed; each call
        // starts another collector.
        lifecycleScope.launch { viewModel._intent.collect { block(it) } }
    }

    fun showMessage(msg: String) = toastShort(msg)
}
