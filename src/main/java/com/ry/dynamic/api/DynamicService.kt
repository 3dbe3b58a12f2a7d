/*
 * Declares Retrofit POST endpoints for posts, comments, likes, feeds, user videos and tasks, each
 * returning a Flow of BaseResponse wrapping the parsed result. All but one take a prebuilt OkHttp
 * RequestBody, so callers encode the payload before calling.
 */
package com.ry.dynamic.api

import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.http.BaseService
import com.ry.dynamic.data.DynamicComment
import com.ry.dynamic.data.DynamicLikeRsp
import com.ry.dynamic.data.DynamicRsp
import com.ry.dynamic.data.DynamicTaskListRsp

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DynamicService : BaseService {
    /**
     * Province and city travel as HTTP headers, not in the body; Retrofit leaves out a header
     * whose value is null.
     */
    @POST("dynamic/publish")
    fun dynamicPublish(
        @Header("province") province: String?,
        @Header("city") city: String?,
        @Body body: RequestBody
    ): Flow<BaseResponse<DynamicRsp>>

    @POST("dynamic/details")
    fun dynamicDetail(@Body body: RequestBody): Flow<BaseResponse<DynamicRsp>>

    /**
     * Unlike the delete, remove and enroll calls, which report only a Boolean, liking returns a
     * DynamicLikeRsp.
     */
    @POST("dynamic/like")
    fun dynamicLike(@Body body: RequestBody): Flow<BaseResponse<DynamicLikeRsp>>

    @POST("dynamic/comments")
    fun dynamicCommentList(@Body body: RequestBody): Flow<BaseResponse<List<DynamicComment>>>

    @POST("dynamic/comment")
    fun dynamicComment(@Body body: RequestBody): Flow<BaseResponse<DynamicComment>>

    @POST("dynamic/delete")
    fun dynamicDelete(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    @POST("dynamic/user_dynamics")
    fun getUserDynamic(@Body body: RequestBody): Flow<BaseResponse<List<DynamicRsp>>>

    @POST("dynamic/friends")
    fun getFollowDynamic(@Body body: RequestBody): Flow<BaseResponse<List<DynamicRsp>>>

    @POST("dynamic/recommends")
    fun getRecommendDynamic(@Body body: RequestBody): Flow<BaseResponse<List<DynamicRsp>>>

    /**
     * The user/ paths share this interface with the dynamic/ ones; each path is relative and
     * resolves against the Retrofit base URL.
     */
    @POST("user/user_video/index")
    fun getUserVideo(@Body body: RequestBody): Flow<BaseResponse<DynamicMediaEntity>>

    @POST("user/user_video/remove")
    fun removeUserVideo(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    @POST("user/demand/enroll")
    fun signUpTask(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

    /**
     * This is the only endpoint whose body is an entity, so the Retrofit converter, not the
     * caller, builds the request body.
     */
    @POST("user/user_video/submit_audit")
    fun submitAudit(@Body body: DynamicMediaEntity): Flow<BaseResponse<Boolean>>

    @POST("user/demand/woman_demand_list")
    fun getDynamicTask(@Body body: RequestBody): Flow<BaseResponse<List<DynamicTaskListRsp>>>

    @POST("user/demand/demand")
    fun publishTask(@Body body: RequestBody): Flow<BaseResponse<Boolean>>

}
