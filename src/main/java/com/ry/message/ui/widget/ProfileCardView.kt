/*
 * Shows a compact profile summary: avatar, nickname, a joined line of basic facts, online state, a
 * horizontal row of album thumbnails and a real-avatar badge. initView runs from the constructor
 * that all others chain to, inflating the layout and binding every lateinit view field, so
 * updateView may be called any time after construction. updateView can be called repeatedly with
 * new data. An empty nickname or avatar keeps whatever was shown before, while the facts line,
 * online state and album row are rebuilt on each call.
 */
package com.ry.message.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obreren.common.data.AuthState
import com.obreren.common.extend.asString
import com.obreren.common.extend.attrAsResId
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.loadCircleAvatar
import com.ry.message.R
import com.ry.message.api.ProfileCard
import com.tencent.qcloud.tuicore.util.ScreenUtil

class ProfileCardView : ConstraintLayout {

    private lateinit var ivAvatar: ImageView
    private lateinit var tvNickname: TextView
    private lateinit var tvBasicInfo: TextView
    private lateinit var viewOnlineState: View
    private lateinit var tvOnline: TextView
    private lateinit var layoutAlbums: LinearLayout
    private lateinit var scrollView: HorizontalScrollView
    private lateinit var labelRealAvatarAuth: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.view_profile_card, this)
        ivAvatar = findViewById(R.id.ivAvatar)
        tvNickname = findViewById(R.id.tvNickname)
        tvBasicInfo = findViewById(R.id.tvBasicInfo)
        viewOnlineState = findViewById(R.id.viewOnlineState)
        tvOnline = findViewById(R.id.tvOnline)
        layoutAlbums = findViewById(R.id.layoutAlbums)
        scrollView = findViewById(R.id.scrollView)
        labelRealAvatarAuth = findViewById(R.id.labelRealAvatarAuth)
    }

    fun updateView(nickname: String, avatar: String, profileCard: ProfileCard) {
        // 头像
        if (avatar.isNotEmpty()) {
            ivAvatar.loadCircleAvatar(
                context,
                avatar
            )
        }

        // 昵称
        if (nickname.isNotEmpty()) {
            tvNickname.text = nickname
        }

        // 基本信息
        val basicInfo = StringBuilder().apply {
            append(profileCard.age)
            append(R.string.unit_age.asString(context))
            if (profileCard.height > 0) {
                append(" | ")
                append(profileCard.height)
                append("cm")
            }
            if (profileCard.weight > 0) {
                append(" | ")
                append(profileCard.weight)
                append("kg")
            }
            if (!TextUtils.isEmpty(profileCard.distanceDesc)) {
                append(" | ")
                append(profileCard.distanceDesc)
            }
            if (!TextUtils.isEmpty(profileCard.occupation)) {
                append(" | ")
                append(profileCard.occupation)
            }
            if (!TextUtils.isEmpty(profileCard.income)) {
                append(" | ")
                append(profileCard.income)
            }
            if (!TextUtils.isEmpty(profileCard.education)) {
                append(" | ")
                append(profileCard.education)
            }
            if (profileCard.hometown.isNotEmpty()) {
                append(" | ")
                append(profileCard.hometown)
            }
        }
        tvBasicInfo.text = basicInfo

        // 在线状态
        if (profileCard.online == 1) {
            viewOnlineState.setBackgroundColor(Color.parseColor("#60D928"))
            tvOnline.setTextColor(Color.parseColor("#60D928"))
            tvOnline.text = R.string.online.asString(context)
        } else {
            viewOnlineState.setBackgroundColor(Color.parseColor("#999999"))
            tvOnline.setTextColor(Color.parseColor("#999999"))
            tvOnline.text = profileCard.lastOnlineTime
        }

        // 相册
        layoutAlbums.removeAllViews()
        // Old thumbnails are cleared just above, so calling updateView again replaces the album
        // row instead of appending to it. The scroll row is shown only when at least one album
        // exists.
        if (profileCard.albums.isNotEmpty()) {
            for (index in profileCard.albums.indices) {
                val imageView = ImageView(context)
                // Each thumbnail is a 60 dp square converted to pixels, and every one after the
                // first gets an 8 dp left margin, so n albums span 60n + 8(n-1) dp.
                val width = ScreenUtil.dip2px(60f)
                val layoutParams = LinearLayout.LayoutParams(
                    width,
                    width
                )
                if (index > 0) {
                    layoutParams.leftMargin = ScreenUtil.dip2px(8f)
                }
                // Glide loads each image at the thumbnail size and crops it to fill the square
                // before rounding the corners by 4 dp. It caches on disk and shows the theme's
                // default avatar image while loading and on error.
                Glide.with(context)
                    .load(profileCard.albums[index])
                    .override(width, width)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(4.dp2px(context).toInt())
                            )
                            .error(com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(context))
                            .placeholder(com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(context))
                    )
                    .into(imageView)
                layoutAlbums.addView(imageView, layoutParams)
            }
            scrollView.show()
        } else {
            scrollView.remove()
        }

        // 真人形象标识
        labelRealAvatarAuth.show(profileCard.realAvatarAuthState == AuthState.Success.state)
    }
}
