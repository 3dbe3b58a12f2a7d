package com.ry.message.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obreren.common.data.PayMethodType
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.obreren.common.tools.toastShort
import com.obreren.mvi.global.dialog.GlobalDialogManager
import com.obreren.mvi.global.dialog.GlobalDialogType
import com.ry.main.data.AccostRecommendUsers
import com.ry.message.api.MessageApiManager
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

private val apiService get() = MessageApiManager.instance.apiService

/** Sends the hang-up reason of [roomId]; the popup closes once the server took it. */
internal fun callHangupReasonAction(roomId: String, context: Activity): (BasePopupWindow, String) -> Unit = { popup, reason ->
    if (reason.isBlank()) {
        toastShort("请填写原因")
    } else {
        httpCoroutine(apiService.hangupReason(hashMapOf<String, Any>("roomId" to roomId, "reason" to reason).toRequestBody())) {
            popup.dismiss()
        }
    }
}
internal fun callHangupReasonDismissListener() = dismissListener(GlobalDialogType.CallHangupReason)

internal fun recommendQuickAccostAction(context: Activity, data: AccostRecommendUsers) = RecommendQuickAccostSendHandler(context, data)
internal fun recommendQuickAccostSecondAction(context: Activity) = RecommendQuickAccostQuickHandler(context)
internal fun recommendQuickAccostThirdAction(context: Activity) = RecommendQuickAccostCustomHandler(context)
internal fun recommendQuickAccostDismissListener() = RecommendQuickAccostDismissListener()

internal fun intimacyGuideDismissListener() = IntimacyLevelEntryGuideDismissListener()
internal fun warningRemindDismissListener() = dismissListener(GlobalDialogType.WarningRemind)

internal fun experienceCardAction(context: Activity, activity: AppCompatActivity) = ExperienceCardPayHandler(context, activity)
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
    override fun onDestroy(owner: LifecycleOwner) = payHelper.onDestroy()
}

/** WeChat Pay is called off the main thread. */
internal suspend fun nativePayWechatBlock(payHelper: PayHelper, activity: AppCompatActivity, paySign: PayOrderRsp) {
    withContext(Dispatchers.IO) { payHelper.toWechatPay(activity, paySign) }
}
