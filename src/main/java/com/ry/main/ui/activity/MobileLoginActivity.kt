/*
 * Logs a user in by mobile number with an SMS code or a password, or through WeChat, and then
 * sends them to the next screen. The click listeners set up in initListener check the input fields
 * and pass each request to MobileLoginViewModel. Results come back as MobileLoginIntent values in
 * onSubscribe, which either updates the code button or opens the next screen. Every login outcome
 * first schedules the client report job under the fixed id 1001. A ViewSwitcher holds both entry
 * forms: child 0 is the SMS-code form and child 1 is the password form, and the login button reads
 * displayedChild to pick a path.
 */
package com.ry.main.ui.activity

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.Gender
import com.obreren.common.data.LoginType
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.extend.asString
import com.obreren.common.extend.show
import com.obreren.common.tools.DeviceTool
import com.obreren.common.tools.KLog
import com.obreren.common.tools.isValidPassword
import com.obreren.common.tools.toastShort
import com.obreren.common.widget.CodeTextView
import com.obreren.mvi.application.BaseApplication
import com.obreren.mvi.tools.addTo
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.google.gson.Gson
import com.ry.main.R
import com.ry.main.databinding.ActivityMobileLoginBinding
import com.ry.main.service.ClientReportJobService
import com.ry.main.ui.intent.MobileLoginIntent
import com.ry.main.ui.vm.MobileLoginViewModel
import com.ry.pay.wechat.WechatUtil
import com.ry.shumeng.ShuMengHelper
import com.ry.umeng.UMengHelper
import com.ry.umeng.UmengEventAction
import com.tencent.vasdolly.helper.ChannelReaderUtil
import java.util.concurrent.TimeUnit

