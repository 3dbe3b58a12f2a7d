package com.ry.main.api

import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.http.BaseService
import com.ry.main.data.RandomNicknameRsp
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 登录、注册
 */
interface LoginService : BaseService {

    /** 获取短信验证码 {mobile} */
    @POST("uaa/sms_code")
    fun getSMSCode(@Body params: RequestBody): Flow<BaseResponse<Boolean>>

    /** 验证码登录 {mobile, code} */
    @POST("uaa/login_sms")
    fun loginBySMS(@Body params: RequestBody): Flow<BaseResponse<UserBasic>>

    /** 密码登录 {mobile, password} */
    @POST("uaa/login_password")
    fun loginByPassword(@Body params: RequestBody): Flow<BaseResponse<UserBasic>>

    /** 微信登录 {code} */
    @POST("uaa/login_wechat")
    fun loginByWechat(@Body params: RequestBody): Flow<BaseResponse<UserBasic>>

    /** 一键登录 {processId, token, authcode} */
    @POST("uaa/login_one_key")
    fun loginByOneKey(@Body params: RequestBody): Flow<BaseResponse<UserBasic>>

    /** 随机昵称 */
    @POST("user/random_nickname")
    fun randomNickname(): Flow<BaseResponse<RandomNicknameRsp>>

    /** 完善资料 */
    @POST("user/complete_info")
    fun completeInfo(@Body params: RequestBody): Flow<BaseResponse<UserBasic>>

    /** 注册时提交真人头像，登录信息尚未保存，token 由调用方传入 */
    @POST("user/register_submit_real_avatar")
    fun submitRealAvatar(@Header("token") token: String, @Body params: RequestBody): Flow<BaseResponse<Boolean>>
}
