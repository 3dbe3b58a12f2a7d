/*
 * Fetches three separate user status records from userService and passes each response's data to
 * the view as its own intent on _intent. The three queries don't depend on each other, so they can
 * be called in any order or repeated.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.entity.BaseResponse
import com.ry.user.api.userService
import com.ry.user.data.ProfileStatusRsp
import com.ry.user.data.QueryAuthStateRsp
import com.ry.user.data.WechatStatusRsp
import com.ry.user.ui.intent.MyAuthIntent
import com.ry.user.ui.intent.MyAuthIntent.ShowAuthState
import com.ry.user.ui.intent.MyAuthIntent.ShowProfileState
import com.ry.user.ui.intent.MyAuthIntent.ShowWechatState

class MyAuthViewModel : MviViewModel<MyAuthIntent>() {

    fun queryAuthState() {
        userService.queryAuthState().httpCoroutine {
            // it.data is wrapped unchanged in the intent, so the view gets the server payload
            // exactly as returned.
            emitCoroutine(_intent, ShowAuthState(it.data))
        }
    }

    fun queryWechatState() {
        userService.getWechatStatus().httpCoroutine {
            emitCoroutine(_intent, ShowWechatState(it.data))
        }
    }

    fun queryProfileState() {
        userService.getProfileStatus().httpCoroutine {
            emitCoroutine(_intent, ShowProfileState(it.data))
        }
    }

}
