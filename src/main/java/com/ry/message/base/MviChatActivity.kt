/*
 * Chat-screen base that ties a view model to the activity: onCreate starts collecting base intents
 * that show or dismiss a loading dialog or toast a message, then calls onSubscribe, while calling
 * loadData is left to subclasses.
 */
package com.ry.message.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.obreren.common.base.BusinessIntent
import com.obreren.common.base.LoadingDialog
import com.obreren.common.base.MviViewModel
import com.obreren.common.tools.toastShort
import com.obreren.mvi.base.BaseIntent
import kotlinx.coroutines.launch

/**
 * 聊天页面基类：MVI 的 viewModel，布局由子类设置（activity_chat）
 * 子类在 onCreate 中设置布局后自行调用 loadData；onSubscribe 在 onCreate 中调用
 */
abstract class MviChatActivity<VM : MviViewModel<I>, I : BusinessIntent>(private val vmClass: Class<VM>) :
    AppCompatActivity() {

    val viewModel: VM by lazy { ViewModelProvider(this)[vmClass] }
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector lives in lifecycleScope and is cancelled together with the activity.
        lifecycleScope.launch {
            viewModel._baseIntent.collect {
                when (it) {
                    is BaseIntent.ShowLoadingDialog -> showLoadingDialog(it.msg)
                    BaseIntent.DismissLoadingDialog -> loadingDialog?.dismiss()
                    is BaseIntent.ShowToast -> showMessage(it.msg)
                }
            }
        }
        onSubscribe()
    }

    open fun onSubscribe() {}

    open fun loadData() {}

    fun intentCallback(block: (I) -> Unit) {
        lifecycleScope.launch { viewModel._intent.collect { block(it) } }
    }

    fun showMessage(msg: String) = toastShort(msg)

    fun showLoadingDialog(msg: String? = "") {
        // A finishing activity gets no dialog; the dialog is created once and reused for later
        // calls.
        if (isFinishing) return
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(msg)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
