/*
 * Turns global dialog requests into concrete popups. showGlobalDialog matches a GlobalDialogType
 * together with the runtime type of its payload and calls one private show method. Each show
 * method builds its popup with callbacks from factory functions, attaches a dismiss listener for
 * that type and shows it. The call-matching path also asks the message API to start a call and
 * then feeds CallEngine and opens the call screen. nativePay, reached from
 * ExperienceCardPayCallback, hands a signed order to PayHelper while tracking the activity's
 * lifecycle.
 */
package com.ry.message.ui.dialog

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.PayMethodType
import com.obreren.common.data.entity.ExperienceCardRsp
import com.obreren.common.data.entity.NewUserRechargeRsp
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.data.entity.VersionUpdateResult
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.ry.live.CallEngine
import com.ry.live.base.C2CCallRoomInfo
import com.ry.live.base.LiveUser
import com.ry.live.base.RoomType
import com.ry.main.data.AccostRecommendUsers
import com.ry.message.api.MessageApiManager
import com.ry.message.api.UserRecallRsp
import com.ry.message.tuikit.business.bean.CallMatchingMessageBean.CallMatchingMessage
import com.ry.message.tuikit.business.bean.DailySignMessageBean.DailySignMessage
import com.ry.message.tuikit.business.bean.HeartbeatMatchTaskMessageBean.HeartbeatMatchTaskMessage
import com.ry.message.tuikit.business.bean.QuickAccostMessageBean.QuickAccostMessage
import com.ry.message.tuikit.business.bean.RechargeSuccessMessageBean.RechargeSuccessMessage
import com.ry.message.tuikit.business.bean.RedPacketMessageBean.RedPacketMessage
import com.ry.message.tuikit.business.bean.SpeedMatchingGuideMessageBean.SpeedMatchingGuideMessage
import com.ry.message.tuikit.business.bean.TaskReceiveRemindMessageBean.TaskReceiveRemindMessage
import com.ry.message.tuikit.business.bean.V2RedPacketMessageBean.V2RedPacketMessage
import com.ry.message.tuikit.business.bean.WarningRemindMessageBean.WarningRemindMessage
import com.ry.pay.PayHelper

import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every show method builds a fresh popup per request, so two requests
 * of the same type create two separate popups.
 */
object GlobalDialogTools {

