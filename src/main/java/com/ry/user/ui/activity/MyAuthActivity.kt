/*
 * Shows the user's mobile, real-avatar and real-name verification states and sends each unfinished
 * item to its own verification screen. On every resume it asks the view model for fresh states.
 * Each ShowAuthState result is first written into the MMKVUser store, then decides, item by item,
 * whether a status icon or an action button appears. Users whose stored gender matches
 * Gender.Woman also see the tips, an id line and a copy button. For them, the back press reads the
 * stored mobile and avatar states to choose between a reminder popup and the main screen, while
 * other users simply finish.
 */
package com.ry.user.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviActivity
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.extend.hide
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.user.R
import com.ry.user.databinding.ActivityMyAuthBinding
import com.ry.user.ui.dialog.AuthRemindPopup
import com.ry.user.ui.intent.MyAuthIntent
import com.ry.user.ui.vm.MyAuthViewModel

/**
 * 我的认证
 */
class MyAuthActivity :
    MviActivity<ActivityMyAuthBinding, MyAuthViewModel, MyAuthIntent>(MyAuthViewModel::class.java, R.string.mine_my_auth) {
    /**
     * Profile handed to the real-avatar verification screen. initData fills it from the "userInfo"
     * extra or, failing that, from stored login data. It stays null when neither exists, and then
     * the avatar button does nothing.
     */
    var mUserInfo: UserBasic? = null
    /**
     * Text the copy button puts on the clipboard. Each ShowAuthState result replaces it with its
     * wechat field, so a copy made before the first result copies this initial value.
     */
    private var wxCode = "g04530412"
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU), so older
        // devices use the untyped call and rely on the declared type.
        mUserInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("userInfo", UserBasic::class.java)
        } else {
            intent.getParcelableExtra("userInfo")
        }
