package com.obreren.common.tools

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * 绑定已加载的视图（如 PageRefreshLayout 的空 / 错误状态页），调用 Binding 的静态 bind(View)
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> View.getBinding(cls: Class<T>): T =
    cls.getMethod("bind", View::class.java).invoke(null, this) as T

inline fun <reified T : ViewBinding> View.getBinding(): T = getBinding(T::class.java)