    /**
     * Dispatches one request, and only on a matching pair. For example, Update with a
     * VersionUpdateResult opens the update popup, but Update with any other payload falls through
     * every branch and shows nothing. Types not listed in the chain are also ignored silently.
     */
    fun showGlobalDialog(
        activity: Activity,
        globalDialogType: GlobalDialogType,
        data: Any?
    ) {
        // Logout and NONE return before the chain, so no payload is inspected for them.
        if (globalDialogType == GlobalDialogType.Logout) {
            //退出登录，无需展示弹窗
            return
        }

        if (globalDialogType == GlobalDialogType.NONE) {
            //无弹窗，不需要展示弹窗
            return
        }

        // Most branches check the payload type in the condition itself. CallMatching,
        // IntimacyLevelEntryGuide, TaskReceiveRemind and HeartbeatMatchTaskRemind match on the
        // type alone, and IntimacyLevelEntryGuide ignores data entirely.
        if (globalDialogType == GlobalDialogType.SignBoard && data is DailySignMessage) {
            //每日签到弹窗
            showSignBoardDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.Update && data is VersionUpdateResult) {
            //APP版本更新弹窗
            showVersionUpdateDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.WarningRemind && data is WarningRemindMessage) {
            //通用警示弹窗
            showWarningRemindDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.RedPacket && data is RedPacketMessage) {
            //首页红包弹窗
            showRedPackDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.NewUserRecharge && data is NewUserRechargeRsp) {
            //新用户充值弹窗
            showNewUserRechargeDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.IntimacyLevelEntryGuide) {
            //亲密度入口引导
            showIntimacyLevelEntryGuideDialog(activity)
        } else if (globalDialogType == GlobalDialogType.ExperienceCard && data is ExperienceCardRsp) {
            //体验卡弹窗
            showExperienceCardDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.CallMatching) {
            //视频速配、语音速配匹配成功提示弹窗
            val className = activity.localClassName
            // localClassName is the activity class name relative to the package, and the test is a
            // substring match, so any activity whose name contains MainActivity counts as the home
            // screen.
            if (!className.contains("MainActivity")) {
                //当前页不是首页，关闭匹配成功弹窗
                GlobalDialogManager.instance.dismissDialog(GlobalDialogType.CallMatching)
                // On other screens the pending CallMatching dialog is dismissed through the
                // manager and no popup is built, even if the payload is valid.
                return
            }

            // On the home screen a payload of the wrong type shows nothing, and the manager is not
            // told to dismiss.
            if (data is CallMatchingMessage) {
                showCallMatchingDialog(activity, data)
            }
        } else if (globalDialogType == GlobalDialogType.RechargeSuccess && data is RechargeSuccessMessage) {
            //充值成功弹窗
            showRechargeSuccessDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.V2RedPacket && data is V2RedPacketMessage) {
            //新版的首页红包弹窗
            showV2RedPacketDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.SpeedMatchingGuide && data is SpeedMatchingGuideMessage) {
            //速配匹配指导气泡
            showSpeedMatchingGuideDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.QuickAccost && data is QuickAccostMessage) {
            //搭讪卡弹窗
            showQuickAccostDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.QuickRecommendAccost && data is AccostRecommendUsers) {
            //推荐搭讪弹窗
            showRecommendQuickAccostDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.CallHangupReason && data is String) {
            //语音或视频通话中断原因填写弹窗
            showCallHangupReasonDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.UserRecall && data is UserRecallRsp) {
            //用户召回弹窗
            showUserRecallDialog(activity, data)
        } else if (globalDialogType == GlobalDialogType.TaskReceiveRemind) {
            //每日首次接通后领取任务提示弹窗
            if (data is TaskReceiveRemindMessage) {
                // A wrong payload type leaves this branch without showing anything, since the type
                // already matched.
                showTaskReceiveRemindPopup(activity, data)
            }
        } else if (globalDialogType == GlobalDialogType.HeartbeatMatchTaskRemind) {
            //心动速配任务引导弹窗
            if (data is HeartbeatMatchTaskMessage) {
                // Same rule as the task-receive branch: type matched, payload checked inside.
                showHeartbeatTaskRemindDialog(activity, data)
            }
        }
    }

    /**
     * 心动速配任务引导
     */
    private fun showHeartbeatTaskRemindDialog(
        context: Activity,
        taskMessage: HeartbeatMatchTaskMessage
    ) {
        // The action is built from the activity so the popup's callback can act on that screen;
        // the dismiss listener is built separately and attached before showing.
        FriendInteractionPopup(context, taskMessage, heartbeatTaskRemindAction(context))
            .setOnDismissListener(heartbeatTaskRemindDismissListener())
            .showPopupWindow()
    }

    /**
     * 每日首次接通可领取任务引导弹窗
     */
    private fun showTaskReceiveRemindPopup(
        context: Activity,
        data: TaskReceiveRemindMessage
    ) {
        TaskReceiveRemindPopup(context, data)
            .setOnDismissListener(taskReceiveRemindDismissListener())
            .showPopupWindow()
    }

    /**
     * 用户召回弹窗
     */
    private fun showUserRecallDialog(context: Activity, data: UserRecallRsp) {
        // The popup gets the whole response plus an action bound to this activity.
        UserRecallPopup(context, data, userRecallAction(context))
            .setOnDismissListener(userRecallDismissListener())
            .showPopupWindow()
    }

    /**
     * 语音或视频通话中断原因填写弹窗
     */
    private fun showCallHangupReasonDialog(context: Activity, roomId: String) {
        // The string payload is treated as the room id and captured only by the action, not by the
        // popup.
        InputCallHangupReasonPopup(context, callHangupReasonAction(roomId, context))
            .setOnDismissListener(callHangupReasonDismissListener())
            .showPopupWindow()
    }

