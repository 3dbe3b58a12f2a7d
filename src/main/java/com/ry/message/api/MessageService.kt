/*
 * Declares the Retrofit HTTP API for the messaging features: every method is a POST whose relative
 * path is resolved against the Retrofit base URL, and each returns a Flow emitting a BaseResponse
 * wrapper around the typed result. Methods taking a RequestBody forward it unchanged as the
 * request body, so callers build the payload and pick its media type; methods without one send a
 * POST with no body. The interface holds no state and imposes no call order; data flows from
 * caller-built bodies through Retrofit into the deserialized response types. The common method
 * reaches any path whose response data is a boolean.
 */
package com.ry.message.api

import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.ChatGift
import com.obreren.common.data.entity.GoldBalanceRsp
import com.obreren.common.data.entity.NewUserRechargeRsp
import com.obreren.common.data.entity.QuickReplyInfo
import com.obreren.common.data.entity.RtcEndPage
import com.obreren.common.http.BaseService
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit generates the implementation of this interface at runtime. No path starts with a slash,
 * so Retrofit appends each path to the base URL's own path: with a base ending in api/,
 * user/gift_list resolves to api/user/gift_list, whereas a leading slash would drop the api
 * segment. Retrofit accepts a Flow return type only when the Retrofit instance has a call adapter
 * that produces Flow. useOnlineRecommend and onlineUserRecommend post to the same path with the
 * same result type, so either one produces the same request.
 */
interface MessageService : BaseService {

    /** 获取礼物列表  */
    @POST("user/gift_list")
    fun getGiftList(): Flow<BaseResponse<List<ChatGift>>>

    /**
     * The caller supplies the whole relative path, not just one segment. Because encoded = true,
     * Retrofit inserts the value as given, so user/love_lock/unlock keeps its slashes and resolves
     * like the fixed paths above. In the default unencoded mode, each slash would be escaped to
     * %2F and the URL would become a single segment. Since nothing is escaped, the caller must
     * pass a value that is already URL-encoded. The response is always parsed as
     * BaseResponse<Boolean>, so this method fits only endpoints whose data is a boolean.
     */
    @POST("{path}")
    fun common(
        @Path(value = "path", encoded = true) path: String,
        @Body requestBody: RequestBody
    ): Flow<BaseResponse<Boolean>>

