/*
 * Shows the caller from a CallMatchSnatchMessageBean in a top banner. The close icon only hides
 * the banner. The call button hides it and sends the grab request, then passes the response to
 * CallSnatchResponseHandler together with the activity the banner was attached to. The banner
 * stays GONE until show runs and ignores messages of any other type.
 */
package com.ry.message.tuikit.component.floatview.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obreren.common.http.httpCoroutine
import com.obreren.common.tools.loadCircleAvatar
import com.ry.message.R
import com.ry.message.api.messageService
import com.ry.message.tuikit.business.bean.CallMatchSnatchMessageBean
import com.ry.message.tuikit.component.floatview.FloatView
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * 来电抢接: shows a waiting call; the grab button asks the server (`grab_match`) and starts the
 * call it hands back.
 */
class CallSnatchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FloatView(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var ivAvatar: ImageView
    private lateinit var tvNickname: TextView
    private lateinit var tvCharge: TextView
    /**
     * Set in onAttachedToWindow; grab does nothing while it is null.
     */
    private var activity: Activity? = null

    override fun initViews(context: Context) {
        inflate(context, R.layout.view_call_snatch, this)
        ivAvatar = findViewById(R.id.ivAvatar)
        tvNickname = findViewById(R.id.tvNickname)
        tvCharge = findViewById(R.id.tvCharge)
        findViewById<TextView>(R.id.btnCall).setOnClickListener { grab() }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { visibility = GONE }
        // Hidden until the first show call.
        visibility = GONE
    }

    /**
     * Keeps the host activity for the grab response and pins the banner to the top. layoutParams
     * exists here only because the manager calls this after addView.
     */
    override fun onAttachedToWindow(activity: Activity) {
        this.activity = activity
        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
    }

    override fun show(messageBean: TUIMessageBean) {
        // Beans of other types return early, leaving the banner as it was.
        if (messageBean !is CallMatchSnatchMessageBean) return
        super.show(messageBean)
        val message = messageBean.callMatchSnatchMessage
        tvNickname.text = message.nickname
        tvCharge.text = message.chargeDesc
        ivAvatar.loadCircleAvatar(context, message.avatar)
    }

    private fun grab() {
        // Hiding the banner before the request removes the button, so a second tap cannot send
        // another grab.
        visibility = GONE
        val topActivity = activity ?: return
        httpCoroutine(messageService.grabMatch()) {
            CallSnatchResponseHandler(topActivity).invoke(it)
        }
    }
}
