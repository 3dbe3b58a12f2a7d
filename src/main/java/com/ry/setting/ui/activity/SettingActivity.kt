/*
 * Settings screen that sends each option row to another screen, a web page or a view model action,
 * and logs an analytics event for every tap. The view model decides whether the charge row is
 * shown. Each click subscription is added to autoDisposable, so listeners share its lifetime.
 * Logging out also ends any call that CallEngine still holds.
 */
package com.ry.setting.ui.activity

import android.view.View

import com.obreren.common.logout
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviActivity
import com.obreren.common.tools.PermissionsTools
import com.obreren.mvi.tools.addTo
import com.obreren.mvi.tools.RxClickTools
import com.ry.live.CallEngine
import com.ry.setting.R
import com.ry.setting.databinding.ActivitySettingBinding
import com.ry.setting.ui.intent.SettingIntent
import com.ry.setting.ui.vm.SettingViewModel
import com.ry.umeng.UmengEventAction

/**
 * The base class gets the view model class to create and the string resource used as the screen
 * title.
 */
class SettingActivity : MviActivity<ActivitySettingBinding, SettingViewModel, SettingIntent>(SettingViewModel::class.java, R.string.setting) {

    override fun onSubscribe() {
        // The callback is empty, so no intent from the view model changes this screen.
        intentCallback {
        }
    }

    override fun initView() {
        // GONE rather than INVISIBLE, so a hidden charge row leaves no gap in the list.
        binding.optionCharge.visibility = if (viewModel.optionChargeVisible()) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        //账号安全
        with(RxClickTools) { binding.optionAccount.setOnShakeProofClickListener {
            RouterTools.Setting.startAccountSafeActivity(this@SettingActivity)
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005", "设置-账号安全")
        } }.addTo(autoDisposable)

        //收费设置
        with(RxClickTools) { binding.optionCharge.setOnShakeProofClickListener {
            RouterTools.Setting.startChargeSettingActivity(this@SettingActivity)
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-收费设置")
        } }.addTo(autoDisposable)

        //黑名单
        with(RxClickTools) { binding.optionBlacklist.setOnShakeProofClickListener {
            RouterTools.Setting.startBlacklistActivity(this@SettingActivity)
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-黑名单")
        } }.addTo(autoDisposable)

        //美颜设置
        with(RxClickTools) { binding.optionBeauty.setOnShakeProofClickListener {
            // The beauty settings screen opens only in the callback that runs once the video
            // recording permissions are granted.
            PermissionsTools.getPermissions(
                this@SettingActivity,
                PermissionsTools.videoRecordPermission.asList(),
                { RouterTools.Message.startBeautySettingActivity(this@SettingActivity) }
            )
            // This event sits outside the permission callback, so it is logged even when the user
            // denies the permissions.
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-美颜设置")
        } }.addTo(autoDisposable)

        //一键打招呼设置
        with(RxClickTools) { binding.optionQuickAccost.setOnShakeProofClickListener {
            RouterTools.Setting.startQuickAccostActivity(this@SettingActivity)
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-一键打招呼设置")
        } }.addTo(autoDisposable)

        //应用权限
        with(RxClickTools) { binding.optionSystemPermission.setOnShakeProofClickListener {
            RouterTools.Setting.startAppPermissionActivity(this@SettingActivity)
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-一 应用权限")
        } }.addTo(autoDisposable)

        //功能开关
        with(RxClickTools) { binding.optionFunction.setOnShakeProofClickListener {
            RouterTools.Setting.startFunctionSettingActivity(this@SettingActivity)
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-一 功能开关")
        } }.addTo(autoDisposable)

        //青少年模式
        with(RxClickTools) {
            binding.optionTeenageMode.setOnShakeProofClickListener {
                RouterTools.Setting.startTeenageModeActivity(this@SettingActivity)
                UmengEventAction.getEventAct(this@SettingActivity, "shyb_005", "设置-一青少年模式")
            }
        }.addTo(autoDisposable)

        //第三数据共享
        with(RxClickTools) { binding.optionDataShare.setOnShakeProofClickListener {
            // Opens an in-app web page for the WebRouter constant, with the page title taken from
            // a string resource.
            RouterTools.Main.startX5WebActivity(this@SettingActivity, WebRouter.TRIPARTITE_SERVICES,getString(R.string.setting_data_share))
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-第三数据共享")
        } }.addTo(autoDisposable)

        //检查更新
        with(RxClickTools) { binding.optionCheckUpdate.setOnShakeProofClickListener {
            // The update check runs in the view model, and this screen opens nothing itself.
            viewModel.checkUpdate()
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-检查更新")
        }}.addTo(autoDisposable)

        //用户协议
        with(RxClickTools) { binding.optionUserAgreement.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(this@SettingActivity, WebRouter.USER_AGREEMENT,getString(R.string.setting_user_agreement))
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-用户协议")
        } }.addTo(autoDisposable)

        //隐私政策
        with(RxClickTools) { binding.optionPrivacyPolicy.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(this@SettingActivity, WebRouter.PRIVACY_POLICY,getString(R.string.setting_privacy_policy))
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-隐私政策")
        } }.addTo(autoDisposable)

        //关于我们
        with(RxClickTools) { binding.optionAboutMe.setOnShakeProofClickListener {
                // Unlike the other rows, this one only opens the about screen.
                RouterTools.Setting.startAboutAppActivity(this@SettingActivity)
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-关于我们")
        } }.addTo(autoDisposable)

        //退出登陆
        with(RxClickTools) { binding.btnLogout.setOnShakeProofClickListener {
            // Logout runs first. After that the call state is still read from CallEngine.
            logout()
            // callRoomInfo is read again for each call. If roomId is null, an empty string is
            // passed to both reject and hangup.
            if (CallEngine.instance.callRoomInfo != null) {
                CallEngine.instance.reject(CallEngine.instance.callRoomInfo?.roomId?:"")
                CallEngine.instance.hangup(CallEngine.instance.callRoomInfo?.roomId?:"")
            }
            // This event is logged after logout and after any call teardown.
            UmengEventAction.getEventAct(this@SettingActivity, "shyb_005","设置-退出登录")
        } }.addTo(autoDisposable)
    }

    /**
     * Nothing is loaded when the screen opens. Row visibility comes from the view model in
     * initView.
     */
    override fun loadData() {}

}
