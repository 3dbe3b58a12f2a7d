/*
 * Shows the user's profile and WeChat verification status and lets them act on each. Every
 * onResume asks MyAuthViewModel for both states, and the replies come back as MyAuthIntent values
 * through intentCallback. Each reply switches a status icon and an action button between a "go
 * verify", an "under review" and a success look. The latest WeChat reply is cached so the WeChat
 * button can pass it on to the next screen.
 */
package com.ry.user.ui.activity

import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.AuthState
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.user.R
import com.ry.user.data.WechatStatusRsp
import com.ry.user.databinding.ActivityAssistantBinding
import com.ry.user.ui.intent.MyAuthIntent
import com.ry.user.ui.vm.MyAuthViewModel

/**
 * The base class gets the view-model class to create and a string resource, apparently for the
 * screen title.
 */
class AssistantActivity :
    MviActivity<ActivityAssistantBinding, MyAuthViewModel, MyAuthIntent>(
        MyAuthViewModel::class.java,
        R.string.mine_assistant_auth
    ) {

    /**
     * Set from the latest ShowWechatState and passed as-is to the WeChat add screen, so it is null
     * until the first WeChat reply arrives.
     */
    private var wechatStatusRsp: WechatStatusRsp? = null

    override fun initListener() {
        // The profile click does not check the status and always opens the profile editor. In the
        // review state the button is removed, so it cannot be tapped then.
        binding.btnPerfectProfile.setOnShakeProofClickListener {
            RouterTools.User.startUserProfileEditActivity(this)
        }
        binding.btnRealWechatAuth.setOnShakeProofClickListener {
            // Forwards whatever WeChat status is cached at tap time.
            RouterTools.User.startWechatAddActivity(this, wechatStatusRsp)
        }
    }

    override fun initView() {
    }

    /**
     * Both queries run on every resume, not once in onCreate, so returning from the editor or the
     * WeChat screen shows fresh states.
     */
    override fun onResume() {
        super.onResume()
        viewModel.queryProfileState()
        viewModel.queryWechatState()
    }

    override fun onSubscribe() {
        // The two replies are handled on their own, so profile and WeChat views update in either
        // order.
        intentCallback {
            when(it){
                is MyAuthIntent.ShowAuthState -> {

                }
                is MyAuthIntent.ShowProfileState -> {
                    // Only codes 1, 2 and 3 are handled; any other code leaves the profile views
                    // as they were.
                    when (it.profileStatusRsp.type) {
                        1 -> {
                            //未认证， 显示去认证
                            binding.run {
                                ivPerfectProfile.remove()
                                // The primary style and text color are set again here because a
                                // later reply on the same screen may follow a success or review
                                // look.
                                btnPerfectProfile.setBackgroundResource(com.obreren.commonres.R.drawable.bg_btn_primary)
                                btnPerfectProfile.setTextColor(
                                    resources.getColor(
                                        com.obreren.commonres.R.color.button_primary_text_color
                                    )
                                )
                                btnPerfectProfile.text = getString(com.obreren.commonres.R.string.go_auth)
                                btnPerfectProfile.show()
                            }

                        }
                        2 -> {
                            //审核中， 显示审核中icon
                            binding.run {
                                ivPerfectProfile.show()
                                ivPerfectProfile.setImageResource(R.drawable.icon_user_auth_review)
                                // Removing the button while under review hides the only way to
                                // start another edit from this screen.
                                btnPerfectProfile.remove()
                            }
                        }
                        3 -> {
                            //认证成功
                            binding.run {
                                ivPerfectProfile.remove()
                                btnPerfectProfile.setBackgroundResource(R.drawable.selector_my_auth_success)
                                btnPerfectProfile.text = getString(R.string.auth_success)
                                btnPerfectProfile.show()
                            }
                        }
                    }
                }
                is MyAuthIntent.ShowWechatState -> {
                    // Cached before the state is matched, so even an unknown state value still
                    // reaches the WeChat screen on tap.
                    wechatStatusRsp = it.wechatStateRsp
                    // Matched against the state codes of the shared AuthState values; an unmatched
                    // code changes no views.
                    when (it.wechatStateRsp.state) {
                        AuthState.None.state -> {
                            binding.run {
                                ivRealWechatAuthState.remove()
                                btnRealWechatAuth.setBackgroundResource(com.obreren.commonres.R.drawable.bg_btn_primary)
                                btnRealWechatAuth.setTextColor(
                                    resources.getColor(
                                        com.obreren.commonres.R.color.button_primary_text_color
                                    )
                                )
                                btnRealWechatAuth.text = getString(com.obreren.commonres.R.string.go_auth)
                                btnRealWechatAuth.show()
                            }

                        }
                        AuthState.Review.state -> {
                            binding.run {
                                ivRealWechatAuthState.show()
                                ivRealWechatAuthState.setImageResource(R.drawable.icon_user_auth_review)
                                btnRealWechatAuth.remove()
                            }
                        }
                        AuthState.Success.state -> {
                            binding.run {
                                ivRealWechatAuthState.remove()
                                btnRealWechatAuth.setBackgroundResource(R.drawable.selector_my_auth_success)
                                btnRealWechatAuth.text = getString(R.string.auth_success)
                                btnRealWechatAuth.show()
                            }
                        }
                        // A failed state keeps the button visible, so the user can tap it to
                        // reopen the WeChat screen with the cached failed status.
                        AuthState.Failed.state -> {
                            binding.run {
                                ivRealWechatAuthState.remove()
                                btnRealWechatAuth.setBackgroundResource(R.drawable.selector_my_auth_failed)
                                btnRealWechatAuth.text = getString(R.string.auth_failed)
                                btnRealWechatAuth.show()
                                //认证失败
                            }
                        }
                    }
                }
            }
        }
    }
}