    /**
     * 推荐搭讪弹窗
     */
    private fun showRecommendQuickAccostDialog(
        context: Activity,
        data: AccostRecommendUsers
    ) {
        // isSimpleOperation is passed as the popup's mode flag. Only the first action receives the
        // recommendation data; the second and third get just the activity.
        MultiStateAccostPopup(
            context,
            data.isSimpleOperation,
            recommendQuickAccostAction(context, data),
            recommendQuickAccostSecondAction(context),
            recommendQuickAccostThirdAction(context)
        )
            .setOnDismissListener(recommendQuickAccostDismissListener())
            .showPopupWindow()
    }

    /**
     * 搭讪卡弹窗
     */
    private fun showQuickAccostDialog(
        context: Activity,
        data: QuickAccostMessage
    ) {
        // Only the infos list of the message reaches the popup.
        QuickAccostPopup(context, data.infos, quickAccostAction(context))
            .setOnDismissListener(quickAccostDismissListener())
            .showPopupWindow()
    }

    /**
     * 速配匹配指导气泡
     */
    private fun showSpeedMatchingGuideDialog(
        context: Activity,
        data: SpeedMatchingGuideMessage
    ) {
        SpeedMatchGuidePopup(context, data)
            .setOnDismissListener(speedMatchGuideDismissListener())
            .showPopupWindow()
    }

    /**
     * 亲密度入口引导
     */
    private fun showIntimacyLevelEntryGuideDialog(context: Activity) {
        IntimacyLevelEntryGuidancePopup(context)
            .setOnDismissListener(intimacyGuideDismissListener())
            .showPopupWindow()
    }

    /**
     * 新版红包弹窗
     */
    private fun showV2RedPacketDialog(
        context: Activity,
        data: V2RedPacketMessage
    ) {
        V2RedPacketPopup(context, data)
            .setOnDismissListener(v2RedPacketDismissListener())
            .showPopupWindow()
    }

    /**
     * 充值成功弹窗
     */
    private fun showRechargeSuccessDialog(
        context: Activity,
        data: RechargeSuccessMessage
    ) {
        RechargeSuccessPopup(context, data)
            .setOnDismissListener(rechargeSuccessDismissListener())
            .showPopupWindow()
    }

    /**
     * 匹配成功弹窗
     */
    private fun showCallMatchingDialog(
        context: Activity,
        callMatching: CallMatchingMessage
    ) {
        // Either answer button closes the popup (which frees the queue) and starts the matched call.
        CallMatchingPopup(context, callMatching) { popup, _ ->
            popup.dismiss()
            startMatchedCall(context, callMatching)
        }
            .setOnDismissListener(callMatchingDismissListener())
            .showPopupWindow()
    }

    /**
     * Requests a call to the matched user, and on success registers the room with CallEngine
     * before opening the call screen. The order matters: the screen is opened only after the
     * engine has the room info.
     */
    private fun startMatchedCall(
        context: Activity,
        callMatching: CallMatchingMessage
    ) {

        // Sends toUserId and type as the request body. Type is the raw callType value from the
        // match message, and it is reused below to choose the room type.
        val paramsMap = hashMapOf<String, Any>(
            "toUserId" to callMatching.userId,
            "type" to callMatching.callType
        )

        // The block runs only for a response handed back by httpCoroutine.
        httpCoroutine(
            MessageApiManager.instance.apiService.startCall(paramsMap.toRequestBody())
        ) {

            // A response with null data ends here, so neither the engine call nor the navigation
            // happens. Inside, ownerId and toUserId are turned into strings by templates. The room
            // is VIDEO_CALL only when callType equals RoomType.VIDEO_CALL.value; any other value,
            // including unknown ones, gives AUDIO_CALL. The local user comes from MMKVUser and the
            // other user from the response.
            val data = it.data ?: return@httpCoroutine
            //发起通话
            CallEngine.getInstance().call(
                C2CCallRoomInfo(
                    roomId = data.roomId,
                    ownerId = "${data.ownerId}",
                    roomType = if (callMatching.callType == RoomType.VIDEO_CALL.value) RoomType.VIDEO_CALL else RoomType.AUDIO_CALL,
                    self = LiveUser(
                        "${MMKVUser.userId}",
                        MMKVUser.nickname,
                        MMKVUser.avatar
                    ),
                    other = LiveUser(
                        "${data.toUserId}",
                        data.toUserNick,
                        data.toUserAvatar
                    ),
                    charge = data.price,
                    token = data.token,
                    freeVideoSecond = data.freeVideoSecond,
                    videoShow = data.videoShow,
                    freeCall = data.freeCall
                )
            )

            //通话页面跳转
            RouterTools.Message.startC2CCallRoomActivity(context)
        }
    }

