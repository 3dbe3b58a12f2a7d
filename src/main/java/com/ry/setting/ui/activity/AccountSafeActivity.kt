/*
 * Account security menu that decides in initView which rows appear, then sends each row tap to
 * another screen and records an analytics event. The password row is hidden by default, and the
 * withdrawal account row depends on the withdrawal field of the stored app config. initData does
 * nothing, because the screen is built entirely in initView.
 */
package com.ry.setting.ui.activity

import android.os.Bundle
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.BusinessActivity
import com.obreren.common.data.MMKVDevice
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.mvi.tools.RxClickTools
import com.ry.setting.R
import com.ry.setting.databinding.ActivityAccountSafeBinding
import com.ry.umeng.UmengEventAction

/**
 * 账号安全设置页
 */
class AccountSafeActivity : BusinessActivity<ActivityAccountSafeBinding>(R.string.setting_account) {
    override fun initView() {
        binding.optionChangePassword.show(false) // 默认隐藏

        //根据配置是否要显示提现账号
        if (MMKVDevice.getAppConfigV2().withdrawal == 1) {
            binding.optionWithdrawAccount.show()
        } else {
            // Any withdrawal value other than 1, including 0, takes this branch.
            binding.optionWithdrawAccount.remove()
        }
    }

    override fun initListener() {
        //修改密码
        RxClickTools.setOnShakeProofClickListener(binding.optionChangePassword) {
            RouterTools.Main.startPasswordSetActivity(this)
            // All three rows log under the same event id and differ only by the label text.
            UmengEventAction.getEventAct(this, "shyb_005", "账号安全-修改密码");
        }
        //提现账号
        RxClickTools.setOnShakeProofClickListener(binding.optionWithdrawAccount) {
            RouterTools.User.startWithdrawAccountActivity(this)
            UmengEventAction.getEventAct(this, "shyb_005", "账号安全-提现账号");

        }
        //注销账号
        RxClickTools.setOnShakeProofClickListener(binding.optionDeleteAccount) {
            // Account deletion opens a web page instead of a native screen.
            RouterTools.Main.startX5WebActivity(this, WebRouter.ACCOUNT_CANCELLATION)
            UmengEventAction.getEventAct(this, "shyb_005", "账号安全-注销账号");
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
