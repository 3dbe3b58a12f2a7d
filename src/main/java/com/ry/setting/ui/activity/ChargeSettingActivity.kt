/*
 * Shows and edits the charges for messages, voice calls and video calls. loadData asks the view
 * model for the ChargeSettingRsp2 config, and the ShowChargeSetting2 result fills the three price
 * rows and stores each row's option list in the matching *2 field. Clicking a row hands that
 * stored list to the one shared PriceConfig2SelectPopup. Picking an entry sends its price to the
 * view model, and the matching SetXxxPrice2 result closes the popup and rewrites the row's text.
 * The ShowChargeSetting and SetXxxPrice results are handled the same way, but they update the
 * option rows and mSelectPricePopup instead.
 */
package com.ry.setting.ui.activity

import android.view.View
import com.obreren.common.base.MviActivity
import com.obreren.common.dialog.WheelSelectPopup
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.setting.R
import com.ry.setting.data.ChargeSettingRsp
import com.ry.setting.data.ChargeSettingRsp2
import com.ry.setting.data.PriceConfig
import com.ry.setting.data.PriceConfig2
import com.ry.setting.databinding.ActivityChargeSettingBinding
import com.ry.setting.ui.dialog.PriceConfig2SelectPopup
import com.ry.setting.ui.intent.ChargeSettingIntent
import com.ry.setting.ui.vm.ChargeSettingViewModel
import com.ry.umeng.UmengEventAction