    /**
     * 关闭房间
     */
    @POST("user/service/close_room")
    fun closeRoom(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 获取背包列表
     */
    @POST("user/backpack_list")
    fun getBackpackList(): Flow<BaseResponse<KnapsackRsp>>

    /**
     * 送背包礼物
     */
    @POST("user/give_backpack_gift")
    fun sendBackpackGift(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 背包小红点
     */
    @POST("user/backpack_red_dot")
    fun knapsackRedDot(): Flow<BaseResponse<KnapsackRedDotRsp>>

    /**
     * 未回复列表
     */
    @POST("user/un_reply_list")
    fun noResponseList(@Body requestBody: RequestBody): Flow<BaseResponse<List<NoResponseUse>>>

    /**
     * 挂断原因
     */
    @POST("user/hangUp/reason")
    fun hangupReason(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 进入会话
     */
    @POST("user/enter_session")
    fun enterChat(@Body body: RequestBody): Flow<BaseResponse<EnterChatRsp>>

    /**
     * 收费标准
     */
    @POST("user/chatRule")
    fun incomeRule(): Flow<BaseResponse<IncomeRuleRsp>>

    /**
     * 查询新用户直充弹窗
     */
    @POST("pay/new_user_dialog/v3")
    fun newUserRecharge(): Flow<BaseResponse<NewUserRechargeRsp>>

    /**
     * 查询金币余额
     */
    @POST("wallet/golds_balance")
    fun goldBalance(): Flow<BaseResponse<GoldBalanceRsp>>


    /**
     * 亲密度列表
     */
    @POST("user/intimacy_list")
    fun intimacyList(@Body body: RequestBody): Flow<BaseResponse<List<IntimacyUserRsp>>>

    /**
     * 亲密度获取列表
     */
    @POST("user/get/intimacy_val/list")
    fun getIntimacy_valList(@Body body: RequestBody): Flow<BaseResponse<List<IntimacyUserRsp>>>

    /**
     * 取消匹配
     */
    @POST("user/rtc/cancel_match")
    fun cancelMatch(@Body body: RequestBody): Flow<BaseResponse<StartCallMatchRsp>>

    /**
     * 随机匹配
     */
    @POST("user/rtc/matching")
    fun matching(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 视频匹配信息
     */
    @POST("user/rtc/match_info")
    fun callMatchInfo(@Body body: RequestBody): Flow<BaseResponse<CallMatchInfoRsp>>

    /**
     * 视频对话记录
     */
    @POST("user/rtc/friend/list")
    fun callRecordList(@Body body: RequestBody): Flow<BaseResponse<List<CallRecordRsp>>>

    /**
     * 视频结束页
     */
    @POST("user/rtc/end_page")
    fun rtcEndPage(@Body body: RequestBody): Flow<BaseResponse<RtcEndPage>>

    /**
     * 评价
     */
    @POST("user/rtc/evaluate")
    fun rtcEvaluate(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 批量打招呼
     */
    @POST("chatup/say_hello_batch")
    fun quickAccost(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 主聊去充值助力
     */
    @POST("user/loveAssist")
    fun rechargeAssist(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 获取微信状态
     */
    @POST("user/wechatUnlockType")
    fun queryWechatStatus(@Body body: RequestBody): Flow<BaseResponse<WechatStatusRsp>>

    /**
     * 加入未回复分组
     */
    @POST("user/add_no_response_group")
    fun addNoResponseGroup(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 给老用户发送消息
     */
    @POST("chatup/send_old_user_text")
    fun friendsInteraction(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 抢聊天
     */
    @POST("user/grab_match")
    fun grabMatch(): Flow<BaseResponse<GrabMatchRsp>>

    /**
     * 发送礼物助力
     */
    @POST("user/give_assist_gift")
    fun giveAssistGift(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 用户召回活动
     */
    @POST("user/user_recall_task_tips")
    fun userRecallActivity(): Flow<BaseResponse<UserRecallRsp>>

    /**
     * 亲密关系(v2)
     */
    @POST("user/intimacy/info/v2")
    fun intimacyInfo(@Body body: RequestBody): Flow<BaseResponse<IntimacyInfoRsp>>

    /**
     * 亲密关系升级页
     */
    @POST("user/intimacy/upgrade/package")
    fun intimacyUpgradeInfo(@Body body: RequestBody): Flow<BaseResponse<IntimacyUpgradeRsp>>

    /**
     * 亲密关系锁链
     */
    @POST("user/intimacy/love_lock/info")
    fun loveLockInfo(@Body body: RequestBody): Flow<BaseResponse<LoveLockInfoRsp>>

    /**
     * 邀请解开锁链
     */
    @POST("user/love_lock/notice/unlock")
    fun inviteUnlockLoveLock(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 邀请完善联系方式
     */
    @POST("user/love_lock/notice/complete_contact")
    fun inviteCompleteContact(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 申请解开锁链
     */
    @POST("user/love_lock/unlock")
    fun loveLockUnlock(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 视频曝光
     */
    @POST("user/video_show/index_list")
    fun videoShowList(@Body body: RequestBody): Flow<BaseResponse<List<VideoShowRsp>>>

    /**
     * 视频曝光点赞
     */
    @POST("user/video_show/like")
    fun videoShowLike(@Body body: RequestBody): Flow<BaseResponse<VideoShowLikeRsp>>

    /**
     * 视频曝光随机
     */
    @POST("user/video_show/random")
    fun videoShowRandom(@Body body: RequestBody): Flow<BaseResponse<VideoShowRsp>>

    /**
     * 视频观看
     */
    @POST("user/video_view")
    fun videoAssist(@Body body: RequestBody): Flow<BaseResponse<VideoAssistRsp>>

    /**
     * 心动匹配-检查任务完成情况
     */
    @POST("user/query_match_user_task")
    fun queryHeartMatchTask(): Flow<BaseResponse<HeartbeatMatchTaskResp>>

    /**
     * 在线推荐列表
     */
    @POST("user/online/recommend/list")
    fun useOnlineRecommend(): Flow<BaseResponse<List<OnlineUserRsp>>>

    /**
     * 在线推荐列表
     */
    @POST("user/online/recommend/list")
    fun onlineUserRecommend(): Flow<BaseResponse<List<OnlineUserRsp>>>

    /**
     * 上线通知
     */
    @POST("chatup/online/notice")
    fun chatupOnline(): Flow<BaseResponse<Boolean>>

    /**
     * 上线通知用户列表
     */
    @POST("chatup/online/notice/users")
    fun chatupOnlineUsers(): Flow<BaseResponse<List<OnlineUserRsp>>>

    /**
     * 心动匹配信息
     */
    @POST("chatup/heartbeat_match/info")
    fun heartMatchInfo(): Flow<BaseResponse<HeartbeatMatchInfo>>

    /**
     * 结束心动匹配
     */
    @POST("chatup/heartbeat_match/stop")
    fun stopHeartbeatMatch(): Flow<BaseResponse<HeartbeatMatchChangeRsp>>

    /**
     * 开始心动匹配
     */
    @POST("chatup/heartbeat_match/start")
    fun startHeartbeatMatch(): Flow<BaseResponse<HeartbeatMatchChangeRsp>>

    /**
     * 关系设置
     */
    @POST("user/relation_settings")
    fun setStealth(@Body requestBody: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 心动推荐 聊天
     */
    @POST("user/user_fate_recommend/talk")
    fun fateRecommendTalk(@Body requestBody: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 心动推荐 面板
     */
    @POST("user/user_fate_recommend/panel")
    fun fateRecommendPanel(): Flow<BaseResponse<FateRecommendPanelRsp>>

    /**
     * 添加快捷短语
     */
    @POST("user/add_quick_reply_text/v3")
    fun addQuickReply(@Body requestBody: RequestBody): Flow<BaseResponse<List<QuickReplyInfo>>>

    /**
     * 删除快捷短语
     */
    @POST("user/del_quick_reply_text")
    fun deleteQuickReply(@Body requestBody: RequestBody): Flow<BaseResponse<Boolean>>
}
