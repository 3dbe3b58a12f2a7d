/*
 * Because the class is sealed, a when over these three commands can list them all without an else
 * branch.
 */
package com.obreren.mvi.base

/**
 * 基础层的界面指令，由 MviActivity / MviFragment 统一处理
 */
sealed class BaseIntent {
    data class ShowLoadingDialog(val msg: String? = "") : BaseIntent()
    object DismissLoadingDialog : BaseIntent()
    data class ShowToast(val msg: String) : BaseIntent()
}
