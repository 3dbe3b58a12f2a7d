/*
 * Shows the remote party in a voice call: avatar, nickname, two verification badges and a
 * remote-mute indicator. The base constructor calls initView to inflate the layout and bind the
 * widgets. After that, updateOtherInfo events fill in the user fields and remote microphone events
 * toggle the mute icon.
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.ry.live.R
import com.ry.live.base.LiveUser

/**
 * 语音通话用户视图
 */
class CallingAudioUserRenderView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFunctionView(context, attrs, defStyleAttr) {

    /**
     * These are assigned in initView during the base constructor, so they are lateinit with no
     * initializer, which keeps those values.
     */
    private lateinit var ivUserAvatar: ShapeableImageView
    private lateinit var ivRemoteMicrophoneStatus: AppCompatImageView
    private lateinit var tvUserNickname: AppCompatTextView

    private lateinit var ivRealAvatarAuth: View
    private lateinit var ivRealNameAuth: View

    override fun initView() {
        super.initView()
        inflate(context, R.layout.calling_render_audio_view2, this)
        ivUserAvatar = findViewById(R.id.ivUserAvatar)
        ivRemoteMicrophoneStatus = findViewById(R.id.ivRemoteMicrophoneStatus)
        tvUserNickname = findViewById(R.id.tvUserNickname)

        ivRealAvatarAuth = findViewById(R.id.ivRealAvatarAuth)
        ivRealNameAuth = findViewById(R.id.ivRealNameAuth)
    }

    override fun initClickListener() {
        super.initClickListener()
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(user: LiveUser) {
        tvUserNickname.text = user.nickname
        // Loads the avatar asynchronously and center-crops it to fill the shaped image view.
        Glide.with(ivUserAvatar).load(user.avatar).centerCrop().into(ivUserAvatar)
        // GONE rather than INVISIBLE, so a hidden badge gives up its layout space.
        ivRealAvatarAuth.visibility = if (user.realAvatarAuthState) View.VISIBLE else View.GONE
        ivRealNameAuth.visibility = if (user.realNameAuthState) View.VISIBLE else View.GONE
    }

    override fun updateOtherInfo(user: LiveUser) {
        super.updateOtherInfo(user)
        updateUserInfo(user)
    }

    override fun updateRemoteMicrophoneMuteStatus(isMicMute: Boolean) {
        super.updateRemoteMicrophoneMuteStatus(isMicMute)
        // The icon is shown while the remote side is muted: true makes it VISIBLE and false hides
        // it.
        ivRemoteMicrophoneStatus.visibility = if (isMicMute) View.VISIBLE else View.GONE
    }
}
