/*
 * Runs the login screen. It records entry, then either shows a consent popup on first launch or
 * prepares one-tap number login straight away. The one-tap, password and WeChat buttons all pass
 * through a consent check before login dispatches by LoginType. Consent lives in
 * MMKVDevice.isFirstLauncher and the privacy checkbox; agreeing in the first-launch popup clears
 * the flag, builds oneKeyLoginThemeConfig, initializes the deferred SDKs and schedules the report
 * jobs. Login results arrive through intentCallback in onSubscribe, which schedules the client
 * report job and opens the next screen, while ten quick logo taps open a release/debug environment
 * switch.
 */
package com.ry.main.ui.activity

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.chuckerteam.chucker.api.Chucker
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviActivity
import com.obreren.common.changeEvn
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.LoginType
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.extend.asColor
import com.obreren.common.extend.asString
import com.obreren.common.tools.DeviceTool
import com.obreren.common.tools.KLog
import com.obreren.common.tools.L
import com.obreren.common.tools.TextTool
import com.obreren.common.tools.toastShort
import com.obreren.mvi.application.BaseApplication
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.tools.addTo
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.ProtocolShakeStyle
import com.geetest.onelogin.config.UserInterfaceStyle
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.ry.main.R
import com.ry.main.RootApplication
import com.ry.main.databinding.ActivityLoginBinding
import com.ry.main.service.AppStartJobService
import com.ry.main.service.ClientReportJobService
import com.ry.main.ui.intent.LoginIntent
import com.ry.main.ui.vm.LoginViewModel
import com.ry.pay.wechat.WechatUtil
import com.ry.shumeng.ShuMengHelper
import com.ry.umeng.UMengHelper
import com.ry.umeng.UmengEventAction
import com.tencent.vasdolly.helper.ChannelReaderUtil

import java.util.concurrent.TimeUnit

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

/**
 * desc:登录
 */
class LoginActivity : MviActivity<ActivityLoginBinding, LoginViewModel, LoginIntent>(LoginViewModel::class.java, 0, false) {

    /**
     * Time in ms of the previous logo tap; a tap more than 500 ms after it restarts the rapid-tap
     * count.
     */
    private var mLastClickTime: Long = 0
    /**
     * Count of consecutive logo taps, each within 500 ms of the one before; reaching 10 opens the
     * environment popup and resets the count to 1.
     */
    private var mQuickClickNum: Int = 0

    /**
     * Theme for the one-tap authorization page, null until oneKeyLoginConfig runs: at start-up
     * when consent was given earlier, otherwise after agreeing in the first-launch popup.
     */
    private var oneKeyLoginThemeConfig: OneLoginThemeConfig? = null

    /**
     * Nothing is loaded up front; every request starts from a button or a popup.
     */
    override fun loadData() {
    }

    override fun initView() {
        //统计登陆页面进入次数
        UMengHelper.analyticLoginEvent(
            this,
            MMKVDevice.androidId,
            "login",
            "enter"
        )

        // An empty listener makes the mask clickable, so taps on it are consumed instead of
        // reaching the views underneath.
        binding.maskView.setOnClickListener { }

        // The consent sentence must contain the user agreement and privacy policy strings
        // verbatim, because setClickableSpan finds each one by its text.
        val str = asString(R.string.remind_agreement, this)
        val style = SpannableStringBuilder(str)
        setClickableSpan(
            style,
            str,
            asString(
                R.string.user_agreement, this
            ), object : ClickableSpan() {
                // Opens the agreement page in the web activity, titled with the same string that
                // was made clickable.
                override fun onClick(widget: View) {
                    RouterTools.Main.startX5WebActivity(
                        this@LoginActivity,
                        WebRouter.USER_AGREEMENT,
                        asString(
                            R.string.user_agreement, this@LoginActivity
                        )
                    )
                }

                // The default drawing is not called, so the link's color and underline come only
                // from these two settings.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = asColor(com.obreren.commonres.R.color.colorPrimary, this@LoginActivity)
                    ds.isUnderlineText = true
                }
            })
        setClickableSpan(
            style,
            str,
            asString(
                R.string.privacy_policy, this
            ),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouterTools.Main.startX5WebActivity(
                        this@LoginActivity,
                        WebRouter.PRIVACY_POLICY,
                        asString(
                            R.string.privacy_policy, this@LoginActivity
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = asColor(com.obreren.commonres.R.color.colorPrimary, this@LoginActivity)
                    ds.isUnderlineText = true
                }
            })
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the spans
        // would only be drawn.
        binding.checkboxPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.checkboxPrivacy.text = style

