package com.ry.message.tuikit.component.floatview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * A banner laid over the current activity's content by [FloatViewManager]. Subclasses inflate
 * their layout in [initViews] and show a message in [show].
 */
abstract class FloatView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This runs inside the superclass constructor, before any subclass field initializer. A field
     * with an initializer is reset after [initViews] returns, so set only lateinit fields there.
     */
    init {
        initViews(context)
    }

    abstract fun initViews(context: Context)

    /** Called once the view has been added to [activity]'s content view. */
    open fun onAttachedToWindow(activity: Activity) {
    }

    open fun show(messageBean: TUIMessageBean) {
        visibility = VISIBLE
    }
}
