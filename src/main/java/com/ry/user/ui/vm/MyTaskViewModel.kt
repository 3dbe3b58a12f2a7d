/*
 * Loads a paged task list and raises a task's price, reporting outcomes to the view as
 * MyTaskIntent values on _intent. The caller sets the public page field before calling
 * loadTaskList. loadTaskList only picks the endpoint, and coroutine turns the response into empty,
 * list, refresh-finished or error intents.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.http.toRequestBody
import com.ry.user.api.RaisePricePost
import com.ry.user.api.TaskListPost
import com.ry.user.api.userService
import com.ry.user.data.TaskListRsp
import com.ry.user.ui.intent.MyTaskIntent
import com.ry.user.ui.intent.MyTaskIntent.FinishRefresh
import com.ry.user.ui.intent.MyTaskIntent.GetTaskList
import com.ry.user.ui.intent.MyTaskIntent.RaisePriceSuccess
import com.ry.user.ui.intent.MyTaskIntent.ShowEmpty
import com.ry.user.ui.intent.MyTaskIntent.ShowError

import kotlinx.coroutines.flow.Flow

class MyTaskViewModel : MviViewModel<MyTaskIntent>() {

    companion object{
        const val size = 15;
    }

    var page: Int = 1

    fun loadTaskList() {
        // Falls back to the regular task list when the gender matches neither type
        var flow: Flow<BaseResponse<List<TaskListRsp>>> = userService.getTaskList(TaskListPost(page, size).toRequestBody())

        // Routes by the stored gender: only Gender.Woman.type switches to getWomanTaskList, so Man
        // and any unknown value use getTaskList.
        when (MMKVUser.gender.toInt()) {
            Gender.Man.type -> {
                flow = userService.getTaskList(TaskListPost(page, size).toRequestBody())
            }
            Gender.Woman.type-> {
                flow = userService.getWomanTaskList(TaskListPost(page, size).toRequestBody())
            }
        }

        coroutine(flow)
    }

    fun raisePrice(id: Long, money: Int) {
        userService.raisePrice(RaisePricePost(id, money).toRequestBody()).httpCoroutine {
            emitCoroutine(_intent, RaisePriceSuccess)
        }
    }

    private fun coroutine(flow: Flow<BaseResponse<List<TaskListRsp>>>) {
        // Each completion emits FinishRefresh first, then ShowError(e) when isSuccess is false.
        flow.httpCoroutine(isShowLoading = false, onComplete = {isSuccess, e->
            emitCoroutine(_intent, FinishRefresh)
            if (!isSuccess){
                emitCoroutine(_intent, ShowError(e))
            }
        }){
            // An empty page 1 emits ShowEmpty, while an empty page 3 emits GetTaskList(false, []);
            // the flag records whether any data arrived.
            if (page == 1 && it.data.isEmpty()) emitCoroutine(_intent, ShowEmpty)
            else {
                emitCoroutine(_intent, GetTaskList(it.data.isNotEmpty(), it.data))
            }
        }
    }

}
