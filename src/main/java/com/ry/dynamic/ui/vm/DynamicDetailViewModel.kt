/*
 * Turns user actions on a dynamic's detail screen into dynamic-service requests and reports each
 * outcome by emitting a DynamicDetailIntent on _intent. Each method builds its body with
 * toRequestBody, starts the call through the MviViewModel helpers httpCoroutine or httpCoroutine2,
 * and emits an intent from the success block. The only shared state is page: loadDynamicComment
 * reads it and nothing here changes it, so the caller sets it before each comment load.
 */
package com.ry.dynamic.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.HttpCode
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.http.toRequestBody
import com.ry.dynamic.api.DynamicCommentListPost
import com.ry.dynamic.api.DynamicCommentPost
import com.ry.dynamic.api.DynamicDetailPost
import com.ry.dynamic.api.DynamicLikePost
import com.ry.dynamic.api.getDynamicService
import com.ry.dynamic.ui.intent.DynamicDetailIntent

class DynamicDetailViewModel : MviViewModel<DynamicDetailIntent>() {

	var page: Int = 1
	/**
	 * Number of comments requested per page.
	 */
	private val size = 15

	/**
	 * 加载动态评论数据
	 */
	fun loadDynamicComment(dynamicId: Long) {
		val dynamicService = getDynamicService()
		dynamicService.dynamicCommentList(
			toRequestBody(
				DynamicCommentListPost(
					dynamicId,
					page,
					size
				)
			)
		).httpCoroutine2(completeCallback = { _, _ ->
			_intent.emitCoroutine(DynamicDetailIntent.FinishRefresh)
		}) {
			// FinishRefresh is emitted from the completion callback whatever the outcome. On
			// success, the first argument says whether this page held any comments, so an empty
			// page emits AddDynamicCommentList(false, []).
			_intent.emitCoroutine(DynamicDetailIntent.AddDynamicCommentList(it.data.isNotEmpty(), it.data))
		}
	}

	fun accost(userId: Long) {
		val dynamicService = getDynamicService()
		dynamicService.accost(
			toRequestBody(hashMapOf("targetUserId" to userId))
		).httpCoroutine(errorCallback = {
			when (it.code) {
				// Only these four error codes produce an intent, and any other failure emits
				// nothing here. The flag is true for the first-recharge reminder and false for the
				// ordinary one.
				HttpCode.RECHARGE_REMIND.code -> _intent.emitCoroutine(DynamicDetailIntent.ShowRechargeRemind(false))
				HttpCode.FIRST_RECHARGE_REMIND.code -> _intent.emitCoroutine(DynamicDetailIntent.ShowRechargeRemind(true))
				HttpCode.UNAUTH_REAL_AVATAR.code -> _intent.emitCoroutine(DynamicDetailIntent.ShowRealAvatarAuthRemind)
				HttpCode.UNAUTH_REAL_NAME.code -> _intent.emitCoroutine(DynamicDetailIntent.ShowRealNameAuthRemind)
			}
		}) {
			_intent.emitCoroutine(DynamicDetailIntent.AccostUserSuccess)
			// Besides the screen's own intent, the accosted userId is posted on the shared bus
			// under the AccostUserSuccess tag.
			SharedFlowBus.post(FlowBusTag.AccostUserSuccess(), FlowBusTag.AccostUserSuccess(userId))
		}
	}

	/**
	 * 动态点赞
	 * */
	fun dynamicLike(dynamicId: Long) {
		val dynamicService = getDynamicService()
		dynamicService.dynamicLike(
			toRequestBody(
				DynamicLikePost(dynamicId)
			)
		).httpCoroutine {
			_intent.emitCoroutine(DynamicDetailIntent.DynamicLikeSuccess(it.data))
		}
	}

	/**
	 * 发送动态评论
	 * */
	fun dynamicLike(dynamicId: Long, content: String) {
		val dynamicService = getDynamicService()
		// Sends the comment text for dynamicId through dynamicComment and passes the returned data
		// to DynamicCommentSuccess.
		dynamicService.dynamicComment(
			toRequestBody(
				DynamicCommentPost(
					dynamicId,
					content
				)
			)
		).httpCoroutine {
			_intent.emitCoroutine(DynamicDetailIntent.DynamicCommentSuccess(it.data))
		}
	}

	/**
	 * 动态详情
	 * */
	fun dynamicDetail(dynamicId: Long) {
		val dynamicService = getDynamicService()
		dynamicService.dynamicDetail(
			toRequestBody(
				DynamicDetailPost(dynamicId)
			)
		).httpCoroutine {
			_intent.emitCoroutine(DynamicDetailIntent.ShowDynamicDetail(it.data))
		}
	}

	/**
	 * 删除动态
	 * */
	fun dynamicDelete(dynamicId: Long) {
		val dynamicService = getDynamicService()
		// The delete request reuses DynamicDetailPost as its body, so only the id is sent.
		dynamicService.dynamicDelete(
			toRequestBody(DynamicDetailPost(dynamicId))
		).httpCoroutine {
			_intent.emitCoroutine(DynamicDetailIntent.DynamicDeleteSuccess)
		}
	}
}