    /**
     * 通用警示弹窗
     */
    private fun showWarningRemindDialog(
        context: Activity,
        warningRemind: WarningRemindMessage
    ) {
        // Only the title and description of the warning reach the popup.
        SlightWarningRemindPopup(context, warningRemind.title, warningRemind.desc)
            .setOnDismissListener(warningRemindDismissListener())
            .showPopupWindow()
    }

    /**
     * APP更新铺助弹窗
     */
    private fun showVersionUpdateDialog(
        context: Activity,
        updateMessage: VersionUpdateResult
    ) {
        // The popup receives the fields separately, including the force flag; the action also gets
        // the whole update result.
        VersionUpdatePopup(
            context, updateMessage.title, updateMessage.content,
            updateMessage.force, updateMessage.versionName, updateMessage.downloadUrl,
            versionUpdateAction(updateMessage, context)
        )
            .setOnDismissListener(versionUpdateDismissListener())
            .showPopupWindow()
    }

    /**
     * 签到弹窗相关
     */
    private fun showSignBoardDialog(
        context: Activity,
        signBoardMessage: DailySignMessage
    ) {
        // The popup receives the sign-in day count and the infos list, not the whole message.
        SignBoardPopup(
            context, signBoardMessage.signInDays, signBoardMessage.infos,
            signBoardAction(context)
        )
            .setOnDismissListener(signBoardDismissListener())
            .showPopupWindow()
    }

    /**
     * 首页红包相关
     */

    private fun showRedPackDialog(
        context: Activity,
        redPacketMessage: RedPacketMessage
    ) {
        // The whole red packet message is passed through; no action callback is supplied here.
        RedPacketPopup(context, redPacketMessage)
            .setOnDismissListener(redPackDismissListener())
            .showPopupWindow()
    }

    /**
     * 体验卡相关
     */

    private fun showExperienceCardDialog(
        context: Activity,
        experienceCardRsp: ExperienceCardRsp
    ) {
        // Precondition: the activity must be an AppCompatActivity, because it is cast for the
        // action; any other Activity makes the cast throw before the popup is built.
        ExperienceCardPopup(
            context,
            experienceCardRsp,
            experienceCardAction(context, context as AppCompatActivity)
        )
            .setOnDismissListener(experienceCardDismissListener())
            .showPopupWindow()
    }

    /**
     * 新用户充值有礼弹窗
     */

    private fun showNewUserRechargeDialog(
        context: Activity,
        rechargeMessage: NewUserRechargeRsp
    ) {
        // Same cast precondition as the experience card: a plain Activity throws here.
        NewUserRechargePopup(
            context,
            rechargeMessage,
            newUserRechargeAction(context, context as AppCompatActivity)

        )
            .setOnDismissListener(newUserRechargeDismissListener())
            .showPopupWindow()
    }

    /**
     * 原生充值
     */
    internal fun nativePay(
        activity: AppCompatActivity,
        paySign: PayOrderRsp,
        payMethodType: PayMethodType
    ) {
        // A new PayHelper is created for each payment, so no payment state carries over between
        // calls.
        val mPayHelper = PayHelper()
        // The observer is registered with this helper before any payment starts. It is added even
        // when the pay method matches neither branch below.
        activity.lifecycle.addObserver(nativePayObserver(mPayHelper))

        // Alipay is started directly with the order string. A PayMethodType other than ALiPay or
        // WechatPay starts no payment.
        if (payMethodType == PayMethodType.ALiPay) {
            mPayHelper.toALiPay(activity, paySign.orderStr)
        } else if (payMethodType == PayMethodType.WechatPay) {
            // The WeChat path runs in lifecycleScope, so the coroutine is cancelled if the
            // activity is destroyed before it finishes.
            activity.lifecycleScope.launch {
                nativePayWechatBlock(mPayHelper, activity, paySign)
            }
        }
    }
}
