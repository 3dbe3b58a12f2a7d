package com.obreren.common.tools

import android.widget.Toast
import androidx.annotation.StringRes
import com.obreren.mvi.application.BaseApplication

fun toastShort(msg: String?) {
    if (!msg.isNullOrEmpty()) Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show()
}

fun toastShort(@StringRes resId: Int) = toastShort(BaseApplication.instance.getString(resId))

@JvmName("toastShortOf")
fun String.toastShort() = toastShort(this)

@JvmName("toastShortOfRes")
fun Int.toastShort() = toastShort(this)

fun toastLong(msg: String?) {
    if (!msg.isNullOrEmpty()) Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_LONG).show()
}
