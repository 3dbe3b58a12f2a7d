/*
 * Shows a draggable floating button inside whichever activity is currently resumed, by adding one
 * shared view to that activity's content FrameLayout instead of a system window. init must run
 * first: it caches screen metrics and touch slop, then registers the lifecycle callbacks. show
 * builds the view lazily, wires its click and attaches it, and each onActivityResumed moves the
 * view into the new activity while isShowing is true. hide detaches the view but keeps it for
 * reuse. Drag state lives in the object's fields, and returning true from the touch listener after
 * a drag keeps the click from firing.
 */
package com.ry.main.floatwindow

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.getStatusBarHeight
import com.obreren.mvi.tools.RxClickTools
import com.ry.live.tools.LiveTools
import kotlin.math.abs
import kotlin.math.max
import kotlin.ranges.coerceIn

/**
 * 悬浮球管理
 * 通过 ActivityLifecycleCallbacks + FrameLayout 手动 addView 实现，
 * 不走系统 WindowManager，不需要悬浮窗权限。
 */
object SpeedMatchFloatWindowManager : Application.ActivityLifecycleCallbacks {

    /**
     * A non-null value marks init as done, so a second init call returns early and the callbacks
     * are registered only once.
     */
    private var application: Application? = null
    private var statusBarHeight = 0
    private var screenHeight = 0
    private var touchSlop = 0

    // 移动相关变量
    private var mTouchStartX = 0
    private var mTouchStartY = 0
    private var mTouchCurrentX = 0
    private var mTouchCurrentY = 0
    private var mStartX = 0
    private var mStartY = 0
    private var mStopX = 0
    private var mStopY = 0
    private var mIsMove = false
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mStatusBarHeight = 0

    /**
     * One view instance is reused across activities; it is moved between content roots rather than
     * recreated.
     */
    private var floatView: SpeedMatchFloatView? = null
    private var topActivity: Activity? = null
    private var iconUrl: String? = null
    private var clickAction: (() -> Unit)? = null
    /**
     * Decides whether a resumed activity receives the view; hide clears it so a later resume does
     * not reattach.
     */
    private var isShowing = false

    fun init(application: Application) {
        if (this.application != null) return
        this.application = application
        statusBarHeight = application.getStatusBarHeight()
        screenHeight = application.resources.displayMetrics.heightPixels
        touchSlop = ViewConfiguration.get(application).scaledTouchSlop
        application.registerActivityLifecycleCallbacks(this)
        
        // 初始化移动相关参数
        mStatusBarHeight = LiveTools.getStatusBarHeight()
        mScreenWidth = LiveTools.getScreenWidth(application)
        mScreenHeight = LiveTools.getScreenHeight(application)
    }

    /**
     * Returns silently if init was never called. The click lambda reads clickAction when clicked,
     * so the callback from the latest show call is the one that runs.
     */
    fun show(onClick: () -> Unit) {
        val app = application ?: return
        clickAction = onClick
        if (floatView == null) {
            val view = SpeedMatchFloatView(app)
            view.layoutParams = defaultLayoutParams()
            floatView = view
        }
        floatView?.apply {
            val itemFloatingView : SpeedMatchFloatView = this
            itemFloatingView.setIcon(iconUrl)
            with(RxClickTools) {
                itemFloatingView.setOnShakeProofClickListener {
                    clickAction?.invoke()
                }
            }
        }
        isShowing = true
        attachToTopActivity()
        
        // A new touch listener is set on every show call, but drag state survives because it is
        // kept in the object's fields.
        floatView?.setOnTouchListener(FloatingListener())
    }

    fun hide() {
        isShowing = false
        floatView?.let(::detachFromParent)
    }

    fun updateIcon(url: String?) {
        iconUrl = url
        floatView?.setIcon(url)
    }