class MobileLoginActivity :
    MviActivity<ActivityMobileLoginBinding, MobileLoginViewModel, MobileLoginIntent>(
        MobileLoginViewModel::class.java,
        0,
        true
    ) {

    override fun initView() {
        // While this button is hidden, users stay on the SMS-code child of the view switcher
        // unless the button is shown again.
        binding.btnSwitchLoginMethod.show(false)//隐藏切换登录方式按钮
        //判断渠道
        val channel = ChannelReaderUtil.getChannel(this)
        // The WeChat button is hidden only when the channel is exactly "dage_dage_dage"; a null or
        // empty channel leaves it visible.
        if (!channel.isNullOrEmpty() && channel == "dage_dage_dage") {
            //微信登录隐藏
            binding.btnWechatLogin.visibility = View.GONE
        } else {
            //微信登录显示
            binding.btnWechatLogin.visibility = View.VISIBLE
        }
    }

    override fun initListener() {


        //获取验证吗
        binding.tvGetCode.setOnShakeProofClickListener {
            val mobile = getMobile()
            // A number passes when it has at least 11 characters; there is no upper bound or digit
            // check here, so "123456789012" passes too.
            if (mobile.isNotBlank() && mobile.length >= 11) {
                //开启验证码发送状态修改
                (it as CodeTextView).startSend()
                viewModel.getSMSCode(mobile)
                UmengEventAction.getEventAct(
                    this@MobileLoginActivity,
                    "shyb_001",
                    "登录获取验证码"
                )
            } else {
                toastShort(R.string.error_mobile)
            }
        }
        //手机登录
        binding.btnMobileLogin.setOnShakeProofClickListener {
            // doSecurity runs on every tap before any input check, so it fires even when
            // validation then fails.
            doSecurity()
            // Index 0 is the SMS-code form; any other index takes the password path.
            if (binding.viewSwitcher.displayedChild == 0) {
                loginBySMSCode()
                UmengEventAction.getEventAct(
                    this@MobileLoginActivity,
                    "shyb_001",
                    "短信登录"
                )
            } else {
                loginByPassword()
                UmengEventAction.getEventAct(
                    this@MobileLoginActivity,
                    "shyb_001",
                    "密码登录"
                )
            }
        }

        //切换登录方式
        binding.btnSwitchLoginMethod.setOnShakeProofClickListener {
            // Each toggle also swaps the hint and the button label so they match the form now
            // shown.
            if (binding.viewSwitcher.displayedChild == 0) {
                binding.viewSwitcher.showNext()
                binding.btnMobileLogin.hint =
                    R.string.hint_mobile_or_id.asString(this@MobileLoginActivity)
                binding.btnSwitchLoginMethod.text =
                    R.string.login_captcha.asString(this@MobileLoginActivity)
            } else {
                binding.viewSwitcher.showPrevious()
                binding.btnMobileLogin.hint =
                    com.obreren.commonres.R.string.hint_mobile.asString(this@MobileLoginActivity)
                binding.btnSwitchLoginMethod.text =
                    R.string.login_password.asString(this@MobileLoginActivity)
            }
        }

        //微信登录
        binding.btnWechatLogin.setOnShakeProofClickListener(2000) {
            loginByWechat()
            UmengEventAction.getEventAct(
                this@MobileLoginActivity,
                "shyb_001",
                "微信登录"
            )
        }.addTo(autoDisposable)
    }

    //手机号登录
    private fun loginBySMSCode() {
        val mobile = getMobile()
        val smsCode = getSMSCode()
        // Same mobile rule as the code button; the SMS code must then be non-blank and at least 5
        // characters. The mobile error takes precedence over the code error.
        if (mobile.isNotBlank() && mobile.length >= 11) {
            if (smsCode.isNotBlank() && smsCode.length >= 5) {
                UMengHelper.analyticLoginEvent(
                    BaseApplication.instance,
                    MMKVDevice.androidId,
                    LoginType.Password.type,
                    "clickLogin"
                )

                viewModel.loginBySMS(mobile, smsCode)
            } else {
                toastShort(R.string.error_sms_code)
            }
        } else {
            toastShort(R.string.error_mobile)
        }
    }

    //密码登录
    private fun loginByPassword() {
        val mobile = getMobile()
        val password = getPassword()
        if (mobile.isNotBlank() && mobile.length >= 11) {
            // Validity is decided by isValidPassword; a bad password shows error_password only
            // after the mobile check has passed.
            if (password.isNotBlank() && password.isValidPassword()) {
                UMengHelper.analyticLoginEvent(
                    BaseApplication.instance,
                    MMKVDevice.androidId,
                    LoginType.Password.type,
                    "clickLogin"
                )

                viewModel.loginByPassword(mobile, password)
            } else {
                toastShort(R.string.error_password)
            }
        } else {
            toastShort(R.string.error_mobile)
        }
    }

    //微信登录
    private fun loginByWechat() {
        // The API is created on each tap, before the authorization request is sent.
        WechatUtil.getInstance().createApi(this, "YOUR_WECHAT_APP_ID")
        val request_state = "wechat_login"
        // The callback receives the auth code and the echoed state. Login proceeds only when
        // authCode is non-null and state equals "wechat_login"; in any other case nothing happens
        // and no toast is shown.
        WechatUtil.getInstance().wechatServerLogin(request_state) { authCode, state ->
            if (authCode != null) {
                if (TextUtils.equals(state, request_state)) {
                    UMengHelper.analyticLoginEvent(
                        BaseApplication.instance,
                        MMKVDevice.androidId,
                        LoginType.Wechat.type,
                        "clickLogin"
                    )

                    viewModel.loginByWechat(authCode)
                }

            }

        }
    }

    /**
     * Returns the raw, untrimmed field text; the blank and length checks are done by the callers.
     */
    private fun getMobile(): String {
        return binding.editMobile.text.toString()
    }

    private fun getSMSCode(): String {
        return binding.editSMS.text.toString()
    }

    private fun getPassword(): String {
        return binding.editPassword.text.toString()
    }

    private fun doSecurity() {
        // Passes the app metadata from DeviceTool with an empty callback, so the query result is
        // not used here.
        ShuMengHelper.getQueryID(
            applicationContext, DeviceTool.getAppMetaData(
                this
            )
        ) { }

    }

    override fun onSubscribe() {
        intentCallback {
            // Every intent is logged as JSON before it is handled.
            KLog.e("login - it->${Gson().toJson(it)}")
            when (it) {
                is MobileLoginIntent.GetSMSResult -> {
                    // A non-empty code field is shown as the toast text, whether or not the
                    // request succeeded.
                    if (!it.code.isNullOrEmpty()) {
                        toastShort(it.code)
                    }
                    if (!it.success) {
                        binding.tvGetCode.resend()
                    } else {
                        binding.tvGetCode.startCountDown()
                    }
                }

                is MobileLoginIntent.LoginSuccess -> {
                    //登录启动客户端信息上报的JobService
                    startClientReportJobService()

                    // Gender is read from MMKVUser after login: women go to the auth page with the
                    // user info and everyone else goes to the main screen. Only this branch calls
                    // finish(); the other branches leave this screen on the back stack.
                    if (MMKVUser.gender.toInt() == Gender.Woman.type) {
                        //到认证页面
                        RouterTools.User.startMyAuthActivity(
                            this@MobileLoginActivity,
                            it.userInfo
                        )
                    } else {
                        RouterTools.Main.startMainActivity(this@MobileLoginActivity)
                    }
                    finish()
                }

                is MobileLoginIntent.ToCompleteInfo -> {
                    startClientReportJobService()
                    RouterTools.Main.startCompleteInfoActivity(
                        this@MobileLoginActivity,
                        it.userInfo
                    )
                }

                is MobileLoginIntent.ToRealAvatarAuth -> {
                    startClientReportJobService()
                    RouterTools.User.startMyAuthActivity(this@MobileLoginActivity, it.userInfo)
                }

                MobileLoginIntent.ToRealAvatarAuthInReview -> {
                    startClientReportJobService()
                    RouterTools.User.startAuthReviewActivity(this@MobileLoginActivity)
                }

            }
        }
    }

    override fun loadData() {
    }

    private fun startClientReportJobService(){
        // On M and above the typed getSystemService overload is used; older releases cast the
        // service looked up by name.
        val jobScheduler: JobScheduler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSystemService(
                JobScheduler::class.java
            )
        } else {
            getSystemService(
                Context.JOB_SCHEDULER_SERVICE
            ) as JobScheduler
        }
        // Cancelling id 1001 first drops any pending report job, so a repeated login leaves a
        // single scheduled job.
        jobScheduler.cancel(1001)

        val jobService = ComponentName(
            this, ClientReportJobService::class.java
        )
        // Minimum latency and override deadline are both 100 ms, so the job runs about 100 ms
        // after scheduling. Because of the deadline, it runs at that point even if the network
        // requirement is not yet met.
        val builder = JobInfo.Builder(1001, jobService)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setBackoffCriteria(TimeUnit.SECONDS.toSeconds(10), JobInfo.BACKOFF_POLICY_LINEAR)
            .setMinimumLatency(100)
            .setOverrideDeadline(100)
        jobScheduler.schedule(builder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WeChat helper held by the singleton when this screen is destroyed.
        WechatUtil.getInstance().destroy()
    }
}
