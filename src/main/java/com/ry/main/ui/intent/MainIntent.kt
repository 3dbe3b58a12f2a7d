/*
 * Sealed set of main-screen events that implement BusinessIntent: objects carry no data, while
 * data classes carry their payload.
 */
package com.ry.main.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.ActiveRemindRsp
import com.obreren.common.data.entity.UserRecallData

/**
 * 定义了用户的交互事件
 */
sealed class MainIntent : BusinessIntent {

    /**
     * Data-less object, so every use refers to one shared instance.
     */
    object HandleTeenageMode : MainIntent()

    /**
     * Data-less object, like HandleTeenageMode.
     */
    object SignState : MainIntent()

    //展示顶部行动提醒
    data class ShowTopActionRemind(val actionRemind: ActiveRemindRsp) : MainIntent()

    //用户回归
    data class ShowUserRecallActivity(val userRecallData: UserRecallData?) : MainIntent()

    /** 展示命理开关 */
    data class ShowFateRecommendation(val show: Boolean, val iconUrl: String = "") : MainIntent()

    /** 展示简单操作弹窗 */
    object ShowSimpleOperationDialog : MainIntent()
}
