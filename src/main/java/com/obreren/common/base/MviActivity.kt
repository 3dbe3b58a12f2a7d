/*
 * Activity base that ties a page to its MviViewModel. initBase, which runs before initData,
 * collects _baseIntent to show or hide the loading dialog and show toasts. intentCallback collects
 * page intents into the block it is given.
 */
package com.obreren.common.base

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.obreren.mvi.base.BaseIntent
import kotlinx.coroutines.launch

/**
 * MVI 页面基类：创建 viewModel，处理 _baseIntent（加载框、提示），intentCallback 收集页面意图
 */
abstract class MviActivity<VB : ViewBinding, VM : MviViewModel<I>, I : BusinessIntent>(
    private val vmClass: Class<VM>,
    @StringRes titleRes: Int = 0,
    isShowTitleBar: Boolean = true
) : BusinessActivity<VB>(titleRes, isShowTitleBar) {

    /**
     * Created on first access, which happens in initBase during onCreate. ViewModelProvider
     * returns the same instance across configuration changes.
     */
    val viewModel: VM by lazy { ViewModelProvider(this)[vmClass] }

    override fun initBase() {
        lifecycleScope.launch {
            viewModel._baseIntent.collect { handleBaseIntent(it) }
        }
    }

    private fun handleBaseIntent(intent: BaseIntent) = when (intent) {
        is BaseIntent.ShowLoadingDialog -> showLoadingDialog(intent.msg)
        BaseIntent.DismissLoadingDialog -> dismissLoadingDialog()
        is BaseIntent.ShowToast -> showMessage(intent.msg)
    }

    /**
     * Each call starts a separate collector in lifecycleScope, cancelled on destroy. Calling it
     * twice runs the block twice per intent.
     */
    fun intentCallback(block: (I) -> Unit) {
        lifecycleScope.launch {
            viewModel._intent.collect { block(it) }
        }
    }
}