    /**
     * The view is pinned to the end edge, and topMargin takes the larger of two values. Example:
     * screenHeight 2000 px at density 3 gives size 330 and interval 540, so maxTop is 1130; with a
     * 80 px status bar, top is 152, so topMargin is 1130.
     */
    private fun defaultLayoutParams(): FrameLayout.LayoutParams {
        val host = application ?: error("Call init() before show()")
        val size = 110.dp2px(host).toInt()
        val interval = 180.dp2px(host).toInt()
        val top = statusBarHeight + 24.dp2px(host).toInt()
        val maxTop = screenHeight - interval - size
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END
            marginEnd = 0.dp2px(host).toInt()
            topMargin = maxOf(top, maxTop)
        }
    }

    /**
     * A view can have only one parent, so it is removed from the previous activity's content
     * before addView; otherwise addView throws IllegalStateException.
     */
    private fun attachToTopActivity() {
        if (!isShowing) return
        val activity = topActivity ?: return
        val view = floatView ?: return
        val decorContent = activity.window?.decorView?.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (view.parent == decorContent) return
        detachFromParent(view)
        // Existing params are kept so a dragged position carries over to the next activity.
        if (view.layoutParams == null) {
            view.layoutParams = defaultLayoutParams()
        }
        decorContent.addView(view)
    }

    private fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = activity
        if (isShowing) attachToTopActivity()
    }

    /**
     * The reference is cleared only when the destroyed activity is the current host, so destroying
     * a background activity leaves the host in place.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity === topActivity) topActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    /**
     * Drags vertically only, clamping topMargin between the status bar height and screen height
     * minus the view height.
     */
    private class FloatingTouchListener : View.OnTouchListener {

        private var startX = 0
        private var startY = 0
        private var touchStartX = 0
        private var touchStartY = 0
        private var isMove = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val lp = (view.layoutParams as? FrameLayout.LayoutParams) ?: return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMove = false
                    touchStartX = event.rawX.toInt()
                    touchStartY = event.rawY.toInt()
                    startX = touchStartX
                    startY = touchStartY
                }

                MotionEvent.ACTION_MOVE -> {
                    val currentY = event.rawY.toInt()
                    val deltaY = currentY - touchStartY
                    if (deltaY != 0) {
                        // The max keeps the range non-empty, because coerceIn throws when the
                        // minimum exceeds the maximum. Example: status bar 80, screen 2000, view
                        // 330 gives a range of 80 to 1670.
                        val maxTop = max(statusBarHeight, screenHeight - view.height)
                        val nextTop = (lp.topMargin + deltaY).coerceIn(statusBarHeight, maxTop)
                        if (nextTop != lp.topMargin) {
                            lp.topMargin = nextTop
                            view.layoutParams = lp
                        }
                        // touchStartY is advanced on every move, so each delta is measured from
                        // the previous event.
                        touchStartY = currentY
                        if (kotlin.math.abs(deltaY) > touchSlop) {
                            isMove = true
                        }
                    }
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    val stopX = event.rawX.toInt()
                    val stopY = event.rawY.toInt()
                    // Compares the total distance from the down point, which catches drags whose
                    // individual steps each stayed within the slop.
                    if (kotlin.math.abs(startX - stopX) > touchSlop || kotlin.math.abs(startY - stopY) > touchSlop) {
                        isMove = true
                    }
                }
            }
            // 拖动过则消费事件，避免触发点击
            return isMove
        }
    }


    /**
     * Moves the view vertically by incremental deltas and reads and writes the manager's shared
     * m-prefixed fields.
     */
    private class FloatingListener : View.OnTouchListener {
    
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val y : Int
            val layoutParams = v.layoutParams as FrameLayout.LayoutParams
            when (event.action) {
                MotionEvent.ACTION_DOWN ->{
                    mIsMove =false
                    mTouchStartX = event.rawX.toInt()
                    mTouchStartY = event.rawY.toInt()
    
                    mStartX =  event.rawX.toInt()
                    mStartY = event.rawY.toInt()
    
                }
                MotionEvent.ACTION_MOVE -> {
                    mTouchCurrentX = event.rawX.toInt()
                    mTouchCurrentY = event.rawY.toInt()
                    y = v.height / 2
                    // The move is skipped while the previous touch Y lies within half the view
                    // height of the status bar or the screen bottom, and mTouchStartY is not
                    // advanced. Example: view height 330 and status bar 80 skip touches above 245.
                    if (mTouchStartY < y + mStatusBarHeight || mTouchStartY > mScreenHeight - y) {
                        return mIsMove
                    }
                    val layoutParams2 = layoutParams
                    // topMargin shifts by the vertical distance since the last handled move, with
                    // no clamping here.
                    layoutParams2.topMargin += (mTouchCurrentY - mTouchStartY)
                    v.layoutParams =layoutParams2
    
                    mTouchStartX = mTouchCurrentX
                    mTouchStartY = mTouchCurrentY
                }
                MotionEvent.ACTION_UP -> {
    
                    mStopX = event.rawX.toInt()
                    mStopY = event.rawY.toInt()
    
                    // A total displacement of 5 px or more on either axis counts as a drag; this
                    // fixed threshold is used instead of touchSlop.
                    if (abs((mStartX - mStopX).toDouble()) >= 5 || abs((mStartY - mStopY).toDouble()) >= 5) {
                        // 处理移动事件
                        mIsMove = true
                    }
                    return mIsMove
                }
            }
            // On ACTION_DOWN this returns false, so the view's own click handling still sees the
            // gesture.
            return mIsMove
        }
    }
}
