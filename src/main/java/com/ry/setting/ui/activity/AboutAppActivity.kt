/*
 * Shows the app name and version, and on non-release builds prints a stored log list as text. The
 * version label doubles as a hidden tap counter: the two fields track the streak, and the tenth
 * quick tap shows the channel value in a toast. initData does nothing.
 */
package com.ry.setting.ui.activity

import android.os.Bundle
import com.obreren.common.base.BusinessActivity
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.tools.DeviceTool
import com.obreren.common.tools.toastLong
import com.obreren.mvi.tools.RxDeviceTool
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ry.setting.R
import com.ry.setting.databinding.ActivityAboutAppBinding

/**
 * 关于我们详情页
 */
class AboutAppActivity : BusinessActivity<ActivityAboutAppBinding>(R.string.setting_about_me) {
    /**
     * Time of the previous version tap in epoch ms; 0 before the first tap, so that tap always
     * starts a new streak.
     */
    private var mLastClickTime = 0L
    private var mQuickClickNum = 0

    override fun initView() {
        binding.tvAppVersion.text =
            "${getString(R.string.current_version)}：${RxDeviceTool.getAppVersionName(this)}"
        binding.tvAppName.text = getString(com.obreren.commonres.R.string.app_name)

        if (MMKVDevice.isRelease().not()) {
            try {
                val jsonString = MMKVUser.logList
                // Null or empty storage gives an empty list, which leaves the log view blank.
                val logList: ArrayList<String> = if (jsonString.isNullOrEmpty()) {
                    arrayListOf()
                } else {
                    try {
                        // Expects a JSON array of strings; a parse failure shows one error line
                        // instead.
                        Gson().fromJson<ArrayList<String>>(jsonString, object : TypeToken<ArrayList<String>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        arrayListOf("日志加载失败")
                    }
                }

                binding.tvAppInfo.text = java.lang.String.join("\n", logList)
            } catch (e: Exception) {
                // Outer catch covers reading storage or joining, showing the exception message.
                binding.tvAppInfo.text = e.message
            }
        }
    }

    override fun initListener() {
        // 短时间内连续点击版本号 10 次显示渠道号
        binding.tvAppVersion.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // A gap over 500 ms restarts the streak at 1: taps at 0, 300 and 700 ms count 1, 2, 3,
            // and a tap at 1300 ms resets to 1.
            if (nowTime - mLastClickTime > 500L) {
                mQuickClickNum = 1
            } else {
                mQuickClickNum++
            }
            mLastClickTime = nowTime
            if (mQuickClickNum >= 10) {
                toastLong("渠道号：${DeviceTool.getAppMetaData(this@AboutAppActivity)}")
                // Reset so ten more quick taps are needed to show it again.
                mQuickClickNum = 0
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
