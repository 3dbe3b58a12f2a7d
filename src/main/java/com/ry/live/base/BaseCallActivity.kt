/*
 * Base activity for a call screen. On create it marks the window secure, runs the overridable
 * hooks initView, initListener and immersionBar, and only then subscribes itself to nine
 * sub-events under the single key "eventCallingChanged" on the LiveEventManager singleton. Each
 * notification reaches onNotifyEvent, which reads typed values from the param map and passes them
 * to an empty open hook that a subclass overrides. Subscriptions are removed in onDestroy, and
 * every onResume clears the app's notifications.
 */
package com.ry.live.base

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ry.live.LiveEventManager
import com.ry.live.interfaces.ILiveNotification

/**
 * Implements ILiveNotification so that LiveEventManager can pass this activity to registerEvent
 * and call back into onNotifyEvent.
 */
open class BaseCallActivity : AppCompatActivity(),
    ILiveNotification {

    open fun initView() {}

    open fun initListener() {
        // The callback is enabled and its handler is empty, so back presses are consumed and do
        // not close the activity. Subclasses that override initListener without calling super lose
        // this behaviour.
        onBackPressedDispatcher.addCallback(this, InitListenerCallback())
    }

    private inner class InitListenerCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    open fun immersionBar() {}

    open fun loadCallInfo() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 防录屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        initView()
        initListener()
        immersionBar()
        // Registration runs after the view and listener hooks, so a subclass has finished its view
        // setup before any call event can reach it.
        registerCallEvent()
    }

    private fun registerCallEvent() {
        val liveEventManager = LiveEventManager.getInstance()
        liveEventManager.apply {
            registerEvent("eventCallingChanged",
                "eventSubCallReject", this@BaseCallActivity)
            registerEvent("eventCallingChanged",
                "eventSubFinishCallActivity", this@BaseCallActivity)
            registerEvent("eventCallingChanged",
                "eventSubShowGiftPanel", this@BaseCallActivity)
            registerEvent("eventCallingChanged",
                "eventSubGoRecharge", this@BaseCallActivity)
            registerEvent("eventCallingChanged",
                "eventSubRoomUserJoin", this@BaseCallActivity)
            registerEvent("eventCallingChanged",
                "eventSubRoomCallAssist", this@BaseCallActivity)
            registerEvent("eventCallingChanged",
                "eventSubRoomCallRechargeAssistDialog", this@BaseCallActivity)
            registerEvent("eventCallingChanged",
                "eventSubRoomActiveHangup", this@BaseCallActivity)
            registerEvent("eventCallingChanged",
                "eventSubCloseRoom", this@BaseCallActivity)
        }
    }

    open fun reject(roomId: String) {

    }

    open fun showRechargeDialog() {

    }

    open fun showGiftPanel() {

    }

    open fun onCloseRoom(info: C2CCallRoomInfo) {

    }

    open fun onActiveHangup(roomId: String) {

    }

    open fun showCallAssistDialog(callAssistPosition: Int, callAssistGift: VideoAssistConfig) {

    }

    open fun showCallRechargeAssistDialog(titlePic: String, packagePic: String, countdown: Int, isNeedRecharge: Boolean) {

    }
    /**
     * 事件处理
     */
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        // A null map drops every event, including sub-events such as finish or gift panel that
        // read nothing from it.
        if (param == null) return
        // Keys and sub-keys that match no branch are ignored silently.
        when (key) {
            "eventCallingChanged" -> {
                when (subKey) {
                    // 通话被拒绝
                    "eventSubCallReject" -> {
                        // The "roomId" value must be present and be a String. A missing value or a
                        // value of another type makes the cast throw on the notifying thread.
                        val roomId = param["roomId"] as String
                        reject(roomId)
                    }
                    // 关闭通话页面
                    "eventSubFinishCallActivity" -> {
                        finishActivity()
                    }
                    // 打开送礼面板
                    "eventSubShowGiftPanel" -> {
                        showGiftPanel()
                    }
                    // 打开充值面板
                    "eventSubGoRecharge" -> {
                        showRechargeDialog()
                    }
                    // 有人加入房间(接通)
                    "eventSubRoomUserJoin" -> {
                        loadCallInfo()
                    }
                    // 展示助攻弹窗
                    "eventSubRoomCallAssist" -> {
                        val type = param["roomCallAssistPosition"]
                        val bean = param["roomCallAssist"]
                        // Both casts are unchecked against the map's contents.
                        // "roomCallAssistPosition" must hold an Int and "roomCallAssist" must hold
                        // a VideoAssistConfig, or a ClassCastException or NullPointerException is
                        // thrown.
                        showCallAssistDialog(type as Int, bean as VideoAssistConfig)
                    }
                    // call 充值助攻
                    "eventSubRoomCallRechargeAssistDialog" -> {
                        val titlePic = param["titlePic"]
                        val packagePic = param["packagePic"]
                        val countdown = param["countdown"]
                        val isNeedRecharge = param["isNeedRecharge"]
                        // All four values must be present with exactly these types. For example, a
                        // countdown sent as a Long makes the Int cast fail.
                        showCallRechargeAssistDialog(
                            titlePic as String,
                            packagePic as String,
                            countdown as Int,
                            isNeedRecharge as Boolean
                        )
                    }
                    // 主动挂断通话
                    "eventSubRoomActiveHangup" -> {
                        val roomId = param["roomId"]
                        onActiveHangup(roomId as String)
                    }
                    // 通知房间关闭
                    "eventSubCloseRoom" -> {
                        val bean = param["data"]
                        // The bare cast smart-casts bean, so it can be passed to onCloseRoom
                        // without a second cast. A mismatch throws here.
                        bean as C2CCallRoomInfo
                        onCloseRoom(bean)
                    }
                }
            }
        }
    }

    /**
     * Open so that subclasses can run their own teardown before finishing, since the finish
     * sub-event routes through this method.
     */
    open fun finishActivity() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        //清理通知
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels every notification this app has posted, not only call-related ones, and does so
        // each time the screen returns to the foreground.
        manager.cancelAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and matches the registrations made in onCreate.
        LiveEventManager.getInstance().unRegisterEvent(this)
    }

}
