/*
 * Resource helpers that take an optional Context and use the BaseApplication instance when it is
 * null. Each extension has a top-level twin renamed with JvmName, so Java callers get a distinct
 * static method.
 */
package com.obreren.common.extend

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.obreren.mvi.application.BaseApplication

private fun Context?.orApp(): Context = this ?: BaseApplication.instance

/** 字符串资源，未给 context 时用 Application */
fun Int.asString(context: Context? = null): String = context.orApp().getString(this)

@JvmName("asStringOf")
fun asString(resId: Int, context: Context? = null): String = resId.asString(context)

/** 颜色资源 */
fun Int.asColor(context: Context? = null): Int = ContextCompat.getColor(context.orApp(), this)

@JvmName("asColorOf")
fun asColor(resId: Int, context: Context? = null): Int = resId.asColor(context)

/** dp 转 px */
fun Number.dp2px(context: Context? = null): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.orApp().resources.displayMetrics)

@JvmName("dp2pxOf")
fun dp2px(value: Number, context: Context? = null): Float = value.dp2px(context)

/** 主题属性解析为资源 id */
fun Int.attrAsResId(context: Context? = null): Int {
    // resolveRefs true follows references to the final resource. If the theme does not define the
    // attribute, value is never filled and the result is 0.
    val value = TypedValue()
    context.orApp().theme.resolveAttribute(this, value, true)
    return value.resourceId
}
