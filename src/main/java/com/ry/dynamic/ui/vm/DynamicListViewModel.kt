/*
 * Loads the dynamic feed or the task list page by page, and handles likes, task sign-up, deletes
 * and accosts, turning each service result into a DynamicListIntent on _intent. loadDynamicOrTask
 * picks the request from the type and sends it through one of two private Flow extensions that
 * share the same refresh, error and empty-state handling. Both list requests read page, which is
 * never changed here, so the caller sets it before loading; size comes from the companion object.
 */
package com.ry.dynamic.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.DynamicType
import com.obreren.common.data.HttpCode
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.http.toRequestBody
import com.ry.dynamic.api.DynamicDetailPost
import com.ry.dynamic.api.DynamicLikePost
import com.ry.dynamic.api.DynamicListPost
import com.ry.dynamic.api.TaskSignUpPost
import com.ry.dynamic.api.getDynamicService
import com.ry.dynamic.data.DynamicRsp
import com.ry.dynamic.data.DynamicTaskListRsp
import com.ry.dynamic.ui.intent.DynamicListIntent
import kotlinx.coroutines.flow.Flow

class DynamicListViewModel : MviViewModel<DynamicListIntent>() {

	var page: Int = 1

	/**
	 * 加载动态或者任务列表
	 * @param type 动态类型
	 */
	fun loadDynamicOrTask(type: Int) {
		// Only Recommend and Follow are handled. Any other type sends no request, so no
		// FinishRefresh is emitted either.
		when (type) {
			DynamicType.Recommend.no -> {
				getDynamicService()
					.getRecommendDynamic(toRequestBody(DynamicListPost(page, size)))
					.coroutine()
			}
			// The Follow type loads the task list rather than dynamics.
			DynamicType.Follow.no -> {
				loadTask()
			}
		}
	}

	private fun loadTask() {
		getDynamicService().getDynamicTask(toRequestBody(DynamicListPost(page, size))).coroutine1()
	}

	private fun Flow<BaseResponse<List<DynamicRsp>>>.coroutine() {
		// The loading indicator is off. The completion callback always ends the refresh and, on
		// failure, also emits ShowError with the message.
		httpCoroutine(showLoading = false, completeCallback = { success, errorMsg ->
			_intent.emitCoroutine(DynamicListIntent.FinishRefresh)
			if (!success)
				_intent.emitCoroutine(DynamicListIntent.ShowError(errorMsg))
		}) {
			_intent.emitCoroutine(DynamicListIntent.AddDynamicList(it.data.isNotEmpty(), it.data))
			// The empty state appears only on the first page. Page 1 with [] emits
			// AddDynamicList(false, []) and then ShowEmpty, while page 3 with [] emits only
			// AddDynamicList(false, []).
			if (page == 1 && it.data.isEmpty())
				_intent.emitCoroutine(DynamicListIntent.ShowEmpty)
		}
	}

	/**
	 * Same handling as coroutine, typed for task-list responses, and both feed AddDynamicList.
	 */
	private fun Flow<BaseResponse<List<DynamicTaskListRsp>>>.coroutine1() {
		httpCoroutine(showLoading = false, completeCallback = { success, errorMsg ->
			_intent.emitCoroutine(DynamicListIntent.FinishRefresh)
			if (!success)
				_intent.emitCoroutine(DynamicListIntent.ShowError(errorMsg))
		}) {
			_intent.emitCoroutine(DynamicListIntent.AddDynamicList(it.data.isNotEmpty(), it.data))
			if (page == 1 && it.data.isEmpty())
				_intent.emitCoroutine(DynamicListIntent.ShowEmpty)
		}
	}

	/**
	 * 动态点赞
	 * */
	fun dynamicLike(dynamicId: Long, position: Int) {
		getDynamicService().dynamicLike(
			toRequestBody(
				DynamicLikePost(dynamicId)
			)
		).httpCoroutine {
			// The position is passed back unchanged, together with the id and the returned like
			// data.
			_intent.emitCoroutine(DynamicListIntent.LikeSuccess(dynamicId, position, it.data))
		}
	}

	/**
	 * 参加任务
	 * */
	fun signUpTask(taskId: Long) {
		getDynamicService()
			.signUpTask(toRequestBody(TaskSignUpPost(taskId)))
			.httpCoroutine {
				_intent.emitCoroutine(DynamicListIntent.SignUpTaskSuccess)
			}
	}

	/**
	 * 删除动态
	 * */
	fun dynamicDelete(dynamicId: Long) {
		val dynamicService = getDynamicService()
		dynamicService.dynamicDelete(
			toRequestBody(DynamicDetailPost(dynamicId))
		).httpCoroutine {
			// The deleted id travels in the intent, unlike the detail screen's delete, which
			// carries none.
			_intent.emitCoroutine(DynamicListIntent.DynamicDeleteSuccess(dynamicId))
		}
	}

	fun accost(userId: Long) {
		val dynamicService = getDynamicService()
		dynamicService.accost(
			toRequestBody(hashMapOf("targetUserId" to userId))
		).httpCoroutine(errorCallback = {
			when (it.code) {
				// The same four error codes as on the detail screen map to reminders, and any
				// other code emits nothing.
				HttpCode.RECHARGE_REMIND.code -> _intent.emitCoroutine(DynamicListIntent.ShowRechargeRemind(false))
				HttpCode.FIRST_RECHARGE_REMIND.code -> _intent.emitCoroutine(DynamicListIntent.ShowRechargeRemind(true))
				HttpCode.UNAUTH_REAL_AVATAR.code -> _intent.emitCoroutine(DynamicListIntent.ShowRealAvatarAuthRemind)
				HttpCode.UNAUTH_REAL_NAME.code -> _intent.emitCoroutine(DynamicListIntent.ShowRealNameAuthRemind)
			}
		}) {
			// Success emits no list intent; the only result is the bus event carrying userId.
			SharedFlowBus.post(FlowBusTag.AccostUserSuccess(), FlowBusTag.AccostUserSuccess(userId))
		}
	}

	companion object {
		/**
		 * Page size sent with both list requests.
		 */
		const val size = 15
	}
}