//        实人认证传进来的参数可能是null
        if (mUserInfo == null && MMKVUser.token.isNotEmpty()) {
            mUserInfo = UserBasic(MMKVUser.token, userId = MMKVUser.userId, avatar = MMKVUser.avatar, nickname = MMKVUser.nickname)
        }
    }

    /**
     * Stored gender goes through toInt before it is compared with Gender.Woman.type. The same
     * comparison also gates the id block in showWxCode and the back behaviour.
     */
    override fun initView() {
        if (MMKVUser.gender.toInt() == Gender.Woman.type) {
            binding.tvTips.show()
            binding.tvTipsContent.show()
        } else {
            binding.tvTips.remove()
            binding.tvTipsContent.remove()
        }
    }

    /**
     * Handles results pushed by the view model. ShowWechatState and ShowProfileState change
     * nothing on this screen.
     */
    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is MyAuthIntent.ShowAuthState -> {
                    // The states are saved before the views change because the back handler reads
                    // only MMKVUser. Until the first result arrives, it acts on whatever states
                    // were stored earlier.
                    MMKVUser.realAvatarAuthState = it.authStateRsp.realAvatarAuthState.toLong()
                    MMKVUser.realNameAuthState = it.authStateRsp.realNameAuthState.toLong()
                    MMKVUser.mobileAuthState = it.authStateRsp.mobileAuthState.toLong()
                    // Stored here only for the copy button. showWxCode displays the user id, not
                    // this value.
                    wxCode = it.authStateRsp.wechat
                    showWxCode()
                    // Each of the three blocks below follows the same mapping. None shows a
                    // primary-styled go-auth button, Success and Review show their icon and remove
                    // the button, and Failed shows the failed-style button. A value matching none
                    // of the four leaves the views unchanged.
                    when (it.authStateRsp.mobileAuthState) {
                        AuthState.None.state -> {
                            binding.ivMobileAuthState.remove()
                            binding.btnMobileAuth.setBackgroundResource(com.obreren.commonres.R.drawable.bg_btn_primary)
                            binding.btnMobileAuth.setTextColor(
                                resources.getColor(
                                    com.obreren.commonres.R.color.button_primary_text_color
                                )
                            )
                            binding.btnMobileAuth.text = getString(com.obreren.commonres.R.string.go_auth)
                            binding.btnMobileAuth.show()
                        }

                        AuthState.Success.state -> {
                            binding.ivMobileAuthState.show()
                            binding.ivMobileAuthState.setImageResource(R.drawable.icon_user_auth_success)
                            binding.btnMobileAuth.remove()
                        }

                        AuthState.Failed.state -> {
                            binding.ivMobileAuthState.remove()
                            binding.btnMobileAuth.setBackgroundResource(R.drawable.selector_my_auth_failed)
                            binding.btnMobileAuth.text = getString(R.string.auth_failed)
                            binding.btnMobileAuth.show()
                        }

                        AuthState.Review.state -> {
                            binding.ivMobileAuthState.show()
                            binding.ivMobileAuthState.setImageResource(R.drawable.icon_user_auth_review)
                            binding.btnMobileAuth.remove()
                        }

                    }
                    when (it.authStateRsp.realAvatarAuthState) {
                        AuthState.None.state -> {
                            binding.ivRealAvatarAuthState.remove()
                            binding.btnRealAvatarAuth.setBackgroundResource(com.obreren.commonres.R.drawable.bg_btn_primary)
                            binding.btnRealAvatarAuth.setTextColor(
                                resources.getColor(
                                    com.obreren.commonres.R.color.button_primary_text_color
                                )
                            )
                            binding.btnRealAvatarAuth.text = getString(com.obreren.commonres.R.string.go_auth)
                            binding.btnRealAvatarAuth.show()
                        }

                        AuthState.Success.state -> {
                            binding.ivRealAvatarAuthState.show()
                            binding.ivRealAvatarAuthState.setImageResource(R.drawable.icon_user_auth_success)
                            binding.btnRealAvatarAuth.remove()
                        }

                        AuthState.Failed.state -> {
                            binding.ivRealAvatarAuthState.remove()
                            binding.btnRealAvatarAuth.setBackgroundResource(R.drawable.selector_my_auth_failed)
                            binding.btnRealAvatarAuth.text = getString(R.string.auth_failed)
                            binding.btnRealAvatarAuth.show()
                            // Registers the same route and arguments as initListener does for this
                            // button, guarded by the same null check.
                            if (mUserInfo != null) {
                                binding.btnRealAvatarAuth.setOnShakeProofClickListener {
                                    RouterTools.User.startRealAvatarAuthActivity(
                                        this,
                                        mUserInfo!!,
                                        false,
                                        true
                                    )
                                }
                            }
                        }

                        AuthState.Review.state -> {
                            binding.ivRealAvatarAuthState.show()
                            binding.ivRealAvatarAuthState.setImageResource(R.drawable.icon_user_auth_review)
                            binding.btnRealAvatarAuth.remove()
                        }
                    }
                    // Real-name state is shown here but is not part of the back-press check, which
                    // looks only at mobile and avatar.
                    when (it.authStateRsp.realNameAuthState) {
                        AuthState.None.state -> {
                            binding.ivRealNameAuthState.remove()
                            binding.btnRealNameAuth.setBackgroundResource(com.obreren.commonres.R.drawable.bg_btn_primary)
                            binding.btnRealNameAuth.setTextColor(
                                resources.getColor(
                                    com.obreren.commonres.R.color.button_primary_text_color
                                )
                            )
                            binding.btnRealNameAuth.text = getString(com.obreren.commonres.R.string.go_auth)
                            binding.btnRealNameAuth.show()
                        }

                        AuthState.Success.state -> {
                            binding.ivRealNameAuthState.show()
                            binding.ivRealNameAuthState.setImageResource(R.drawable.icon_user_auth_success)
                            binding.btnRealNameAuth.remove()
                        }

                        AuthState.Failed.state -> {
                            binding.ivRealNameAuthState.remove()
                            binding.btnRealNameAuth.setBackgroundResource(R.drawable.selector_my_auth_failed)
                            binding.btnRealNameAuth.text = getString(R.string.auth_failed)
                            binding.btnRealNameAuth.show()
                        }

                        AuthState.Review.state -> {
                            binding.ivRealNameAuthState.show()
                            binding.ivRealNameAuthState.setImageResource(R.drawable.icon_user_auth_review)
                            binding.btnRealNameAuth.remove()
                        }
                    }
                }

                is MyAuthIntent.ShowWechatState -> {

                }

                is MyAuthIntent.ShowProfileState -> {

                }
            }
        }
    }

    /**
     * For the Woman gender, builds the id sentence with the id digits coloured. For example,
     * userId 1234 gives "您的id为：1234。". The six-character prefix puts the match at index 6, so the
     * span covers 6 to 10. Other users get the block hidden.
     */
    private fun showWxCode() {
        if (MMKVUser.gender.toInt() == Gender.Woman.type) {
            binding.conWx.show()
            val strRule = "您的id为：" + MMKVUser.userId + "。"
            val str = MMKVUser.userId.toString()
            val spannableString = SpannableStringBuilder(strRule)
            // indexOf returns the first match. The prefix holds no digits, so that match is the id
            // itself. The -1 check skips colouring if nothing matches.
            var index = strRule.indexOf(str, 0, false)
            if (index != -1) {
                // Colour is parsed from a fixed hex string. With SPAN_EXCLUSIVE_INCLUSIVE, text
                // inserted at the span's end would also take the colour, but the builder is not
                // edited afterwards.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#3570C0")),
                    index,
                    index + str.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.tvWxTitle.text = spannableString
        } else {
            binding.conWx.hide()
        }
    }

    /**
     * Mobile and real-name open web pages chosen by WebRouter constants, while the avatar item
     * opens a native screen with the flags false and true.
     */
    override fun initListener() {
        binding.btnMobileAuth.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(this, WebRouter.AUTH_MOBILE)
        }
        binding.btnRealAvatarAuth.setOnShakeProofClickListener {
            if (mUserInfo != null) {
                RouterTools.User.startRealAvatarAuthActivity(this, mUserInfo!!, false, true)
            }
        }
        binding.btnRealNameAuth.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(this, WebRouter.AUTH_REAL_NAME)
        }
        // The success message is shown before the clipboard is written.
        binding.tvCopy.setOnShakeProofClickListener {
            showMessage(getString(R.string.copy_success))
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).text = wxCode
        }
        // Enabled with true, so this callback takes over the default back action. The activity
        // finishes only through the explicit finish call in the non-Woman branch.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The popup appears when the review flag examine equals 1 and either mobile or
                // avatar is not Success. For example, mobile Success, avatar Review and examine 1
                // shows the popup. With examine 0, or with both items Success, it opens the main
                // screen instead.
                if (MMKVUser.gender.toInt() == Gender.Woman.type) {
                    // 女性用户，审核打开，两个认证未全部完成，点击返回提示
                    if ((MMKVUser.mobileAuthState.toInt() != AuthState.Success.state || MMKVUser.realAvatarAuthState.toInt() != AuthState.Success.state)
                        && MMKVDevice.appConfigV2.examine == 1
                    ) {
                        // The popup's callback is empty, so this screen stays open behind it.
                        AuthRemindPopup(this@MyAuthActivity, "") {}.showPopupWindow()
                    } else {
                        RouterTools.Main.startMainActivity(this@MyAuthActivity)
                    }
                } else {
                    // Users who don't match the Woman gender leave with a plain finish, whatever
                    // their verification states.
                    finish()
                }
            }
        })
    }

    /**
     * Querying on every resume refreshes the states after returning from a verification screen.
     * The answer comes back as ShowAuthState in onSubscribe.
     */
    override fun onResume() {
        super.onResume()
        viewModel.queryAuthState()
    }
}
