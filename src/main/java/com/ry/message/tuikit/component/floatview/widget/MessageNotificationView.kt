/*
 * Fills a top banner from any TUIMessageBean's sender, nickname, extra text and face URL, then
 * hides it after 3000 ms. Each show replaces the click action and restarts the hide timer, so
 * during a burst of messages the banner stays up and shows only the latest one.
 */
package com.ry.message.tuikit.component.floatview.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obreren.common.arouter.RouterTools
import com.obreren.common.tools.loadCircleAvatar
import com.ry.message.R
import com.ry.message.tuikit.component.floatview.FloatView
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * 新消息通知: the sender and the message text at the top of the screen for a few seconds; a tap
 * opens the chat with the sender.
 */
class MessageNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FloatView(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var ivAvatar: ImageView
    private lateinit var tvNickname: TextView
    private lateinit var tvContent: TextView
    /**
     * One shared runnable, so removeCallbacks can cancel the pending hide.
     */
    private val hideRunnable = Runnable { visibility = GONE }

    override fun initViews(context: Context) {
        inflate(context, R.layout.view_message_notification, this)
        ivAvatar = findViewById(R.id.ivAvatar)
        tvNickname = findViewById(R.id.tvNickname)
        tvContent = findViewById(R.id.tvContent)
        visibility = GONE
    }

    override fun onAttachedToWindow(activity: Activity) {
        (layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP
    }

    override fun show(messageBean: TUIMessageBean) {
        super.show(messageBean)
        val userId = messageBean.sender
        // Falls back to the sender ID when the nickname is empty.
        tvNickname.text = messageBean.nickName.ifEmpty { userId }
        tvContent.text = messageBean.extra
        ivAvatar.loadCircleAvatar(context, messageBean.faceUrl ?: "")
        setOnClickListener {
            visibility = GONE
            // userId and the bean are captured on each show, so a tap opens the chat for the
            // message shown last.
            RouterTools.Message.startC2CChatActivity(context, userId, messageBean.nickName, messageBean.faceUrl ?: "")
        }
        // Cancels any earlier hide first; otherwise an older timer could hide a banner that was
        // just shown. For example, shows at 0 and 2000 ms would hide the banner at 3000 ms instead
        // of 5000 ms.
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 3000)
    }
}
