/*
 * Runs the main screen's startup and background requests through httpCoroutine and httpCoroutine2.
 * Response data is stored in the MMKVDevice and MMKVUser stores, and the UI is notified by
 * emitting MainIntent values into _intent. Some results are also broadcast on SharedFlowBus.
 * Sign-in progress is kept in two mutable fields that change only after a successful sign-in
 * request.
 */
package com.ry.main.ui.vm

import com.obreren.common.AppStatisticalEvent
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.http.toRequestBody
import com.ry.main.api.EnterAppPost
import com.ry.main.api.getMainService
import com.ry.main.ui.intent.MainIntent

import java.net.URLEncoder
import java.util.HashMap

class MainViewModel : MviViewModel<MainIntent>() {


    //签到天数
    var sinInDays = 0L

    //今日签到状态
    var hasSignIn = false

    /**
     * Starts the enter-app request, then the gold-balance request, then userBasic.
     */
    fun enterApp() {

        // The city sent is the device city, or the user city when the device city is empty,
        // URL-encoded as UTF-8. On success the whole appConfigV2 object is read, changed and
        // assigned back, so the store receives the updated copy. HandleTeenageMode is emitted only
        // after isTeenageMode has been stored, so its handler sees the new value.
        httpCoroutine(getMainService().enterApp(
            URLEncoder.encode(MMKVDevice.city.ifEmpty { MMKVUser.city }, "UTF-8"),
            EnterAppPost(
                AppStatisticalEvent.instance.todayLaunch,
                AppStatisticalEvent.instance.todayLoginLauncher
            ).toRequestBody()
        ), success = {
            emitCoroutine(
                _intent,
                MainIntent.ShowUserRecallActivity(
                    it.data.userRecallData
                )
            )
            //上传视频开关、打招呼间隔时长
            val config = MMKVDevice.appConfigV2
            config.videoUploadSwitch = it.data.videoUploadSwitch
            config.hbReportInterval = it.data.hbReportInterval
            config.pgcLevelMainSwitch = it.data.pgcLevelMainSwitch
            config.hiddenConfig = it.data.hd
            config.quickReplyList = it.data.quickReplyVOList
            config.withdrawal = it.data.withdrawal
            config.chatGiftList = it.data.giftList
            config.cityByIp = it.data.cityByIp
            config.wechatSwitch = it.data.wechatSwitch
            MMKVDevice.appConfigV2 = config
            MMKVUser.showMatchmaker = it.data.showMatchmaker
            MMKVUser.preventDisturbanceStatus = it.data.preventDisturbanceStatus
            MMKVUser.preventDisturbanceSwitch = it.data.preventDisturbanceSwitch
            MMKVUser.isTeenageMode = it.data.isOpenYouthMode
            MMKVUser.rechargeFlag = it.data.rechargeFlag
            emitCoroutine(_intent, MainIntent.HandleTeenageMode)
            SharedFlowBus.post(FlowBusTag.ShowEnterAPP, true)

        })

        //设备登陆拉取金币余额
        httpCoroutine(getMainService().goldBalance(), success = {
            MMKVUser.changeGold(it.data.totalAmount, it.data.goldsFreeAmount)
        })
        userBasic()
    }

    /**
     * 绑定别人邀请码
     */
    fun bindInvite(inviteCode: String) {
        // The body is a map with the single key inviteCode, and the success result is ignored.
        httpCoroutine(
            getMainService().bindInvite(
                HashMap<String, String>().also {
                    it["inviteCode"] = inviteCode
                }.toRequestBody()
            ), success = { }
        )
    }

    /**
     * 签到
     */
    fun signIn() {
        // Errors are swallowed. Only a successful completion changes sign-in state.
        httpCoroutine(
            getMainService().signIn(), error = { }, complete = { success, _ ->
                if (success) {
                    hasSignIn = true
                    // The count grows from the in-memory field, not from MMKVUser, so a stored
                    // value of 3 is written as 1 if this field is still at its initial 0.
                    sinInDays++
                    MMKVUser.isFirstLogin = false
                    MMKVUser.sinInDays = sinInDays
                    //保存签到时间
                    MMKVUser.signTime = System.currentTimeMillis()
                    // SignState is emitted after both fields and the stored values are updated, so
                    // observers read the new state.
                    emitCoroutine(_intent, MainIntent.SignState)
                }
            }
        )
    }

    fun userBasic() {
        // The response is not used here.
        httpCoroutine2(getMainService().userBasic(), success = { })
    }

    /**
     *顶部悬浮窗显示
     */
    fun activityRemind() {
            // The bus tag is an empty ActivityRemindChanged, and the value carries the activity
            // and task remind flags. The full data is then sent to the UI.
            httpCoroutine2(getMainService().activityRemind(), false,
                success = {
                    SharedFlowBus.post(
                        FlowBusTag.ActivityRemindChanged(),
                        FlowBusTag.ActivityRemindChanged(
                            it.data.activityRemind,
                            it.data.taskRemind
                        )
                    )
                    emitCoroutine(_intent, MainIntent.ShowTopActionRemind(it.data))
                }
            )
    }

    /**
     *缘分推荐状态
     */
    fun userInfoGetIndex() {
        // Sends an empty map as the body. The one-tap dialog is requested only when
        // fateRecommPopStatus is exactly true, so null and false both skip it.
        httpCoroutine2(
            getMainService().userInfoGetIndex(HashMap<String, Any>().toRequestBody()), false,
            success = {
                emitCoroutine(_intent, MainIntent.ShowFateRecommendation(it.data.status, it.data.tabInfo.iconUrl))
                //是否需要弹出一键操作弹窗
                if (it.data.fateRecommPopStatus == true){
                    emitCoroutine(_intent, MainIntent.ShowSimpleOperationDialog)
                }
            }
        )
    }

    /**
     *客户端上报开关状态
     */
    fun clientReport(floatWindow: Boolean, notification: Boolean, riskLabel: String?) {
        val map = HashMap<String, Any>()
        map["floatWindow"] = floatWindow
        map["notification"] = notification
        // Null and empty labels both leave the riskLabel key out of the body entirely.
        if (!riskLabel.isNullOrEmpty()){
            map["riskLabel"] = riskLabel
        }
        httpCoroutine2(getMainService().clientReport(map.toRequestBody()), false)
    }

}
