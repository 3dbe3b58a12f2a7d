package com.ry.message.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.PayMethodType
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.data.entity.VersionUpdateResult
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.toastShort
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.ry.main.data.AccostRecommendUsers
import com.ry.message.api.FateRecommendUser
import com.ry.message.api.MessageApiManager
import com.ry.message.tuikit.utils.MessageRouteTools
import com.ry.pay.PayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow

// The actions and dismiss listeners GlobalDialogTools hands to its popups. Every dismiss listener
// releases its entry in GlobalDialogManager so the next queued dialog can show.

private fun dismissListener(type: GlobalDialogType) = object : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        GlobalDialogManager.instance.dismissDialog(type)
    }
}

/**
 * A getter, so the service is read from MessageApiManager at each call rather than once when the
 * file loads.
 */
private val apiService get() = MessageApiManager.instance.apiService

/** 好友互动: the heartbeat-match task greets the user's earlier chat partners (`chatup/send_old_user_text`); a refusal is shown. */
internal fun heartbeatTaskRemindAction(context: Activity): (BasePopupWindow) -> Unit = { popup ->
    apiService.friendsInteraction(hashMapOf<String, Any>().toRequestBody())
        .httpCoroutine(onError = { toastShort(it.message) }) { popup.dismiss() }
}
/**
 * Each dismiss listener is bound to its own GlobalDialogType. Pairing a popup with another type's
 * listener would release that other dialog's entry instead.
 */
internal fun heartbeatTaskRemindDismissListener() = dismissListener(GlobalDialogType.HeartbeatMatchTaskRemind)
internal fun taskReceiveRemindDismissListener() = dismissListener(GlobalDialogType.TaskReceiveRemind)

/** 召回活动 (`user/user_recall_task_tips`): its rewards are tasks, so the task screen opens. */
internal fun userRecallAction(context: Activity): (BasePopupWindow) -> Unit = { popup ->
    RouterTools.User.startMyTaskActivity(context)
    popup.dismiss()
}
internal fun userRecallDismissListener() = dismissListener(GlobalDialogType.UserRecall)

/** 一键搭讪: greets all the offered users at once (`chatup/say_hello_batch`); a refusal is shown. */
internal fun quickAccostAction(context: Activity): (BasePopupWindow, List<FateRecommendUser>) -> Unit = { popup, users ->
    apiService.quickAccost(hashMapOf<String, Any>("targetUserIds" to users.map { it.userId }).toRequestBody())
        .httpCoroutine(onError = { toastShort(it.message) }) { popup.dismiss() }
}
internal fun quickAccostDismissListener() = dismissListener(GlobalDialogType.QuickAccost)
internal fun speedMatchGuideDismissListener() = dismissListener(GlobalDialogType.SpeedMatchingGuide)
internal fun v2RedPacketDismissListener() = dismissListener(GlobalDialogType.V2RedPacket)
internal fun rechargeSuccessDismissListener() = dismissListener(GlobalDialogType.RechargeSuccess)

/** Opens the new version's download link as the app opens the links in its messages; a forced update stays up. */
internal fun versionUpdateAction(updateMessage: VersionUpdateResult, context: Activity): (BasePopupWindow) -> Unit = { popup ->
    MessageRouteTools.pushWebAct(updateMessage.downloadUrl)
    if (!updateMessage.force) popup.dismiss()
}
internal fun versionUpdateDismissListener() = dismissListener(GlobalDialogType.Update)

/** 签到 (`user/sign_in`), as the main screen signs in; a refusal (already signed today) is shown. */
internal fun signBoardAction(context: Activity): (BasePopupWindow) -> Unit = { popup ->
    apiService.signIn().httpCoroutine(onError = { toastShort(it.message) }) {
        // The sign time is saved only after the server accepted the sign-in, and before the popup
        // closes.
        MMKVUser.signTime = System.currentTimeMillis()
        popup.dismiss()
    }
}
internal fun signBoardDismissListener() = dismissListener(GlobalDialogType.SignBoard)
internal fun redPackDismissListener() = dismissListener(GlobalDialogType.RedPacket)
internal fun callMatchingDismissListener() = dismissListener(GlobalDialogType.CallMatching)

/** Sends the hang-up reason of [roomId]; the popup closes once the server took it. */
internal fun callHangupReasonAction(roomId: String, context: Activity): (BasePopupWindow, String) -> Unit = { popup, reason ->
    if (reason.isBlank()) {
        toastShort("请填写原因")
    } else {
        // Unlike the actions above, no onError is passed here. The popup only closes in the
        // success block.
        httpCoroutine(apiService.hangupReason(hashMapOf<String, Any>("roomId" to roomId, "reason" to reason).toRequestBody())) {
            popup.dismiss()
        }
    }
}
internal fun callHangupReasonDismissListener() = dismissListener(GlobalDialogType.CallHangupReason)

/**
 * These three actions return handler objects instead of lambdas. The recommend popup uses all
 * three together with its own dismiss listener class.
 */
internal fun recommendQuickAccostAction(context: Activity, data: AccostRecommendUsers) = RecommendQuickAccostSendHandler(context, data)
internal fun recommendQuickAccostSecondAction(context: Activity) = RecommendQuickAccostQuickHandler(context)
internal fun recommendQuickAccostThirdAction(context: Activity) = RecommendQuickAccostCustomHandler(context)
internal fun recommendQuickAccostDismissListener() = RecommendQuickAccostDismissListener()

/**
 * Uses its own listener class rather than dismissListener.
 */
internal fun intimacyGuideDismissListener() = IntimacyLevelEntryGuideDismissListener()
internal fun warningRemindDismissListener() = dismissListener(GlobalDialogType.WarningRemind)

internal fun experienceCardAction(context: Activity, activity: AppCompatActivity) = ExperienceCardPayHandler(context, activity)
/**
 * The experience card also has its own dismiss listener class.
 */
internal fun experienceCardDismissListener() = ExperienceCardDismissListener()

/** 新人礼包: creates the order (`pay/order_newuser`) and pays it natively. */
internal fun newUserRechargeAction(context: Activity, activity: AppCompatActivity): (BasePopupWindow, Long, PayMethodType) -> Unit =
    { popup, productId, payMethodType ->
        val body = hashMapOf<String, Any>("id" to productId, "paymentMethod" to payMethodType.no).toRequestBody()
        apiService.newUserPayOrder(body).httpCoroutine(
            scope = activity.lifecycleScope,
            success = ExperienceCardPayCallback(popup, activity, payMethodType)
        )
    }
internal fun newUserRechargeDismissListener() = dismissListener(GlobalDialogType.NewUserRecharge)

/** Releases the pay helper with the activity that paid. */
internal fun nativePayObserver(payHelper: PayHelper): LifecycleObserver = object : DefaultLifecycleObserver {
    // Tied to the activity's lifecycle, so the helper is released exactly when that activity is
    // destroyed.
    override fun onDestroy(owner: LifecycleOwner) = payHelper.onDestroy()
}

/** WeChat Pay is called off the main thread. */
internal suspend fun nativePayWechatBlock(payHelper: PayHelper, activity: AppCompatActivity, paySign: PayOrderRsp) {
    // Suspends the caller until toWechatPay returns on the IO dispatcher.
    withContext(Dispatchers.IO) { payHelper.toWechatPay(activity, paySign) }
}
