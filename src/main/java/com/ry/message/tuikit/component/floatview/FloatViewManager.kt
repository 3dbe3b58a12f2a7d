/*
 * Tracks the last resumed activity through lifecycle callbacks. On showFloat, it finds or builds
 * the banner for a key inside that activity's content view and tags the banner with the key, so
 * later calls reuse the same view. Keys in disabledKeys are ignored until they are re-enabled.
 * init must run before any banner can appear, because only onActivityResumed sets currentActivity.
 */
package com.ry.message.tuikit.component.floatview

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ry.message.tuikit.component.floatview.widget.CallSnatchView
import com.ry.message.tuikit.component.floatview.widget.HeadlineView
import com.ry.message.tuikit.component.floatview.widget.MessageNotificationView
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * Shows the floating banners ("message_notification", "headline", "call_snatch") on the resumed
 * activity. A key can be disabled, e.g. the message banner while a chat is in front.
 */
class FloatViewManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Created lazily on the first getInstance call; by lazy is synchronized by default, so
         * concurrent first calls get the same instance.
         */
        private val single by lazy { FloatViewManager() }

        fun getInstance(): FloatViewManager = single
    }

    /**
     * Null between a pause and the next resume, and showFloat does nothing while it is null.
     */
    private var currentActivity: Activity? = null
    private val disabledKeys = HashSet<String>()

    fun init(application: Application) {
        // Unregistering first means a second init call does not register the callbacks twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun showFloat(key: String, messageBean: TUIMessageBean) {
        if (key in disabledKeys) return
        // Skips when no activity is resumed or when the current one is finishing.
        val activity = currentActivity?.takeIf { !it.isFinishing } ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The tag lookup reuses a banner already added to this activity. For an unknown key,
        // createFloat returns null and the call returns without showing anything.
        val floatView = content.findViewWithTag<FloatView>(key) ?: createFloat(key, activity)?.also {
            it.tag = key
            // Added at full width and wrap-content height; each widget then sets its own gravity
            // on these layout params.
            content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Called after addView, so layoutParams is already set when the widgets cast it to
            // FrameLayout.LayoutParams.
            it.onAttachedToWindow(activity)
        } ?: return
        floatView.show(messageBean)
    }

    fun disableFloat(key: String, disable: Boolean) {
        if (disable) disabledKeys.add(key) else disabledKeys.remove(key)
    }

    private fun createFloat(key: String, activity: Activity): FloatView? = when (key) {
        "headline" -> HeadlineView(activity)
        "call_snatch" -> CallSnatchView(activity)
        "message_notification" -> MessageNotificationView(activity)
        else -> null
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Identity check: the field is cleared only if the paused activity is still the current
        // one, so a later resume of another activity is not wiped.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
