package com.obreren.mvi.global.dialog

/** 全局弹窗队列中的一项 */
data class GlobalDialogEntity(val dialogType: GlobalDialogType, val data: Any?, var priority: ShowPriority)