class ChargeSettingActivity :
    MviActivity<ActivityChargeSettingBinding, ChargeSettingViewModel, ChargeSettingIntent>(
        ChargeSettingViewModel::class.java,
        R.string.setting_charge
    ) {

    /**
     * 消息收费配置
     */
    private var mMessagePriceConfig: List<PriceConfig>? = null
    /**
     * Stays null until a ShowChargeSetting2 result carries a non-empty chatPriceList, and while it
     * is null, clicking the message row does nothing.
     */
    private var mMessagePriceConfig2: List<PriceConfig2>? = null

    /**
     * 语音通话收费配置
     */
    private var mVoiceCallPriceConfig: List<PriceConfig>? = null
    /**
     * Set only when voicePriceList is non-empty, so the voice row's click guard depends on it in
     * the same way.
     */
    private var mVoiceCallPriceConfig2: List<PriceConfig2>? = null

    /**
     * 视频通话收费配置
     */
    private var mVideoCallPriceConfig: List<PriceConfig>? = null
    /**
     * Assigned on every ShowChargeSetting2 without an emptiness check, so it becomes non-null as
     * soon as the config arrives, even if the list is empty.
     */
    private var mVideoCallPriceConfig2: List<PriceConfig2>? = null

    /**
     * Because it is lazy, the first isShowing check in a SetXxxPrice result is what creates it.
     */
    private val mSelectPricePopup by lazy { WheelSelectPopup<PriceConfig>(this) }
    /**
     * One instance serves all three rows, and each click calls initPopupWindow again with that
     * row's list and callback, so the latest init decides which view-model setter a pick calls.
     */
    private val mSelectPricePopup2 by lazy { PriceConfig2SelectPopup(this) }

    override fun initView() {

    }

    override fun initListener() {
        // The click does not dismiss the popup after a pick; it is closed only when the view model
        // answers with SetMessagePrice2.
        binding.layoutMsgPrice.setOnShakeProofClickListener {
            if (mMessagePriceConfig2 != null) {
                mSelectPricePopup2.initPopupWindow(
                    "",
                    mMessagePriceConfig2!!,
                    0
                ) { data, _ ->
                    viewModel.setMessagePrice2(data.price)
                }
                // Shown only after initPopupWindow, so it always holds the list and callback of
                // the row just clicked.
                mSelectPricePopup2.showPopupWindow()
            }
        }
        binding.layoutVoicePrice.setOnShakeProofClickListener {
            if (mVoiceCallPriceConfig2 != null) {
                mSelectPricePopup2.initPopupWindow(
                    "",
                    mVoiceCallPriceConfig2!!,
                    0
                ) { data, _ ->
                    viewModel.setVoiceCallPrice2(data.price)
                }
                mSelectPricePopup2.showPopupWindow()
            }
        }
        binding.layoutVideoPrice.setOnShakeProofClickListener {
            if (mVideoCallPriceConfig2 != null) {
                mSelectPricePopup2.initPopupWindow(
                    "",
                    mVideoCallPriceConfig2!!,
                    0
                ) { data, _ ->
                    viewModel.setVideoCallPrice2(data.price)
                }
                mSelectPricePopup2.showPopupWindow()
            }
        }
    }

    override fun loadData() {
        // Only the second config request is made here, and its answer is handled by the
        // ShowChargeSetting2 branch below.
        viewModel.viewChargeSetting2()
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                // 开启视频通话结果
                is ChargeSettingIntent.EnableVideoCall -> binding.checkboxVideoCall.isChecked =
                    it.isEnable
                // 开启语音通话结果
                is ChargeSettingIntent.EnableVoiceCall -> binding.checkboxVoiceCall.isChecked =
                    it.isEnable
                // 消息收费设置结果
                is ChargeSettingIntent.SetMessagePrice -> {
                    // The isShowing check keeps dismiss from running on a popup that is already
                    // closed.
                    if (mSelectPricePopup.isShowing)
                        mSelectPricePopup.dismiss()
                    binding.optionMessagePrice.setRightText(
                        it.price.toString() + getString(R.string.unit_charge_message)
                    )
                }
                // 视频通话收费设置结果
                is ChargeSettingIntent.SetVideoCallPrice -> {
                    if (mSelectPricePopup.isShowing)
                        mSelectPricePopup.dismiss()
                    binding.optionVideoCallPrice.setRightText(
                        it.price.toString() + getString(R.string.unit_charge_call)
                    )
                }
                // 语音通话收费设置结果
                is ChargeSettingIntent.SetVoiceCallPrice -> {
                    if (mSelectPricePopup.isShowing)
                        mSelectPricePopup.dismiss()
                    binding.optionVoiceCallPrice.setRightText(
                        it.price.toString() + getString(R.string.unit_charge_call)
                    )
                }
                // 展示收费配置设置页面
                is ChargeSettingIntent.ShowChargeSetting -> showChargeConfig(it.data)

                is ChargeSettingIntent.ShowChargeSetting2 -> showChargeConfig2(it.data)
                // 设置消息价格
                is ChargeSettingIntent.SetMessagePrice2 -> {
                    if (mSelectPricePopup2.isShowing)
                        mSelectPricePopup2.dismiss()
                    // Unlike showChargeConfig2, no free label is used here, so a price of 0 shows
                    // as "0" followed by the message unit.
                    binding.tvMsgPriceValue.text =
                        it.price.toString() + getString(R.string.unit_charge_message)
                }
                is ChargeSettingIntent.SetVoiceCallPrice2 -> {
                    if (mSelectPricePopup2.isShowing)
                        mSelectPricePopup2.dismiss()
                    binding.tvVoicePriceValue.text =
                        it.price.toString() + getString(R.string.unit_charge_call)
                }
                // 视频通话收费设置结果
                is ChargeSettingIntent.SetVideoCallPrice2 -> {
                    if (mSelectPricePopup2.isShowing)
                        mSelectPricePopup2.dismiss()
                    binding.tvVideoPriceValue.text =
                        it.price.toString() + getString(R.string.unit_charge_call)
                    // Only the video price change reports an analytics event; for a price of 30
                    // the label is the fixed prefix plus "30" plus the call unit.
                    UmengEventAction.getEventAct(
                        this,
                        "shyb_007",
                        "收费设置-价格：${it.price}${getString(R.string.unit_charge_call)}"
                    )
                }
            }
        }
    }

    /**
     * 展示收费配置页面
     */
    private fun showChargeConfig(data: ChargeSettingRsp) {
        //消息
        binding.optionMessagePrice.setRightText(
            if (data.msgDeductionGolds == 0)
                getString(R.string.unit_free)
            else
                data.msgDeductionGolds.toString() + getString(R.string.unit_charge_message)
        )
        //语音收费
        binding.checkboxVoiceCall.isChecked = data.enableVoice
        // No free label here: a voiceDeductionGolds of 0 shows as "0" plus the call unit, while a
        // msgDeductionGolds of 0 above shows the free text.
        binding.optionVoiceCallPrice.setRightText(data.voiceDeductionGolds.toString() + getString(R.string.unit_charge_call))
        //视频收费
        binding.checkboxVideoCall.isChecked = data.enableVideo
        binding.optionVideoCallPrice.setRightText(data.videoDeductionGolds.toString() + getString(R.string.unit_charge_call))
        //收费提示
        binding.tvChargeTips.text = data.remind
        //弹窗数据
        mMessagePriceConfig = data.msgDeductionGoldsCondition
        // These lists are stored for a popup, but none of the click listeners above reads them.
        mVoiceCallPriceConfig = data.voiceDeductionGoldsCondition
        mVideoCallPriceConfig = data.videoDeductionGoldsCondition

    }

    /**
     * Each section is shown only when the server sent choices for it, except video, which is
     * always shown.
     */
    private fun showChargeConfig2(data: ChargeSettingRsp2) {
        //消息
        if (data.chatPriceList.isEmpty()) {
            // When the list is empty, mMessagePriceConfig2 is not cleared, so it keeps any earlier
            // value, or null on the first load.
            binding.layoutMsgPrice.visibility = View.GONE
        } else {
            binding.layoutMsgPrice.visibility = View.VISIBLE
            mMessagePriceConfig2 = data.chatPriceList
            binding.tvMsgPriceValue.text =
                if (data.chatPrice == 0)
                    getString(R.string.unit_free)
                else
                    data.chatPrice.toString() + getString(R.string.unit_charge_message)
        }

        //语音
        // 有可选价格时才显示价格设置
        if (data.voicePriceList.isEmpty()) {
            // Hiding the row also makes its click unreachable, and mVoiceCallPriceConfig2 keeps
            // any earlier list.
            binding.layoutVoicePrice.visibility = View.GONE
        } else {
            binding.layoutVoicePrice.visibility = View.VISIBLE
            mVoiceCallPriceConfig2 = data.voicePriceList
            binding.tvVoicePriceValue.text =
                data.voicePrice.toString() + getString(R.string.unit_charge_call)
        }

        //视频
        mVideoCallPriceConfig2 = data.videoPriceList
        // The video row's visibility is never changed here, and videoPrice is always shown with
        // the call unit, even when it is 0.
        binding.tvVideoPriceValue.text =
            data.videoPrice.toString() + getString(R.string.unit_charge_call)

    }

}
