/*
 * Retrofit interface for main-page and background calls. Each endpoint is a POST returning a Flow
 * of BaseResponse. The paths have no leading slash, so they resolve under the base URL's own path.
 * Body fields for some calls are listed in braces in their comments.
 */
package com.ry.main.api

import com.obreren.common.data.entity.ActiveRemindRsp
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.GoldBalanceRsp
import com.obreren.common.http.BaseService
import com.ry.main.data.AppConfigRsp
import com.ry.main.data.EnterAppRsp
import com.ry.main.data.FateRecommendStatusRsp
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 主页面、后台任务
 */
interface MainService : BaseService {

    /**
     * Sends no body; the response carries the app configuration.
     */
    @POST("user/app_config")
    fun appConfig(): Flow<BaseResponse<AppConfigRsp>>

    /** 进入APP，city 为 URL 编码后的城市 */
    @POST("user/enter_app")
    fun enterApp(@Header("city") city: String, @Body params: RequestBody): Flow<BaseResponse<EnterAppRsp>>

    /** 在线心跳 */
    @POST("user/heartbeat")
    fun heartbeat(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /** 后台运行上报 */
    @POST("user/back_run")
    fun back_run(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * Sends no body; the response carries the gold balance.
     */
    @POST("wallet/golds_balance")
    fun goldBalance(): Flow<BaseResponse<GoldBalanceRsp>>

    /** 绑定邀请码 {inviteCode} */
    @POST("user/homeMe/bind_invite")
    fun bindInvite(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /** 顶部活动、任务提醒 */
    @POST("user/activity_remind")
    fun activityRemind(): Flow<BaseResponse<ActiveRemindRsp>>

    /** 缘分推荐状态 */
    @POST("user/info/get_index")
    fun userInfoGetIndex(@Body params: RequestBody): Flow<BaseResponse<FateRecommendStatusRsp>>

    /** 通话结束评价 {roomId, evaluateType} */
    @POST("user/rtc/evaluate")
    fun rtcEvaluate(@Body params: RequestBody): Flow<BaseResponse<Boolean>>
}
