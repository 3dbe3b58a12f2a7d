/*
 * Declares the shared backend calls as Retrofit POST endpoints, each returning a Flow of
 * BaseResponse that wraps the typed payload. Paths have no leading slash, so Retrofit resolves
 * them against the base URL's path. When these calls go through a client carrying
 * HttpHeadersInterceptor, the host is swapped at request time and device, location and token
 * headers are added. Methods with a body take a prebuilt RequestBody, so the caller chooses both
 * the serialization and the media type.
 */
package com.obreren.common.http

import com.obreren.common.data.entity.ActivityStatus
import com.obreren.common.data.entity.BannerEntity
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.HeartbeatReportRsp
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.data.entity.QueryUnlockRsp
import com.obreren.common.data.entity.QuickReplyInfo
import com.obreren.common.data.entity.RecentSessionUser
import com.obreren.common.data.entity.StartCallMatchRsp
import com.obreren.common.data.entity.StartCallRsp
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.data.entity.VersionUpdateResult
import com.obreren.common.tencentcos.CosCredentialEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 公共的服务
 */
interface BaseService {

    @POST("user/home_me")
    fun userBasic(): Flow<BaseResponse<UserBasic?>>

    /**
     * The caller-built body carries the query parameters. The payload is a non-null list type,
     * unlike most single-object responses here.
     */
    @POST("user/banner")
    fun banner(@Body params: RequestBody): Flow<BaseResponse<List<BannerEntity>>>

    /**
     * The activity status payload is nullable, so a successful wrapper can still carry no data.
     */
    @POST("user/activity/status")
    fun activityStatus(@Body params: RequestBody): Flow<BaseResponse<ActivityStatus?>>

    /**
     * This returns a non-null Boolean, while the remark, blacklist and quick-hello calls declare
     * Boolean? and therefore must be null-checked.
     */
    @POST("user/client_report")
    fun clientReport(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * This takes no parameters and posts an empty body. A null payload is possible and has to be
     * handled by the caller.
     */
    @POST("user/check_update")
    fun checkUpdate(): Flow<BaseResponse<VersionUpdateResult?>>

    /**
     * 获取COS凭证（STS临时凭证）
     */
    @POST("uaa/access_credentials")
    fun getCosCredential(): Flow<BaseResponse<CosCredentialEntity?>>

    /**
     * 查询解锁状态
     */
    @POST("user/queryUnlockWechat")
    fun queryUnlock(@Body params: RequestBody): Flow<BaseResponse<QueryUnlockRsp?>>

    /**
     * 解锁微信
     */
    @POST("user/payGoldWechat")
    fun unlock(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 开始通话
     */
    @POST("user/start_call")
    fun startCall(@Body params: RequestBody): Flow<BaseResponse<StartCallRsp?>>

    

    /**
     * 签到
     */
    @POST("user/sign_in")
    fun signIn(): Flow<BaseResponse<Boolean>>

    /**
     * 查询本地数据库好友最新室友
     */
    @POST("user/recent_session")
    fun recentSession(): Flow<BaseResponse<List<RecentSessionUser>>>

    /**
     * 打招呼
     */
    @POST("chatup/say_hello")
    fun accost(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 设置备注
     */
    @POST("user/add_remark")
    fun setRemark(@Body params: RequestBody): Flow<BaseResponse<Boolean?>>

    /**
     * 添加黑名单
     */
    @POST("user/add_blacklist")
    fun addBlacklist(@Body params: RequestBody): Flow<BaseResponse<Boolean?>>

    /**
     * 取消黑名单
     */
    @POST("user/delete_blacklist")
    fun deleteBlacklist(@Body params: RequestBody): Flow<BaseResponse<Boolean?>>

    /**
     * 快速打招呼
     */
    @POST("user/send_quick_say_hi")
    fun quickSayHi(@Body params: RequestBody): Flow<BaseResponse<Boolean?>>

    /**
     * 创建新人支付订单
     */
    @POST("pay/order_newuser")
    fun newUserPayOrder(@Body params: RequestBody): Flow<BaseResponse<PayOrderRsp?>>

    /**
     * 创建会员支付订单
     */
    @POST("pay/order_member")
    fun createVipPayOrder(@Body params: RequestBody): Flow<BaseResponse<PayOrderRsp?>>

    /**
     * 心跳上报
     */
    @POST("user/rtc/heartbeat_report")
    fun heartbeatReport(@Body params: RequestBody): Flow<BaseResponse<HeartbeatReportRsp?>>

    /**
     * 开始匹配
     */
    @POST("user/rtc/start_match")
    fun startMatch(@Body params: RequestBody): Flow<BaseResponse<StartCallMatchRsp?>>

    /**
     * 查询本地打招呼快捷回复文案
     */
    @POST("user/query_quick_reply_text")
    fun queryQuickReply(@Body params: RequestBody): Flow<BaseResponse<List<QuickReplyInfo>>>

}
