/*
 * Wraps a user-recall message whose payload is typed directly as UserRecallRsp.
 */
package com.ry.message.tuikit.business.bean

import com.ry.message.api.UserRecallRsp

class UserRecallMessageBean : BusinessMessageBean<UserRecallRsp>(UserRecallRsp::class.java) {
    val userRecallMessage: UserRecallRsp get() = payload
}
