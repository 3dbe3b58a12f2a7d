/*
 * Lets a call screen follow violation handling: warnings, a black-screen period that starts,
 * extends, counts down and ends, and a hang-up request; onShowOriginalWarning and
 * onShouldHangupCall default to no-ops.
 */
package com.ry.message.tuikit

import com.ry.message.tuikit.business.bean.CallViolationRemindMessageBean

/**
 * 通话违规回调（ViolationManager → 通话页面）
 */
interface ViolationListener {
    fun onShowViolationWarning(warningMessage: CallViolationRemindMessageBean.CallViolationRemindMessage, remainingTime: Int, currentCount: Int)

    fun onShowOriginalWarning(warningMessage: CallViolationRemindMessageBean.CallViolationRemindMessage) {}

    fun onBlackScreenStarted(duration: Int)

    fun onBlackScreenTimeExtended(newRemainingTime: Int)

    fun onCountdownUpdate(remainingTime: Int)

    fun onBlackScreenEnded()

    fun onShouldHangupCall() {}
}
