/*
 * Declares the Retrofit endpoints for user, payment and wallet features, each sent as an HTTP POST
 * whose result arrives as a Flow of BaseResponse wrapping the decoded payload. Callers build the
 * raw RequestBody themselves, so the JSON shape and content type are decided outside this
 * interface. A few calls also pass values as HTTP headers. All paths except two are relative to
 * the base URL that the Retrofit instance is built with. The interface keeps no state and needs no
 * order of calls.
 */
package com.ry.user.api

import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.ChatGift
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.data.entity.GoldBalanceRsp
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.http.BaseService
import com.ry.user.data.ActiveContentRsp
import com.ry.user.data.ActiveRsp
import com.ry.user.data.AddressRsp
import com.ry.user.data.AuthRealAvatarResult
import com.ry.user.data.BlindStatusRsp
import com.ry.user.data.DirectionalRechargePackageRsp
import com.ry.user.data.ExchangeGoldRsp
import com.ry.user.data.FirstRechargePackageRsp
import com.ry.user.data.FriendsListRsp
import com.ry.user.data.GetSMSResponse
import com.ry.user.data.GoldPackageRsp
import com.ry.user.data.IntegralBalanceRsp
import com.ry.user.data.LabelRsp
import com.ry.user.data.LogisticsRsp
import com.ry.user.data.LoveLockLevelAndContactRsp
import com.ry.user.data.MatchmakerRsp
import com.ry.user.data.OrderMateListRsp
import com.ry.user.data.ProfileProgressRsp
import com.ry.user.data.ProfileStatusRsp
import com.ry.user.data.QueryAuthStateRsp
import com.ry.user.data.RechargePackageRsp
import com.ry.user.data.SearchUserRsp
import com.ry.user.data.SecureLimitRsp
import com.ry.user.data.SignInInfoRsp
import com.ry.user.data.SignInRewardInfoRsp
import com.ry.user.data.TaskListRsp
import com.ry.user.data.TransactionDetailRsp
import com.ry.user.data.UserProfileRsp
import com.ry.user.data.UserRsp
import com.ry.user.data.VipRsp
import com.ry.user.data.VisitorListRsp
import com.ry.user.data.WechatStatusRsp
import com.ry.user.data.WithDrawRecordRsp
import com.ry.user.data.WithdrawInfoRsp
import com.ry.user.data.WithdrawPackageRsp
import com.ry.user.data.WithdrawalAccountRsp
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit can only build this interface if its builder has a call adapter that produces Flow and
 * a converter that can decode BaseResponse, because Retrofit has neither built in.
 */
interface UserService : BaseService {

    /**
     * The three order-creation calls differ only in path and share the PayOrderRsp result. A
     * RequestBody parameter skips Retrofit's converters and is sent unchanged, with whatever media
     * type the caller gave it.
     */
    @POST("pay/card_recharge/order")
    fun createWeeklyCardPayOrder(@Body body : RequestBody ): Flow<BaseResponse<PayOrderRsp>>

    @POST("pay/order")
    fun createPayOrder(@Body body : RequestBody ): Flow<BaseResponse<PayOrderRsp>>

    @POST("pay/order_specific")
    fun directionalRechargeOrder(@Body body : RequestBody ): Flow<BaseResponse<PayOrderRsp>>

    @POST("dynamic/profile_dynamic")
    fun profileDynamic(@Body body : RequestBody ): Flow<BaseResponse<List<DynamicMediaEntity>>>

    @POST("user/homeMe/bind_invite")
    fun bindInvite(@Body body : RequestBody ): Flow<BaseResponse<Boolean>>

    /**
     * Methods without a body parameter still go out as POST, and Retrofit attaches an empty body
     * because POST requires one.
     */
    @POST("user/real_name_auth_state")
    fun queryAuthState(): Flow<BaseResponse<QueryAuthStateRsp>>

    @POST("user/recommend_user")
    fun getRecommendUser(@Body body : RequestBody): Flow<BaseResponse<List<UserRsp>>>

    /**
     * Province and city travel as request headers, not in the body. OkHttp rejects header values
     * with characters outside printable ASCII, so such a value makes the request fail when it is
     * built instead of reaching the server.
     */
    @POST("user/near_user")
    fun getNearUsers(@Header("province") province: String, @Header("city") city: String, @Body body: RequestBody): Flow<BaseResponse<List<UserRsp>>>

    @POST("user/new_people_user")
    fun getNewPeopleUser(@Body body : RequestBody): Flow<BaseResponse<List<UserRsp>>>

    @POST("user/user_good_list")
    fun getGoodUser(@Body body : RequestBody): Flow<BaseResponse<List<UserRsp>>>

    /**
     * This call sends the same two headers as getNearUsers but no body, so the header values alone
     * carry the location.
     */
    @POST("user/upload_location")
    fun uploadLocation(@Header("province") province: String,@Header("city") city: String): Flow<BaseResponse<Boolean>>

