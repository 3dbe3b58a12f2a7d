/*
 * Shows and edits notification and disturbance preferences on one screen. Values stored locally
 * are read from MMKVDevice and MMKVUser into the checkboxes in initView, and two message-receive
 * options are fetched from the IM provider asynchronously. Each listener acts only on user
 * presses. It either writes the local value directly or hands the change to the view model or the
 * IM provider. View model results come back through onSubscribe, which either applies and persists
 * the confirmed value or rolls the checkbox back on failure.
 */
package com.ry.setting.ui.activity

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import com.obreren.common.arouter.IMProvider
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.ry.setting.R
import com.ry.setting.databinding.ActivityNotDisturbBinding
import com.ry.setting.ui.intent.NotDisturbIntent
import com.ry.setting.ui.vm.NotDisturbViewModel
import com.ry.umeng.UmengEventAction

class NotDisturbActivity : MviActivity<ActivityNotDisturbBinding, NotDisturbViewModel, NotDisturbIntent>(
    NotDisturbViewModel::class.java,R.string.setting_not_disturb){

    /**
     * Resolved on first use, so the router lookup happens only when initView or a listener first
     * needs the provider.
     */
    private val imProvider: IMProvider by lazy {
        RouterTools.Message.getIMProvider(this)
    }

    override fun initView() {
        // The checkbox means personalization is enabled, so it shows the inverse of the stored
        // disable flag.
        binding.checkboxPersonalized.isChecked = !MMKVUser.disablePersonalization
        binding.checkboxNewMsgSound.isChecked = MMKVDevice.isEnableTopMsgRing
        binding.checkboxNewMsgVibrate.isChecked = MMKVDevice.isEnableTopMsgVibrate
        binding.checkboxVideoCall.isChecked = MMKVUser.videoCallNotDisturb
        binding.checkboxDoNotDisturbMode.isChecked = MMKVUser.preventDisturbanceStatus
        val list: MutableList<String> = ArrayList()
        list.add("12000")
        list.add("13000")
        // Queries both ids in one call. Only a reported value of 2 checks a box, so an id missing
        // from the result or any other value leaves that box unchecked.
        imProvider.getC2CReceiveMessageOpt(list) {
            val integer = it["12000"]
            val integer1 = it["13000"]
            binding.checkboxOfficialNotice.isChecked = integer != null && integer == 2
            binding.checkboxWhoSeeMe.isChecked = integer1 != null && integer1 == 2
        }

        // The mode row below is shown only when rechargeFlag and preventDisturbanceSwitch are both
        // true; otherwise it is GONE.
        Log.d("MMKVUser", "rechargeFlag: " + MMKVUser.rechargeFlag)
        Log.d("MMKVUser", "preventDisturbanceSwitch: " + MMKVUser.preventDisturbanceSwitch)
        //判断是否显示防打扰模式
        binding.layoutDoNotDisturbMode.visibility=if (MMKVUser.rechargeFlag && MMKVUser.preventDisturbanceSwitch) VISIBLE else GONE
    }

    override fun initListener() {
        // Every listener checks isPressed so that only user taps act. The isChecked assignments
        // made in initView, onSubscribe and the failure rollbacks happen while the view is not
        // pressed, so they are ignored here.
        binding.checkboxNewMsgSound.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                MMKVDevice.isEnableTopMsgRing = isChecked
                UmengEventAction.getEventAct(
                    this@NotDisturbActivity,"shyb_007",
                    "免打扰-新消息铃声-" + isChecked
                )
            }
        }

        binding.checkboxNewMsgVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                MMKVDevice.isEnableTopMsgVibrate = isChecked
                UmengEventAction.getEventAct(
                    this@NotDisturbActivity,"shyb_007",
                    "免打扰-新消息震动-" + isChecked
                )
            }
        }

        binding.checkboxPersonalized.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Passes the inverse because the checkbox means enabled while the view model takes
                // the disable value; the analytics label records that same disable value.
                viewModel.personalizationSet(!isChecked)
                UmengEventAction.getEventAct(
                    this@NotDisturbActivity,"shyb_007",
                    "免打扰-个性化推荐-" + !isChecked
                )
            }
        }

        binding.checkboxDoNotDisturbMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Only the request is sent here. The checkbox and MMKVUser are settled when
                // UpdatePreventDisturbanceSwitch comes back.
                viewModel.userSettingsSave(isChecked)
                UmengEventAction.getEventAct(
                    this@NotDisturbActivity,"shyb_007",
                    "免打扰-防打扰模式-" + isChecked
                )
            }
        }

        binding.checkboxVideoCall.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // The local flag is written at once, before the view model answers.
                // UpdateNotDisturbSwitch later overwrites both the checkbox and the flag with the
                // returned state.
                viewModel.openNotDisturb(isChecked)
                MMKVUser.videoCallNotDisturb = isChecked
                UmengEventAction.getEventAct(
                    this@NotDisturbActivity,"shyb_007",
                    "免打扰-视频通话免打扰-" + isChecked
                )
            }
        }

        binding.checkboxOfficialNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                UmengEventAction.getEventAct(
                    this@NotDisturbActivity,"shyb_007",
                    "免打扰-官方通知免打扰-" + isChecked
                )
                // On a false result the box is flipped back to its previous state. That rollback
                // is not a press, so it sends no second request.
                imProvider.setC2CReceiveMessageOpt("12000", isChecked) {
                    if (!it) {
                        showMessage("设置失败")
                        buttonView.isChecked = !isChecked
                    }
                }
            }
        }

        binding.checkboxWhoSeeMe.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                UmengEventAction.getEventAct(
                    this@NotDisturbActivity,"shyb_007",
                    "免打扰-谁看过我免打扰-" + isChecked
                )
                imProvider.setC2CReceiveMessageOpt("13000", isChecked) {
                    if (!it) {
                        showMessage("设置失败")
                        buttonView.isChecked = !isChecked
                    }
                }
            }
        }
    }

    override fun onSubscribe() {
        intentCallback{
            when(it){
                is NotDisturbIntent.UpdatePreventDisturbanceSwitch->{
                    // Keeps the checkbox, the stored status and every bus subscriber in step with
                    // the confirmed value.
                    binding.checkboxDoNotDisturbMode.isChecked = it.preventDisturbanceStatus
                    MMKVUser.preventDisturbanceStatus = it.preventDisturbanceStatus
                    SharedFlowBus.post(FlowBusTag.UpdatePreventDisturbanceSwitch,it.preventDisturbanceStatus)
                }
                NotDisturbIntent.PersonalizedSetFailed->{
                    // Undoes the user's toggle by inverting whatever the box currently shows.
                    binding.checkboxPersonalized.isChecked = !binding.checkboxPersonalized.isChecked
                }
                is NotDisturbIntent.UpdateNotDisturbSwitch->{
                    binding.checkboxVideoCall.isChecked = it.isOpen
                    MMKVUser.videoCallNotDisturb = it.isOpen
                }
                else -> {}
            }
        }
    }
}
