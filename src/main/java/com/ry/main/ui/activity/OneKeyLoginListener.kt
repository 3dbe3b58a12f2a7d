/*
 * Receives the one-click login result. A status of 200 passes process_id, token and authcode to
 * the activity's view model for login. Any other status opens mobile login, but only when
 * isShowLoading is true.
 */
package com.ry.main.ui.activity

import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.obreren.common.arouter.RouterTools
import org.json.JSONObject

/**
 * 一键登录取号回调：取号成功交给 LoginViewModel 登录；用户主动点击时取号失败则转到手机号登录
 */
class OneKeyLoginListener(
    private val isShowLoading: Boolean,
    private val activity: LoginActivity,
) : AbstractOneLoginListener() {

    override fun onResult(jsonObject: JSONObject) {
        // The loading dialog is dismissed only when this listener's flag says one was shown.
        if (isShowLoading) activity.dismissLoadingDialog()
        // optInt yields 0 for a missing status, so a missing status counts as a failure; missing
        // string fields become empty strings.
        if (jsonObject.optInt("status") == 200) {
            activity.viewModel.loginByOneKey(
                jsonObject.optString("process_id"),
                jsonObject.optString("token"),
                jsonObject.optString("authcode")
            )
        } else if (isShowLoading) {
            RouterTools.Main.startMobileLoginActivity(activity)
        }
    }
}