    /**
     * This call and signInInfo hit different paths and decode to different response types, so
     * swapping them breaks decoding.
     */
    @POST("user/search_sign_in_info")
    fun signInListInfo(): Flow<BaseResponse<SignInRewardInfoRsp>>

    @POST("user/search_sign_in")
    fun signInInfo(): Flow<BaseResponse<SignInInfoRsp>>

    @POST("user/gifts_record")
    fun getProfileGift(@Body body : RequestBody): Flow<BaseResponse<List<ChatGift>>>

    @POST("user/user_follow_list")
    fun getFollowUser(@Body body : RequestBody): Flow<BaseResponse<List<UserRsp>>>

    @POST("user/edit_albums")
    fun editAlbums(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/apply_binding")
    fun bindFriend(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/follow_list")
    fun getFriendsList(@Body body : RequestBody): Flow<BaseResponse<List<FriendsListRsp>>>

    /**
     * The lock settings are read in one call but written through two separate paths, level and
     * contact, so changing both takes two requests.
     */
    @POST("user/get_love_lock")
    fun getLoveLockLevelAndContact(): Flow<BaseResponse<LoveLockLevelAndContactRsp>>

    @POST("user/set_love_lock/level")
    fun updateLoveLockLevel(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/set_love_lock/contact")
    fun updateLoveLockContact(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/follow")
    fun follow(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/cancel_follow")
    fun followCancel(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/demand/woman_demand")
    fun getWomanTaskList(@Body body : RequestBody): Flow<BaseResponse<List<TaskListRsp>>>

    @POST("user/demand/demand_list")
    fun getTaskList(@Body body : RequestBody): Flow<BaseResponse<List<TaskListRsp>>>

    @POST("user/demand/assign_list")
    fun getAssignList(@Body body : RequestBody): Flow<BaseResponse<List<OrderMateListRsp>>>

    @POST("user/demand/assign_details")
    fun getAssignDetailList(@Body body : RequestBody): Flow<BaseResponse<List<OrderMateListRsp>>>

    @POST("user/demand/assign")
    fun assignTask(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/demand/mark_up")
    fun raisePrice(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/activityTask/getActivityTaskList")
    fun getActivityList(@Body body : RequestBody): Flow<BaseResponse<List<ActiveRsp>>>

    @POST("user/activityTask/getActivityTaskRecordList")
    fun getRecordList(@Body body : RequestBody): Flow<BaseResponse<List<LogisticsRsp>>>

    @POST("user/activityTask/receive")
    fun getGift(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/activityTask/getAddressInfoList")
    fun getAddressList(@Body body : RequestBody): Flow<BaseResponse<List<AddressRsp>>>

    @POST("user/activityTask/modifyAddressInfo")
    fun commitAddress(@Body body : RequestBody): Flow<BaseResponse<AddressRsp>>

    @POST("user/activityTask/getActivityTaskContent")
    fun getActivityContent(): Flow<BaseResponse<ActiveContentRsp>>

    @POST("user/matchmaker/getApplyInfoByUserId")
    fun getBlindStatus(@Body body : RequestBody): Flow<BaseResponse<BlindStatusRsp>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. For example, with a base URL whose path is /api/, this call goes to
     * /user/user/matchmaker_list, while user/profile goes to /api/user/profile.
     */
    @POST("/user/user/matchmaker_list")
    fun getMatchmakerList(@Body body : RequestBody): Flow<BaseResponse<List<MatchmakerRsp>>>

    /**
     * The same root-relative resolution as getMatchmakerList applies here, so this call also
     * ignores any path in the base URL.
     */
    @POST("/user/search_name")
    fun searchUser(@Body body : RequestBody): Flow<BaseResponse<List<SearchUserRsp>>>

    @POST("user/visitors_list")
    fun getVisitorList(@Body body : RequestBody): Flow<BaseResponse<List<VisitorListRsp>>>

    /**
     * updateAvatar posts to this same path and decodes the same ProfileProgressRsp. The only
     * difference is the token header that the caller supplies there.
     */
    @POST("user/update_profile")
    fun updateProfile(@Body body : RequestBody): Flow<BaseResponse<ProfileProgressRsp>>

    @POST("user/invite_set_contact")
    fun invitePerfectContact(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/gen_contact_verification_code")
    fun getSMSCode(@Body body : RequestBody): Flow<BaseResponse<GetSMSResponse>>

    @POST("user/upload_video")
    fun uploadSecureVideo(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * The token is an argument rather than something this interface reads, so the caller decides
     * which token value this one request sends.
     */
    @POST("user/update_profile")
    fun updateAvatar(@Header("token") token:String,@Body body : RequestBody ): Flow<BaseResponse<ProfileProgressRsp>>

    @POST("user/information")
    fun getProfileStatus(): Flow<BaseResponse<ProfileStatusRsp>>

    @POST("user/query_label")
    fun queryLabel(): Flow<BaseResponse<List<LabelRsp>>>

    @POST("user/upload_video_type")
    fun getVideoStatus(): Flow<BaseResponse<SecureLimitRsp>>

    @POST("user/edit_wechat")
    fun editWechat(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/wechat_type")
    fun getWechatStatus(): Flow<BaseResponse<WechatStatusRsp>>



    /**
     * This call uses the same caller-supplied token header. This path decodes an
     * AuthRealAvatarResult, while the next path returns only a Boolean, so callers cannot swap the
     * two.
     */
    @POST("user/submit_real_avatar")
    fun submitReRealAvatar(@Header("token") token:String,@Body body : RequestBody): Flow<BaseResponse<AuthRealAvatarResult>>

    @POST("user/register_submit_real_avatar")
    fun submitRealAvatar(@Header("token") token:String,@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * The voice submission has no token parameter, unlike the avatar submissions above it.
     */
    @POST("user/submit_real_voice")
    fun updateAudioIntro(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/profile_progress")
    fun profileProgress(): Flow<BaseResponse<ProfileProgressRsp>>

    /**
     * Fetching a profile takes a body, unlike getProfileStatus and profileProgress, which post
     * nothing.
     */
    @POST("user/profile")
    fun getUserProfile(@Body body : RequestBody): Flow<BaseResponse<UserProfileRsp>>

    @POST("user/add_user_label")
    fun addLabel(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * The package queries differ in shape. The specific package takes a body and returns one
     * object, first recharge takes no body, golds_package returns a list, and the v2 path returns
     * a single RechargePackageRsp.
     */
    @POST("pay/specific_package")
    fun directionalRechargePackage(@Body body : RequestBody): Flow<BaseResponse<DirectionalRechargePackageRsp>>

    @POST("pay/new_user_charge_package")
    fun firstRechargePackage(): Flow<BaseResponse<FirstRechargePackageRsp>>

    @POST("pay/golds_package")
    fun goldPackage(@Body body : RequestBody): Flow<BaseResponse<List<GoldPackageRsp>>>

    @POST("pay/golds_package/v2")
    fun rechargePackage(@Body body : RequestBody): Flow<BaseResponse<RechargePackageRsp>>

    /**
     * The gold and points balance reads take no body. Their matching flow calls take a body and
     * share the TransactionDetailRsp element type.
     */
    @POST("wallet/golds_balance")
    fun goldBalance(): Flow<BaseResponse<GoldBalanceRsp>>

    @POST("wallet/golds_flow")
    fun getGoldDetail(@Body body : RequestBody): Flow<BaseResponse<List<TransactionDetailRsp>>>

    @POST("wallet/points_balance")
    fun integralBalance(): Flow<BaseResponse<IntegralBalanceRsp>>

    @POST("wallet/points_flow")
    fun getIntegralDetail(@Body body : RequestBody): Flow<BaseResponse<List<TransactionDetailRsp>>>

    /**
     * The exchange returns an ExchangeGoldRsp payload rather than the plain Boolean that most
     * write calls here return.
     */
    @POST("wallet/points_exchange_golds")
    fun exchangeGold(@Body body : RequestBody): Flow<BaseResponse<ExchangeGoldRsp>>

    @POST("user/receive_member")
    fun convertVip(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * Unlike convertVip, this call decodes a VipRsp object.
     */
    @POST("user/all_member")
    fun vipAllMember(@Body body : RequestBody): Flow<BaseResponse<VipRsp>>

    /**
     * Adding and changing an account are separate paths with the same Boolean result.
     * allWithdrawalAccount lists the accounts without a body.
     */
    @POST("wallet/add_withdrawal_account")
    fun addWithdrawAccount(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("wallet/change_withdrawal_account")
    fun changeWithdrawAccount(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

    @POST("wallet/all_withdrawal_account")
    fun allWithdrawalAccount(): Flow<BaseResponse<List<WithdrawalAccountRsp>>>

    @POST("wallet/getWithdrawalRecordList")
    fun getWithDrawRecordList(@Body body : RequestBody): Flow<BaseResponse<List<WithDrawRecordRsp>>>

    @POST("wallet/withdrawal_package")
    fun withdrawPackage(): Flow<BaseResponse<List<WithdrawPackageRsp>>>

    /**
     * The confirmation takes no body and decodes a WithdrawInfoRsp.
     */
    @POST("wallet/withdrawal_info_confirm")
    fun withdrawRealNameInfoConfirm(): Flow<BaseResponse<WithdrawInfoRsp>>

    /**
     * The withdrawal apply returns only a Boolean, so this call gives back no record of the apply
     * itself.
     */
    @POST("wallet/submit_withdrawal_apply")
    fun withdrawApply(@Body body : RequestBody): Flow<BaseResponse<Boolean>>

}
