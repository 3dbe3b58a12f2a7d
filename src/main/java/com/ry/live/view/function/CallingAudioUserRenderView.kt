/*
 * Shows the other party in an audio call: nickname, avatar loaded through Glide, and a
 * muted-microphone icon. updateOtherInfo is routed to updateUserInfo, so both paths redraw the
 * same fields.
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.ry.live.R
import com.ry.live.base.LiveUser

/** 语音通话用户视图：头像、昵称、对方静音标识 */
class CallingAudioUserRenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFunctionView(context, attrs, defStyleAttr) {

    private lateinit var ivUserAvatar: AppCompatImageView
    private lateinit var ivRemoteMicrophoneStatus: AppCompatImageView
    private lateinit var tvUserNickname: AppCompatTextView

    override fun initView() {
        inflate(context, R.layout.calling_render_audio_view, this)
        ivUserAvatar = findViewById(R.id.ivUserAvatar)
        ivRemoteMicrophoneStatus = findViewById(R.id.ivRemoteMicrophoneStatus)
        tvUserNickname = findViewById(R.id.tvUserNickname)
    }

    fun updateUserInfo(user: LiveUser) {
        tvUserNickname.text = user.nickname
        // centerCrop fills the image view and trims whatever overflows its aspect ratio.
        Glide.with(ivUserAvatar).load(user.avatar).centerCrop().into(ivUserAvatar)
    }

    override fun updateOtherInfo(user: LiveUser) = updateUserInfo(user)

    override fun updateRemoteMicrophoneMuteStatus(isMicMute: Boolean) {
        // GONE rather than INVISIBLE, so the icon gives up its space when the remote side is
        // unmuted.
        ivRemoteMicrophoneStatus.visibility = if (isMicMute) View.VISIBLE else View.GONE
    }
}