        // On first launch nothing starts until the user agrees in the popup. Otherwise consent is
        // already on record, so the theme is built and a token is requested without a loading
        // dialog, readying one-tap login before any tap.
        if (MMKVDevice.isFirstLauncher) {
            showFirstPrivacyRemindPopup(LoginType.OneKey)
        } else {
            //隐私政策已同意，获取token
            oneKeyLoginConfig()
            loginByOneKey(false)
        }

        // The WeChat button is hidden only when the channel read by ChannelReaderUtil equals this
        // exact string; a null or empty channel keeps it visible.
        val channel = ChannelReaderUtil.getChannel(this)
        if (channel != null && channel.isNotEmpty() && channel == "dage_dage_dage") {
            binding.btnWechatLogin.visibility = View.GONE
        } else {
            binding.btnWechatLogin.visibility = View.VISIBLE
        }

        // Hidden entry to the environment switch. Example: taps at 0, 300 and 700 ms count 1, 2
        // and 3; a tap at 1300 ms (a 600 ms gap) restarts the count at 1. Ten taps in a row, each
        // within 500 ms of the last, reach 10 and open the popup.
        binding.ivLogo.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - mLastClickTime > 500) {
                mQuickClickNum = 1
            } else {
                mQuickClickNum++
            }
            mLastClickTime = currentTime
            if (mQuickClickNum >= 10) {
                mQuickClickNum = 1

                Chucker.getLaunchIntent(this)
                val config = QuickPopupConfig().outSideDismiss(false).outSideTouchable(false)
                    .withClick(R.id.btnReleaseEnv, {
                        // Does nothing if the release environment is already active. Otherwise it
                        // flips the stored flag and calls changeEvn, and the toast tells the user
                        // a restart is needed after returning to login.
                        if (MMKVDevice.isRelease) {
                            toastShort("当前环境为正式环境，无需切换")
                            return@withClick
                        }
                        MMKVDevice.isRelease = true
                        changeEvn()
                        toastShort("切换环境会退出登录，返回到登录页后，请重启App")
                    }, true)
                    .withClick(R.id.btnDebugEnv, {
                        // Mirror of the release handler, for the debug environment.
                        if (!MMKVDevice.isRelease) {
                            toastShort("当前环境为测试环境，无需切换")
                            return@withClick
                        }
                        MMKVDevice.isRelease = false
                        changeEvn()
                        toastShort("切换环境会退出登录，返回到登录页后，请重启App")
                    }, true)
                    .withClick(R.id.btnCancel, {
                    }, true)
                // The popup is built from dialog_switch_release, so the ids wired in withClick
                // must exist in that layout.
                val popup = QuickPopupBuilder.with(this)
                    .contentView(R.layout.dialog_switch_release)
                    .config(config)
                    .build()
                // Before each showing, the active environment's button is tinted colorPrimary and
                // the other button text_color_first.
                popup.setOnBeforeShowCallback { contentView, anchorView, isShowUp ->
                    val textView1 = contentView.findViewById<AppCompatTextView>(R.id.btnReleaseEnv)
                    val textView2 = contentView.findViewById<AppCompatTextView>(R.id.btnDebugEnv)
                    if (MMKVDevice.isRelease) {
                        textView1.setTextColor(asColor(com.obreren.commonres.R.color.colorPrimary))
                        textView2.setTextColor(asColor(com.obreren.commonres.R.color.text_color_first))
                    } else {
                        textView1.setTextColor(asColor(com.obreren.commonres.R.color.text_color_first))
                        textView2.setTextColor(asColor(com.obreren.commonres.R.color.colorPrimary))
                    }
                    true
                }

                val btnReleaseEnv = popup.findViewById<TextView>(R.id.btnReleaseEnv)
                val btnDebugEnv = popup.findViewById<TextView>(R.id.btnDebugEnv)
                L.onTouch(popup.findViewById(R.id.btnCancel), btnReleaseEnv, btnDebugEnv)

                // Appends a marker to the active environment's label. The text is read from this
                // freshly built popup, so the suffix appears once per popup.
                if (MMKVDevice.isRelease) {
                    btnReleaseEnv.text = "${btnReleaseEnv.text} (current)"
                } else {
                    btnDebugEnv.text = "${btnDebugEnv.text} (current)"
                }

                popup.showPopupWindow()
            }
        }
    }

    /**
     * Spans only the first occurrence of subStr in str. Example: str "Read A and B" with subStr
     * "B" gives startIndex 11 and a span from 11 to 12, end exclusive. If subStr is absent,
     * indexOf returns -1 and setSpan gets a negative start, which SpannableStringBuilder rejects
     * with an exception.
     */
    private fun setClickableSpan(
        style: SpannableStringBuilder,
        str: String,
        subStr: String,
        clickableSpan: ClickableSpan
    ) {
        val startIndex = str.indexOf(subStr)
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the span is not
        // included in the link.
        style.setSpan(
            clickableSpan,
            startIndex,
            startIndex + subStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Draws the screen edge to edge: transparent status and navigation bars, content not fitted to
     * the system windows, light status bar text and full screen. Nothing takes effect until init
     * applies it.
     */
    override fun immersionBar() {
        ImmersionBar.with(this, false)
            .apply {
                statusBarColor(android.R.color.transparent)
                fitsSystemWindows(false)
                statusBarDarkFont(false)
                navigationBarColor(android.R.color.transparent)
                fullScreen(true)
            }.run {
                init()
            }
    }

    /**
     * Each button reports a click event, then goes through checkPrivacyLogin, which chooses
     * between a consent popup and the actual login. The first argument differs per button: 600 for
     * one-tap, the helper's default for password, and 2000 for WeChat.
     */
    override fun initListener() {
        binding.btnOneKeyLogin.setOnShakeProofClickListener(600, onClick = {
            //统计一键登录按钮点击
            UMengHelper.analyticLoginEvent(
                this,
                MMKVDevice.androidId,
                "login",
                "clickOnKeyLogin"
            )
            checkPrivacyLogin(LoginType.OneKey)
            //手机号一键登录
            UmengEventAction.getEventAct(this, "shyb_001", "点击手机号一键登录")
        }).addTo(autoDisposable)
        binding.btnMobileLogin.setOnShakeProofClickListener(onClick = {
            //统计密码登录按钮点击
            UMengHelper.analyticLoginEvent(
                this,
                MMKVDevice.androidId,
                "login",
                "clickPasswordLogin"
            )
            checkPrivacyLogin(LoginType.Password)
            //其他方式登录
            UmengEventAction.getEventAct(this, "shyb_001", "其他方式登录")
        })
        binding.btnWechatLogin.setOnShakeProofClickListener(2000, onClick = {
            //统计微信登录按钮点击
            UMengHelper.analyticLoginEvent(
                this,
                MMKVDevice.androidId,
                "login",
                "clickWechatLogin"
            )
            checkPrivacyLogin(LoginType.Wechat)
            //微信登录
            UmengEventAction.getEventAct(this, "shyb_001", "微信登录")
        }).addTo(autoDisposable)
    }

    /**
     * Shown only while MMKVDevice.isFirstLauncher is true. Agreeing calls privacyCompliance with
     * the requested login type. No left-button handler is passed, so declining leaves the flag
     * set, and the popup returns on the next login tap or launch.
     */
    private fun showFirstPrivacyRemindPopup(loginType: LoginType) {
        val secretNotice = getString(R.string.secret_notice)

        val style = SpannableStringBuilder(secretNotice)
        TextTool.setClickableSpan(
            style,
            getString(R.string.user_agreement),
            asColor(com.obreren.commonres.R.color.colorPrimary, this),
            clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //隐私弹框里点击用户协议
                    UmengEventAction.getEventAct(this@LoginActivity, "shyb_001", "用户协议")

                    RouterTools.Main.startX5WebActivity(
                        this@LoginActivity,
                        WebRouter.USER_AGREEMENT,
                        getString(R.string.user_agreement)
                    )
                }
            })

        TextTool.setClickableSpan(
            style,
            getString(R.string.privacy_policy),
            asColor(com.obreren.commonres.R.color.colorPrimary, this),
            clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //隐私弹框里点击隐私政策
                    UmengEventAction.getEventAct(this@LoginActivity, "shyb_001", "隐私政策")

                    RouterTools.Main.startX5WebActivity(
                        this@LoginActivity,
                        WebRouter.PRIVACY_POLICY,
                        getString(R.string.privacy_policy)
                    )
                }
            })
        val builder = MessagePopup(
            context = this,
            title = getString(R.string.agreement_and_secret),
            isContentHtml = true,
            content = style,
            gravity = Gravity.START,
            leftButton = getString(R.string.disagree),
            rightButton = getString(R.string.agree_and_continue),
            onRightButtonClickListener = { privacyCompliance(loginType) }
        )
        // Outside taps neither close the popup nor pass through, and the key listener reports the
        // back key as handled, so the user must pick a button.
        builder.setOutSideTouchable(false)
            .setOutSideDismiss(false)
            .setKeyEventListener { event ->
                event.keyCode == KeyEvent.KEYCODE_BACK
            }
            .showPopupWindow()
    }

    /**
     * Three gates, checked in order. First launch shows the first-run popup; an unticked checkbox
     * shows the reminder popup; only a ticked box on a later launch logs in directly.
     */
    private fun checkPrivacyLogin(loginType: LoginType) {
        if (MMKVDevice.isFirstLauncher) {
            showFirstPrivacyRemindPopup(loginType)
        } else if (!binding.checkboxPrivacy.isChecked) {
            //统计非首次登录时，隐私政策提示弹框弹出次数
            UMengHelper.analyticLoginEvent(
                this,
                MMKVDevice.androidId,
                "login",
                "showPrivacyRemind"
            )
            showPrivacyRemindPopup(loginType)
        } else {
            login(loginType)
        }
    }

    /**
     * Unlike the first-launch popup, agreeing here does not touch the stored flag or initialize
     * SDKs. It ticks the checkbox and continues straight to login with the same type.
     */
    private fun showPrivacyRemindPopup(loginType: LoginType) {
        val remind = getString(R.string.remind_agreement_check)

        val style = SpannableStringBuilder(remind)
        TextTool.setClickableSpan(
            style,
            getString(R.string.user_agreement),
            asColor(com.obreren.commonres.R.color.colorPrimary, this),
            clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouterTools.Main.startX5WebActivity(
                        this@LoginActivity,
                        WebRouter.USER_AGREEMENT,
                        getString(R.string.user_agreement)
                    )
                }
            })

        TextTool.setClickableSpan(
            style,
            getString(R.string.privacy_policy),
            asColor(com.obreren.commonres.R.color.colorPrimary, this),
            clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouterTools.Main.startX5WebActivity(
                        this@LoginActivity,
                        WebRouter.PRIVACY_POLICY,
                        getString(R.string.privacy_policy)
                    )
                }
            })
        val popup = MessagePopup(
            context = this,
            title = getString(R.string.agreement_and_secret),
            isContentHtml = true,
            content = style,
            gravity = Gravity.START,
            leftButton = getString(R.string.disagree),
            rightButton = getString(R.string.agree_and_continue),
            onRightButtonClickListener = {
                binding.checkboxPrivacy.isChecked = true
                login(loginType)
            }
        )
        // Same lock-in as the first-launch popup: no dismissal from outside taps, and the back key
        // is reported as handled.
        popup.setOutSideTouchable(false)
            .setOutSideDismiss(false)
            .setKeyEventListener { event ->
                event.keyCode == KeyEvent.KEYCODE_BACK
            }
        popup.showPopupWindow()
    }

    /**
     * doSecurity runs before every dispatch, even for types that then do nothing. SMSCode, Unknown
     * and any other type fall into empty branches, so only one-tap, password and WeChat lead
     * anywhere.
     */
    private fun login(loginType: LoginType) {
        doSecurity()
        when (loginType) {
            LoginType.OneKey -> {
                // A user tap shows the loading dialog, unlike the silent token request at
                // start-up.
                loginByOneKey(true)
            }
            LoginType.Password -> {
                loginByMobile()
            }
            LoginType.SMSCode -> {
            }
            LoginType.Unknown -> {
            }
            LoginType.Wechat -> {
                loginByWechat()
            }

            else -> {

            }
        }
    }

    private fun loginByMobile() {
        RouterTools.Main.startMobileLoginActivity(this)
    }

    /**
     * Registers the app with WeChat, then starts authorization with state "wechat_login". The
     * callback logs in only when a code came back and the returned state matches the one sent; a
     * null code or another state is dropped without feedback.
     */
    private fun loginByWechat() {
        WechatUtil.getInstance().createApi(this@LoginActivity, "YOUR_WECHAT_APP_ID")
        WechatUtil.getInstance().wechatServerLogin(
            "wechat_login"
        ) { code, state ->
            if (code != null) {
                if (TextUtils.equals(state, "wechat_login")) {
                    //统计微信授权登录(微信登录)
                    UMengHelper.analyticLoginEvent(
                        BaseApplication.getInstance(),
                        MMKVDevice.androidId,
                        LoginType.Wechat.type,
                        "clickLogin"
                    )
                    // The view model exchanges the code, and its outcome comes back as a
                    // LoginIntent handled in onSubscribe.
                    viewModel.loginByWechat(code)
                }
            }
        }
    }

    /**
     * Every outcome first schedules the client report job. Only LoginSuccess finishes this
     * activity; the other routes leave it on the back stack beneath the next screen.
     */
    override fun onSubscribe() {
        intentCallback {
            // Each intent is serialized to JSON and logged at error level before it is handled.
            KLog.e("login - it->${Gson().toJson(it)}")
            when (it) {
                is LoginIntent.LoginSuccess -> {
                    startClientReportJobService()
                    // Women go to the main screen only when both mobile and real-avatar auth are
                    // Success, or when appConfigV2.examine is anything other than 1; otherwise
                    // they go to the auth screen with their user info. Example: examine 1 with
                    // mobile Success and avatar pending leads to auth, while examine 0 with the
                    // same states leads to main. Other genders always go to main.
                    if (MMKVUser.gender.toInt() == Gender.Woman.type) {
                        if ((MMKVUser.mobileAuthState.toInt() == AuthState.Success.state && MMKVUser.realAvatarAuthState.toInt() == AuthState.Success.state) || MMKVDevice.appConfigV2.examine != 1) {
                            RouterTools.Main.startMainActivity(this@LoginActivity)
                        } else {
                            RouterTools.User.startMyAuthActivity(this@LoginActivity, it.userInfo)
                        }
                    } else {
                        RouterTools.Main.startMainActivity(this@LoginActivity)
                    }
                    finish()
                }
				is LoginIntent.ToCompleteInfo -> {
                    startClientReportJobService()
					RouterTools.Main.startCompleteInfoActivity(this@LoginActivity, it.userInfo)
				}
                is LoginIntent.ToRealAvatarAuth -> {
                    startClientReportJobService()
                    RouterTools.User.startMyAuthActivity(this@LoginActivity, it.userInfo)
                }
                is LoginIntent.ToRealAvatarAuthInReview -> {
                    startClientReportJobService()
                    RouterTools.User.startAuthReviewActivity(this@LoginActivity)
                }
            }
        }
    }

    /**
     * 二次拼接默认参数
     *
     * @param url 需要拼接的前Url
     * @return 拼接完成的Url
     */
    private fun appendUrlQueryParams(url: String): String {
        // Adds three default query parameters unless the url already carries them. Example:
        // "page?a=1" becomes "page?a=1&dev=and&versionCode=31&vest=" followed by the package name,
        // while "page?dev=ios" keeps dev=ios and gains only the other two.
        val builder = Uri.parse(url).buildUpon()
        appendQueryParam(url, builder, "dev", "and")
        appendQueryParam(url, builder, "versionCode", "31")
        appendQueryParam(url, builder, "vest", packageName)
        return builder.build().toString()
    }

    /**
     * 判断需要拼接的Key在原来的Url中有没有已经存在，如果有则不重复拼接
     *
     * @param url     需要判断的url
     * @param builder 需要拼接的Builder
     * @param key     需要拼接的key
     * @param value   需要拼接的value
     */
    private fun appendQueryParam(url: String, builder: Uri.Builder, key: String, value: String) {
        // A key counts as present by plain substring match: the key must follow a "?" or "&"
        // anywhere in the url text.
        if (!url.contains("?$key") && !url.contains("&$key")) {
            builder.appendQueryParameter(key, value)
        }
    }

    /**
     * Every path shown reaches this only after oneKeyLoginConfig has run. The result goes to
     * OneKeyLoginListener along with the same isShowLoading flag.
     */
    private fun loginByOneKey(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoadingDialog("")
        }
        //获取一键登录token
        OneLoginHelper.with()
            .requestToken(this, oneKeyLoginThemeConfig, OneKeyLoginListener(isShowLoading, this))
    }

    /**
     * Runs once consent is given in the first-launch popup. Clearing the flag first makes later
     * checks skip that popup. The application's privacy-gated initialization and the conversion
     * SDK start only here, followed by both report jobs.
     */
    private fun privacyCompliance(loginType: LoginType) {
        //修改为非首次安装
        MMKVDevice.isFirstLauncher = false
        //配置一键登录参数
        oneKeyLoginConfig()

        RootApplication.getInstance().privacyComplianceInt()

        //初始化巨量引擎SDK
        val config = BDConvertConfig()
        config.setAutoSendLaunchEvent(true)
        config.setEnableLog(true)
        config.setEnableOAID(true)
                            config.setPlaySessionEnable(true)
        BDConvert.init(
            RootApplication.getInstance(),
            config
        )

        startClientReportJobService()
        startReportJobService()

        // For one-tap, a token request starts without a loading dialog. Other types only tick the
        // checkbox and stop there, so the user presses the button again to log in.
        if (loginType == LoginType.OneKey) {
            //在隐私弹框点击同意，才去获取号码认证的token
            loginByOneKey(false)
        } else {
            binding.checkboxPrivacy.isChecked = true
        }
    }

    /**
     * Builds the one-tap authorization page theme: background, transparent status bar, navigation
     * back button and title, logo, number and slogan, login button, switch link, privacy clause
     * links to the same agreement and policy pages, and a consent dialog. Image arguments are
     * drawable names given as strings. -0x1 equals -1, the ARGB int for opaque white, used for
     * button text.
     */
    private fun oneKeyLoginConfig() {
        oneKeyLoginThemeConfig =
            OneLoginThemeConfig.Builder()
                //授权页面背景图片 drawable 路径(setAuthBGVideoPath 、setAuthBGGifPath优先级最高, 如果设置了 setAuthBGVideoPath 和 setAuthBGGifPath则此设置不生效）
                .setAuthBGImgPath("default_background")
                //授权页面状态栏颜色(状态栏字体颜色、是否隐藏状态栏)
                .setStatusBar(
                    Color.TRANSPARENT,
                    UserInterfaceStyle.UNSPECIFIED,
                    true
                )

                //授权页导航(顶部)栏返回按钮图片
                .setAuthNavReturnImgView(
                    "icon_titlebar_back",
                    24,
                    24,
                    false,
                    16
                )

                //授权页导航(顶部)栏标题控件
                .setAuthNavTextView(
                    "一键登录",
                    com.obreren.commonres.R.color.text_color_first,
                    16,
                    true,
                    "",
                    com.obreren.commonres.R.color.text_color_first,
                    16
                ) // 设置顶部导航栏标题的字体样式
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)

                .setWebNavReturnImgView(
                    "icon_titlebar_back",
                    24,
                    24,
                    16,
                    true,
                    0
                )

                //授权页logo
                .setLogoImgView(
                    "icon_splash_logo",
                    98,
                    98,
                    false,
                    80,
                    0,
                    0
                ) // 授权页手机号码控件样式
                .setNumberView(
                    com.obreren.commonres.R.color.text_color_first,
                    24,
                    180,
                    0,
                    0
                ) // 授权页手机号码字体样式
                .setNumberViewTypeface(Typeface.DEFAULT_BOLD)

                //授权页slogan(下面标语)
                .setSloganView(
                    com.obreren.commonres.R.color.text_color_remind,
                    10,
                    220,
                    0,
                    0
                )

                //授权页登录按钮
                .setLogBtnLayout(
                    "bg_one_login_btn",
                    "bg_one_login_btn",
                    260,
                    40,
                    300,
                    0,
                    0
                ) // 授权页登录按钮文字
                .setLogBtnTextView("一键登录", -0x1, 14) // 设置登录按钮字体样式
                .setLogBtnTextViewTypeface(Typeface.DEFAULT_BOLD)

                //授权页切换按钮(点击后跳转到其他登录页面，比如其他方式登录等，由开发者在此回调中自己处理逻辑)
                //开发者只需使用SDK拉起授权页，剩余的逻辑可以根据需求自行处理, 比如此按钮的点击事件可以设置为授权登录失败
                .setSwitchView(
                    "其它方式登录",
                    com.obreren.commonres.R.color.text_color_primary,
                    12,
                    false,
                    360,
                    0,
                    0
                ) // 授权页协议选择框图标、文字大小
                .setPrivacyCheckBox("", "", false, 18, 18) // 授权页协议样式(文字文案支持自定义)
                .setPrivacyClauseTextStrings(
                    "登录即同意", "", "", "", "、",
                    "用户协议", WebRouter.USER_AGREEMENT, "", "、",
                    "隐私政策", WebRouter.PRIVACY_POLICY, "并使用本机号码登录"
                ) // 设置协议状态抖动
                .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_VERTICAL) // 授权页协议字体大小颜色
                .setPrivacyClauseView(
                    com.obreren.commonres.R.color.text_color_remind,
                    com.obreren.commonres.R.color.text_color_primary,
                    10
                ) // 设置协议是否使用法语引号包裹
                .setPrivacyAddFrenchQuotes(true)
                .setAuthDialogTheme("bg_dialog", 300, -2, 0, 0, false, false, true)
                .setAuthDialogTitle(
                    getString(R.string.agreement_and_secret),
                    asColor(com.obreren.commonres.R.color.text_color_second),
                    16,
                    Typeface.DEFAULT_BOLD
                )
                .setAuthDialogContent(14, Typeface.DEFAULT)
                .setAuthDialogAgreeBtn(
                    "bg_btn_pink",
                    asString(com.obreren.commonres.R.string.confirm),
                    -0x1,
                    14,
                    Typeface.DEFAULT_BOLD
                )
                .setAuthDialogDisagreeBtn(
                    "bg_btn_grey",
                    asString(com.obreren.commonres.R.string.cancel),
                    -0x1,
                    14,
                    Typeface.DEFAULT_BOLD
                )
                .build()
    }

    /**
     * Calls ShuMengHelper.getQueryID with the application context and the app's meta data; the
     * empty callback ignores the result.
     */
    private fun doSecurity() {
        ShuMengHelper.getQueryID(applicationContext, DeviceTool.getAppMetaData(this)) { }
    }

    /**
     * 上报埋点信息
     */
    private fun startReportJobService() {
        // getSystemService(Class) exists only from API 23, so older versions look the service up
        // by name and cast the result.
        val jobScheduler: JobScheduler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getSystemService(JobScheduler::class.java)
            } else {
                getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            }

        val componentName = ComponentName(this, AppStartJobService::class.java)
        // Job id 100 runs AppStartJobService on any network, with an override deadline of 10000
        // ms, so it runs within about 10 seconds even if its other conditions are still waiting.
        // Scheduling again with the same id replaces a pending job.
        val jobInfo: JobInfo = JobInfo.Builder(100, componentName)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setBackoffCriteria(TimeUnit.SECONDS.toSeconds(10), JobInfo.BACKOFF_POLICY_LINEAR)
            .setOverrideDeadline(10000)
            .build()
        jobScheduler.schedule(jobInfo)
    }

    /**
     * 上报埋点信息
     */
    private fun startClientReportJobService() {
        val jobScheduler: JobScheduler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getSystemService(JobScheduler::class.java)
            } else {
                getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            }
        // Any pending job 1001 is cancelled before rescheduling, so each login outcome or consent
        // starts a fresh run.
        jobScheduler.cancel(1001)

        val componentName = ComponentName(this, ClientReportJobService::class.java)
        // Minimum latency and override deadline are both 100 ms, so the job becomes due about 100
        // ms after scheduling, and the deadline lets it run then even if the network requirement
        // is unmet.
        val jobInfo: JobInfo = JobInfo.Builder(1001, componentName)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setBackoffCriteria(TimeUnit.SECONDS.toSeconds(10), JobInfo.BACKOFF_POLICY_LINEAR)
            .setMinimumLatency(100)
            .setOverrideDeadline(100)
            .build()
        jobScheduler.schedule(jobInfo)
    }

    /**
     * Releases the WeChat helper and removes the one-tap login listener handed over in
     * loginByOneKey.
     */
    override fun onDestroy() {
        super.onDestroy()
        WechatUtil.getInstance().destroy()
        OneLoginHelper.with().removeOneLoginListener()
    }
}
