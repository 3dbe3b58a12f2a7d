/*
 * Tracks the current user's content violations during a call and runs two one-second countdowns on
 * the main looper: a black screen for the user's own violations and a peer overlay for the other
 * party's. handleViolationWarning is the single entry point; it sends each warning to one of the
 * two paths by comparing the violating user ID with the stored user ID. The own path mutes the
 * microphone, reports ticks to a ViolationListener and restores the microphone when the count
 * reaches zero. The peer path reports its show, tick and hide steps only as LiveEventManager
 * events. The two paths share one Handler but keep separate runnables, so either can be cancelled
 * without touching the other.
 */
package com.ry.message.tuikit

import android.os.Handler
import android.os.Looper
import com.obreren.common.data.MMKVUser
import com.ry.live.CallEngine
import com.ry.live.LiveEventManager
import com.ry.message.tuikit.business.bean.CallViolationRemindMessageBean
import kotlin.LazyThreadSafetyMode
import kotlin.collections.emptyMap

/**
 * 违规管理器
 * 负责管理违规计数、黑屏状态和对方违规倒计时
 */
class ViolationManager private constructor() {
    
    companion object {
        /**
         * Created on first access; the synchronized lazy mode makes concurrent first callers see
         * the same single instance.
         */
        val instance: ViolationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ViolationManager()
        }
    }
    
    // 违规计数
    var currentViolationCount = 0
        private set
    
    // 黑屏状态
    var isBlackScreenActive = false
        private set
    
    /**
     * Seconds left on the black screen; it goes up when a warning extends the screen and down once
     * per tick.
     */
    var blackScreenRemainingTime = 0
        private set
    
    /**
     * Captured only when a black screen begins, not when one is extended, so the restore returns
     * the microphone to its state before the first violation in the chain.
     */
    private var microphoneStateBeforeViolation = false
    
    // 违规计数时间管理
    private var lastViolationTimestamp: Long = 0
    /**
     * In milliseconds; compared against System.currentTimeMillis differences.
     */
    private val violationCountInterval: Long = 2000 // 2秒内只算一次违规
    
    // 对方违规倒计时
    private var peerViolationRemainingTime = 0
    
    // 倒计时相关
    private val countdownHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so a restart or reset can remove the pending tick before a new one is posted.
     */
    private var countdownRunnable: Runnable? = null
    private var peerViolationCountdownRunnable: Runnable? = null
    
    // 回调接口
    private var violationListener: ViolationListener? = null
    
    fun setViolationListener(listener: ViolationListener?) {
        this.violationListener = listener
    }
    
    /**
     * 处理接收到的违规警告
     */
    fun handleViolationWarning(warningMessage: CallViolationRemindMessageBean.CallViolationRemindMessage) {
        val message = warningMessage.desc
        val blackScreenDuration = warningMessage.blackScreenDuration
        
        // 检查违规消息是否是当前用户的
        val violationUserId = warningMessage.violationUserId
        val currentUserId = MMKVUser.userId.toString()
        
        // Compared as strings, so the numeric stored user ID is converted with toString first.
        if (violationUserId == currentUserId) {
            // 对当前用户的违规
            // 处理违规计数逻辑：2秒内只算一次
            val currentTime = System.currentTimeMillis()
            // Example: warnings at 0 ms, 1500 ms and 2100 ms count 1, 1, 2, because 1500 < 2000
            // and 2100 - 0 >= 2000.
            if (currentTime - lastViolationTimestamp >= violationCountInterval) {
                currentViolationCount++
                lastViolationTimestamp = currentTime
            }
            // 触发黑屏（如果已经在黑屏中则延长时间）
            if (isBlackScreenActive) {
                // The running countdown is left alone; its next tick simply continues from the
                // larger remaining value.
                blackScreenRemainingTime += blackScreenDuration
                violationListener?.onBlackScreenTimeExtended(blackScreenRemainingTime)
            } else {
                startBlackScreen(blackScreenDuration)
            }
            // 显示违规警告弹窗
            violationListener?.onShowViolationWarning(warningMessage, blackScreenRemainingTime, currentViolationCount)
        } else {
            // 对对方的违规，显示浮层提示和倒计时
            val data = HashMap<String, Any>()
            data["message"] = message
            data["duration"] = blackScreenDuration
            LiveEventManager.getInstance().notifyEvent(
                "eventCallingChanged",
                "eventSubShowPeerViolation",
                data
            )
            // Each peer warning resets the peer timer to the new duration rather than adding to
            // it.
            startPeerViolationCountdown(blackScreenDuration)
        }
    }
    
    /**
     * 开始黑屏
     */
    private fun startBlackScreen(duration: Int) {
        isBlackScreenActive = true
        blackScreenRemainingTime = duration
        
        // 保存当前麦克风状态
        microphoneStateBeforeViolation = CallEngine.getInstance().isMuteMicrophone
        
        // 关闭麦克风
        CallEngine.getInstance().muteMicrophone(true)
        
        // 通知监听器
        violationListener?.onBlackScreenStarted(duration)
        
        // 启动倒计时
        startCountdown()
    }
    
    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        // Removes any earlier tick so that only one black-screen runnable is ever posted.
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        
        countdownRunnable = object : Runnable {
            override fun run() {
                // Decrements before checking, so a duration of 3 ticks at 1 s, 2 s and 3 s and
                // ends at zero; a duration of 0 ends on the first tick at -1.
                blackScreenRemainingTime--
                violationListener?.onCountdownUpdate(blackScreenRemainingTime)
                
                if (blackScreenRemainingTime > 0) {
                    countdownHandler.postDelayed(this, 1000)
                } else {
                    // 倒计时结束，关闭黑屏
                    endBlackScreen()
                }
            }
        }
        
        // The first tick comes one second after the start, not at once.
        countdownHandler.postDelayed(countdownRunnable!!, 1000)
    }
    
    /**
     * 结束黑屏
     */
    private fun endBlackScreen() {
        isBlackScreenActive = false
        blackScreenRemainingTime = 0
        
        // 恢复麦克风状态
        CallEngine.getInstance().muteMicrophone(microphoneStateBeforeViolation)
        
        // 通知监听器
        violationListener?.onBlackScreenEnded()
        
        // 清理倒计时
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        // Clearing the reference lets the next startCountdown skip its removal step.
        countdownRunnable = null
    }
    
    /**
     * 启动对方违规倒计时
     */
    private fun startPeerViolationCountdown(duration: Int) {
        peerViolationRemainingTime = duration
        startPeerCountdown()
    }
    
    /**
     * 启动对方违规倒计时（内部方法）
     */
    private fun startPeerCountdown() {
        // Replaces any peer countdown still running, so back-to-back peer warnings never stack
        // tick callbacks.
        peerViolationCountdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        peerViolationCountdownRunnable = object : Runnable {
            override fun run() {
                peerViolationRemainingTime--
                val data = HashMap<String, Any>()
                data["remainingTime"] = peerViolationRemainingTime
                LiveEventManager.getInstance().notifyEvent("eventCallingChanged", "eventSubUpdatePeerViolationCountdown", data)
                if (peerViolationRemainingTime > 0) {
                    countdownHandler.postDelayed(this, 1000)
                } else {
                    // 倒计时结束，隐藏浮层
                    endPeerViolationCountdown()
                }
            }
        }
        // Posts the first tick one second after the start, matching the own-violation countdown.
        countdownHandler.postDelayed(peerViolationCountdownRunnable!!, 1000)
    }
    
    /**
     * 结束对方违规倒计时
     */
    private fun endPeerViolationCountdown() {
        peerViolationRemainingTime = 0
        // Listeners of the calling-changed event use this sub-event to hide the peer overlay.
        LiveEventManager.getInstance().notifyEvent("eventCallingChanged", "eventSubHidePeerViolation", emptyMap<String, Any>())
        peerViolationCountdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        peerViolationCountdownRunnable = null
    }
    
    /**
     * 重置违规状态
     */
    fun resetViolationStatus() {
        // Clears all counters and cancels both pending runnables, so no stale tick fires
        // afterwards; it does not call the listener or the call engine.
        currentViolationCount = 0
        isBlackScreenActive = false
        blackScreenRemainingTime = 0
        microphoneStateBeforeViolation = false
        lastViolationTimestamp = 0
        countdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        countdownRunnable = null
        peerViolationRemainingTime = 0
        peerViolationCountdownRunnable?.let { countdownHandler.removeCallbacks(it) }
        peerViolationCountdownRunnable = null
    }
}
