/*
 * Declares the setting module's HTTP calls as a Retrofit interface. Each method maps to one POST
 * path, and callers build the RequestBody themselves, so the encoding and content type are up to
 * them; methods without a body parameter send an empty POST. Every call returns a Flow wrapping
 * BaseResponse, so the Retrofit instance that creates this service needs a call adapter that
 * produces Flow. Charge prices have two endpoint pairs: one returns ChargeSettingRsp, and the
 * other, under user_settings, returns ChargeSettingRsp2. Both maximum-count queries decode into
 * QuickAccostMaxCountRsp.
 */
package com.ry.setting.api

import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.QuickReplyInfo
import com.obreren.common.http.BaseService
import com.ry.setting.data.BlacklistRsp
import com.ry.setting.data.ChargeSettingRsp
import com.ry.setting.data.ChargeSettingRsp2
import com.ry.setting.data.FunctionSwitchRsp
import com.ry.setting.data.QuickAccostListRsp
import com.ry.setting.data.QuickAccostMaxCountRsp
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path. The add
 * calls answer in different shapes: adding a greeting returns the created QuickAccostListRsp,
 * while adding a quick reply returns a list of QuickReplyInfo. Both delete calls return only a
 * Boolean. Callers therefore need to know which endpoint they used before reading the response.
 */
interface SettingService : BaseService {

    /**
     * 举报
     */
    @POST("user/report")
    fun report(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 关闭青少年模式
     */
    @POST("user/close_youth_mode ")
    fun closeYouthMode(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 开启青少年模式
     */
    @POST("user/open_youth_mode ")
    fun openYouthMode(@Body body: RequestBody): Flow<BaseResponse<Boolean>>


    /**
     * 设置功能开关
     */
    @POST("user/set_feature")
    fun setFunctionSwitch(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 查询功能开关
     */
    @POST("user/get_feature")
    fun queryFunctionSwitch(): Flow<BaseResponse<FunctionSwitchRsp>>

    /**
     * 拉取黑名单列表
     */
    @POST("user/view_blacklist")
    fun blacklist(@Body params: RequestBody): Flow<BaseResponse<List<BlacklistRsp>>>

    /**
     * 个性化设置
     */
    @POST("user/personalization_settings")
    fun personalizationSet(@Body params: RequestBody): Flow<BaseResponse<Boolean>>


    /**
     * 查询可添加打招呼语的最大数量
     */
    @POST("user/query_chatup_count")
    fun queryQuickAccostMaxCount(): Flow<BaseResponse<QuickAccostMaxCountRsp>>

    /**
     * 获取打招呼预设语列表
     */
    @POST("user/query_chatup_hello")
    fun queryQuickAccost(@Body params: RequestBody): Flow<BaseResponse<List<QuickAccostListRsp>>>

    /**
     * 设置收费价格
     */
    @POST("user/charge_settings")
    fun chargeSetting(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 获取收费价格
     */
    @POST("user/view_charge_settings")
    fun viewChargeSetting(): Flow<BaseResponse<ChargeSettingRsp>>

    /**
     * 配置收费相关价格
     */
    @POST("user/user_settings/price_settings")
    fun chargeSetting2(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 获取已经配置的收费价格
     */
    @POST("user/user_settings/get_price_setting_info")
    fun viewChargeSetting2(): Flow<BaseResponse<ChargeSettingRsp2>>
    /**
     * 添加打招呼语
     */
    @POST("user/add_chatup_hello")
    fun addQuickAccost(@Body params: RequestBody): Flow<BaseResponse<QuickAccostListRsp>>

    /**
     * 删除打招呼预设语
     */
    @POST("user/del_chatup_hello")
    fun deleteQuickAccost(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 保存用户设置
     */
    @POST("user/user_settings/save")
    fun userSettingsSave(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * 查询可添加聊天快捷语最大数量
     */
    @POST("user/query_quick_upload_count")
    fun queryQuickReplyMaxCount(): Flow<BaseResponse<QuickAccostMaxCountRsp>>

    /**
     * 添加聊天快捷语
     */
    @POST("user/add_quick_reply_text/v3")
    fun addQuickReply(@Body params: RequestBody): Flow<BaseResponse<List<QuickReplyInfo>>>

    /**
     * 删除聊天快捷语
     */
    @POST("user/del_quick_reply_text")
    fun deleteQuickReply(@Body params: RequestBody): Flow<BaseResponse<Boolean>>
}
