/*
 * Drives the one-to-one call screens: it fills a full-screen CallingC2CView and an optional
 * FloatCallView with child views chosen from CallEngine's current status and room info.
 * updateCallStatus sends NONE, WAITING and CALLING to closeCallingView, initC2CWaitingCallView and
 * initC2CDuringCallView, and each of these reads callRoomInfo and posts its UI work onto whichever
 * views are attached. attachToCallActivity must run before status updates can reach the
 * full-screen view, and enableFloatWindow creates the floating view. The two view references are
 * shared by all methods and are nulled on detach or close, so later calls quietly skip missing
 * views. A main-thread Handler runs one delayed task that hides the charge reminder.
 */
package com.ry.live.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import com.obreren.common.tools.KLog
import com.google.gson.Gson
import com.ry.live.CallEngine
import com.ry.live.R
import com.ry.live.base.CallStatus
import com.ry.live.base.RoomType
import com.ry.live.base.VideoAssistConfig
import com.ry.live.tools.LiveTools
import com.ry.live.tools.toastShort
import com.ry.live.view.floatwindow.FloatCallView
import com.ry.live.view.floatwindow.FloatWindowManager
import com.ry.live.view.function.BaseFunctionView
import com.ry.live.view.function.CallingAudioFunctionView
import com.ry.live.view.function.CallingAudioUserRenderView
import com.ry.live.view.function.CallingAudioUserRenderView2
import com.ry.live.view.function.CallingInviteFunctionView
import com.ry.live.view.function.CallingRechargeRemindFloatView
import com.ry.live.view.function.CallingSwitchCameraFunctionView
import com.ry.live.view.function.CallingVideoFunctionView
import com.ry.live.view.function.CallingVideoUserRenderView
import com.ry.live.view.function.CallingWaitFunctionView
import com.ry.live.view.function.CallingWaitFunctionView2
import com.ry.live.view.root.CallingC2CView
import java.text.MessageFormat

/**
 * 通话界面管理类
 */
class CallingViewManager(application: Application) {

    private val TAG = this::class.java.simpleName
    /**
     * Bound to the main looper; used only to schedule and cancel the delayed charge-reminder hide.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var isFreeMode = true
    /**
     * Non-null only while the floating window is shown; every init method also refreshes it when
     * present.
     */
    private var mFloatCallView: FloatCallView? = null
    private var mBaseCallView: BaseCallView? = null
    /**
     * Application context, so activities started from it need FLAG_ACTIVITY_NEW_TASK on the API
     * levels where the code sets it.
     */
    private var mContext: Context = application.applicationContext
    /**
     * Written by enableFloatWindow, attachToCallActivity (false) and detachToCallActivity (true).
     */
    private var mEnableFloatWindow = false

    /**
     * With enable true and a room present, it opens the chat activity for the other user, then
     * creates and shows the floating window and fills it for the current status. With no room,
     * only the flag changes. With enable false, it removes the floating window.
     */
    fun enableFloatWindow(enable: Boolean) {
        mEnableFloatWindow = enable
        if (enable) {
            CallEngine.getInstance().callRoomInfo?.let { room ->
                val intent: Intent = Intent()
                intent.setClassName(mContext.packageName, "com.ry.message.ui.activity.C2CChatActivity")
                intent.putExtra("chatType",1)
                intent.putExtra("chatId", room.other.userId)
                intent.putExtra("chatName", room.other.nickname)
                intent.putExtra("faceUrl", room.other.avatar)
                // For API 24 through 27 the flag is left unset; on every other level NEW_TASK is
                // added before starting from the application context.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                mContext.startActivity(intent)
                // The floating view is created after the chat activity is launched and before the
                // window manager shows it.
                mFloatCallView = FloatCallView(mContext)
                // with(LiveTools) brings the setOnShakeProofClickListener extension into scope.
                with(LiveTools) {
                    // A tap reopens the call room activity and removes the floating window.
                    mFloatCallView?.setOnShakeProofClickListener {
                        val callRoomIntent = Intent()
                        callRoomIntent.setClassName(mContext.packageName, "com.ry.message.ui.activity.C2CCallRoomActivity")
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        } else {
                            callRoomIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        mContext.startActivity(callRoomIntent)
                        FloatWindowManager.getInstance().stopFloatView(mContext)
                        // Nulling the reference makes later init calls skip the floating view.
                        mFloatCallView = null
                    }
                }
                FloatWindowManager.getInstance().startFloatView(mContext, mFloatCallView)
                val callingStatus: CallStatus = CallEngine.getInstance().callStatus
                // CALLING shows the audio or video float content, WAITING shows the waiting view,
                // and NONE removes the window that was just shown. Any other status leaves it
                // empty.
                when (callingStatus) {
                    CallStatus.CALLING -> initC2CDuringCallView()
                    CallStatus.NONE -> {
                        mFloatCallView = null
                        FloatWindowManager.getInstance().stopFloatView(mContext)
                    }
                    CallStatus.WAITING -> initC2CWaitingCallView()
                    else -> {}
                }
            }

        } else {
            FloatWindowManager.getInstance().stopFloatView(mContext)
            mFloatCallView = null
        }
    }

    /**
     * 设置容器，并加入通话子View
     * @param rootView ViewGroup
     */
    fun attachToCallActivity(rootView: ViewGroup) {
        // A new CallingC2CView replaces any earlier reference without clearing it, and the current
        // status is drawn at once.
        mEnableFloatWindow = false
        mBaseCallView = CallingC2CView(rootView.context)
        rootView.addView(mBaseCallView)
        updateCallStatus(CallEngine.getInstance().callStatus)
    }

    /**
     * The pending hide task is cancelled before the view is cleared and dropped, so a delayed
     * callback cannot hit this view.
     */
    fun detachToCallActivity() {
        mEnableFloatWindow = true
        cancelHideChargeRemindTask()
        mBaseCallView?.clearAllViews()
        mBaseCallView = null
    }

    /**
     * Statuses other than these three are ignored. NONE tears down both the full-screen and the
     * floating view.
     */
    fun updateCallStatus(callState: CallStatus) {
        when (callState) {
            CallStatus.NONE -> closeCallingView() // 挂断电话或取消呼叫
            CallStatus.CALLING -> initC2CDuringCallView()
            CallStatus.WAITING -> initC2CWaitingCallView()
            else -> {}
        }
    }

    /**
     * 初始化拨打电话/被拨打电话【等待接听】状态下的UI
     */
    private fun initC2CWaitingCallView() {
        // Without room info neither view is touched.
        val callRoomInfo = CallEngine.getInstance().callRoomInfo ?: return
        mBaseCallView?.let { callView ->
            callView.post {
                var callingHint: String//通话连接中：正在发起视频通话/音频通话
                var functionView: BaseFunctionView? = null
                var singleCallRemind: String//通话计费提醒
                var bgUrl: String?
                bgUrl = if (!TextUtils.isEmpty(callRoomInfo.videoShow)) {
                    callRoomInfo.videoShow
                } else {
                    if (callRoomInfo.albums.isNotEmpty() && callRoomInfo.albums.size > 0) {
                        callRoomInfo.albums[0]
                    } else {
                        ""
                    }
                }
                // The caller gets an outgoing hint and the invite controls. The callee gets an
                // incoming hint and wait controls.
                if (callRoomInfo.isCaller()) { //拨打方
                    callingHint = when (callRoomInfo.roomType) {
                        RoomType.AUDIO_CALL -> {
                            mContext.getString(R.string.audio_call_in_call)
                        }
                        RoomType.VIDEO_CALL -> {
                            mContext.getString(R.string.video_call_in_call)
                        }
                    }
                    functionView = CallingInviteFunctionView(callView.context)
                } else {        //被拨打方
                    callingHint = when (callRoomInfo.roomType) {
                        RoomType.AUDIO_CALL -> {
                            mContext.getString(R.string.invite_you_audio_call)
                        }
                        RoomType.VIDEO_CALL -> {
                            mContext.getString(R.string.invite_you_video_call)
                        }
                    }
                    // The MATCH scene uses the second wait view, which also receives hasFreeCall.
                    functionView = if ("MATCH" != callRoomInfo.sceneType) {
                        CallingWaitFunctionView(callView.context)
                    } else {
                        CallingWaitFunctionView2(callView.context, null, 0, callRoomInfo.hasFreeCall)
                    }
                }
                // Audio gets one charge line. Video puts a free-seconds line first when
                // freeVideoSecond > 0: with 30 seconds and charge "10.00", the result is the free
                // line for 30, a newline, then the charge line showing "10".
                singleCallRemind = when (callRoomInfo.roomType) {
                    RoomType.AUDIO_CALL -> {
                        MessageFormat.format(
                            mContext.getString(R.string.this_audio_call_charge),
                            formatChargeDisplay(callRoomInfo.charge)
                        )
                    }
                    RoomType.VIDEO_CALL -> {
                        val s = StringBuilder()
                        if (callRoomInfo.freeVideoSecond > 0) {
                            s.append(MessageFormat.format(mContext.getString(R.string.free_call_second), callRoomInfo.freeVideoSecond)).append("\n")
                        }
                        s.append(MessageFormat.format(mContext.getString(R.string.this_video_call_charge), formatChargeDisplay(callRoomInfo.charge))).toString()
                    }
                }
                // Clearing first removes children left from the previous state before new ones are
                // set.
                callView.clearAllViews()
                callView.updateCallingHint(callingHint)
                // The timer starts at 0 while waiting. The during-call view uses createTime
                // instead.
                callView.updateCallTimeView(0)
                // MATCH calls use the second audio render view, here and for the background
                // layout.
                val isMatchScene = "MATCH" == callRoomInfo.sceneType
                val userRenderView = if (!isMatchScene) {
                    CallingAudioUserRenderView(callView.context).apply {
                        this.updateUserInfo(callRoomInfo.other)
                    }
                } else {
                    CallingAudioUserRenderView2(callView.context).apply {
                        this.updateUserInfo(callRoomInfo.other)
                    }
                }
                callView.updateUserRenderView(userRenderView)
                KLog.e("bg,${callRoomInfo.videoShow},${Gson().toJson(callRoomInfo.albums)}")
                callView.updateBackgroundImage(callRoomInfo.other.avatar, bgUrl)
                callView.updateCallChargeRemind(singleCallRemind)
                callView.updateFunctionView(functionView)
            }
        }
        // The floating view only switches to its waiting layout; no hint or charge text goes
        // there.
        mFloatCallView?.let { floatView ->
            floatView.post {
                floatView.showWaitingView()
            }
        }
    }

    /**
     * 初始化通话过程中的UI
     */
    private fun initC2CDuringCallView() {
        // Same early return as the waiting view when no room exists.
        val callRoomInfo = CallEngine.getInstance().callRoomInfo ?: return
        mBaseCallView?.let { callView ->
            callView.post {
                var nickname: String
                var switchCameraView: BaseFunctionView?
                var functionView: BaseFunctionView?
                var userRenderView: BaseFunctionView?
                var singleCallRemind: String
                callView.clearAllViews()
                // Both branches assign every local, as the exhaustive when requires. Audio has no
                // camera switch and an empty hint. Video shows the other user's nickname.
                when (callRoomInfo.roomType) {
                    RoomType.AUDIO_CALL -> {
                        switchCameraView = null
                        userRenderView = CallingAudioUserRenderView(callView.context).apply {
                            this.updateUserInfo(callRoomInfo.other)
                        }
                        //控制对方麦克风的显示UI
                        userRenderView!!.updateRemoteMicrophoneMuteStatus(
                            CallEngine.getInstance().isMuteRemoteMicrophone
                        )
                        singleCallRemind = MessageFormat.format(
                            mContext.getString(R.string.this_audio_call_charge),
                            formatChargeDisplay(callRoomInfo.charge)
                        )
                        functionView = CallingAudioFunctionView(callView.context)
                        nickname = ""
                    }
                    RoomType.VIDEO_CALL -> {
                        nickname = callRoomInfo.other.nickname
                        switchCameraView = CallingSwitchCameraFunctionView(callView.context)

                        // The video render view receives only the remote camera and microphone
                        // states from the engine, not user info.
                        userRenderView = CallingVideoUserRenderView(callView.context)
                        //显示对方是否开启摄像头
                        userRenderView!!.updateRemoteCameraOpenStatus(
                            CallEngine.getInstance().isEnableRemoteCamera
                        )
                        //显示对方是否静音
                        userRenderView!!.updateRemoteMicrophoneMuteStatus(
                            CallEngine.getInstance().isMuteRemoteMicrophone
                        )
                        singleCallRemind = run {
                            val s = StringBuilder()
                            if (callRoomInfo.freeVideoSecond > 0) {
                                s.append(MessageFormat.format(mContext.getString(R.string.free_call_second), callRoomInfo.freeVideoSecond)).append("\n")
                            }
                            s.append(MessageFormat.format(mContext.getString(R.string.this_video_call_charge), formatChargeDisplay(callRoomInfo.charge))).toString()
                        }
                        functionView = CallingVideoFunctionView(callView.context)
                    }
                }
                callView.updateCallingHint(nickname)
                // createTime is passed so the timer can show the time elapsed since the call
                // started.
                callView.updateCallTimeView(callRoomInfo.createTime)
                // 切换摄像头
                callView.updateSwitchCameraFunctionView(switchCameraView)
                // 大小窗视图显示
                callView.updateUserRenderView(userRenderView)
                callView.updateCallChargeRemind(singleCallRemind)
                callView.updateFunctionView(functionView)
                // The hide timer runs only in the during-call state, so the waiting screen keeps
                // its charge reminder.
                hideCallChargeRemindAfterDelay(callView)
            }
        }

        // 悬浮窗初始化: 语音显示头像，视频显示对方画面
        mFloatCallView?.let { floatView ->
            floatView.post {
                // Audio shows the avatar and a timer. Video binds the remote stream, keyed
                // "roomId_userId", to the small surface the floating view returns.
                when(callRoomInfo.roomType){
                    RoomType.AUDIO_CALL -> {
                        floatView.showAudioView(callRoomInfo.other.avatar, callRoomInfo.createTime)
                    }
                    RoomType.VIDEO_CALL -> {
                        val smallSurfaceView = floatView.showVideoView(callRoomInfo.createTime)
                        CallEngine.getInstance().updateRemoteVideoRenderView("${callRoomInfo.roomId}_${callRoomInfo.other.userId}", smallSurfaceView)
                    }
                }
            }
        }

    }

    /**
     * A live endTime (positive and in the future) shows a countdown float inside the call view;
     * any other value removes it. While the floating window exists, content is also toasted with
     * the remaining whole seconds, for example endTime 90,500 ms ahead gives 90.
     */
    fun updateRechargeRemind(content: String, endTime: Long) {
        mBaseCallView?.let {
            if (endTime > 0 && endTime > System.currentTimeMillis()) {
                val floatView = CallingRechargeRemindFloatView(mContext)
                floatView.updateEndTime(endTime)
                it.updateFloatView(floatView)
            } else {
                it.updateFloatView(null)
            }
        }
        if (mFloatCallView != null && endTime > 0 && endTime > System.currentTimeMillis()) {
            mContext.toastShort(MessageFormat.format(content, ((endTime - System.currentTimeMillis()) / 1000)))
        }
    }

    /**
     * Forwarded only when a call view is attached; otherwise the value is dropped.
     */
    fun updateResidueDuration(second: Int) {
        mBaseCallView?.updateResidueDuration(second)
    }


    /**
     * Holds the one scheduled hide task. It is cleared when that task runs or is cancelled.
     */
    private var mHideChargeRemindRunnable: Runnable? = null


    /**
     * The clear is posted, but the reference is nulled at once, so the posted block still acts on
     * the captured view while later calls see none.
     */
    private fun closeCallingView() {
        cancelHideChargeRemindTask()
        mBaseCallView?.let { callView ->
            callView.post {
                callView.clearAllViews()
            }
        }
        mBaseCallView = null
        // stopFloatView is called only when a floating view exists.
        mFloatCallView?.let { FloatWindowManager.getInstance().stopFloatView(mContext) }
        mFloatCallView = null
    }

    /**
     * 助力调用
     */
    fun updateAssistLayout(videoAssistConfig:List<VideoAssistConfig>) {
        // Does nothing when no call view is attached.
        mBaseCallView?.updateAssistLayout(videoAssistConfig)
    }

    /**
     * Forwards the assist position to the attached call view; no effect after detach or close.
     */
    fun onAssistedAtAssistLayout(assistPosition: Int) {
        mBaseCallView?.onAssistedAtAssistLayout(assistPosition)
    }

    /**
     * 隐藏计费提示
     * @param callView BaseCallView
     */
    private fun hideCallChargeRemindAfterDelay(callView: BaseCallView) {
        // Removing the earlier task keeps at most one pending hide.
        mHideChargeRemindRunnable?.let { mHandler.removeCallbacks(it) }
        mHideChargeRemindRunnable = Runnable {
            // Acts only if the view is still the attached one, so a detached or replaced view is
            // left alone. Exceptions from the update are swallowed.
            if (mBaseCallView != null && mBaseCallView == callView) {
                try {
                    callView.updateCallChargeRemind("")
                } catch (e: Exception) {
                }
            }
            // Clears its own reference so cancelHideChargeRemindTask has nothing left to remove.
            mHideChargeRemindRunnable = null
        }
        // The reminder is hidden after 5000 ms.
        mHandler.postDelayed(mHideChargeRemindRunnable!!, 5000)
    }

    /**
     * Strips a trailing ".00": "12.00" gives "12" and "0.00" gives "0", while "12.50" stays
     * unchanged.
     */
    private fun formatChargeDisplay(charge: String): String {
        return if (charge.endsWith(".00")) {
            charge.substring(0, charge.length - 3)
        } else charge
    }

    /**
     * Safe to call when nothing is scheduled; the null check skips removal.
     */
    private fun cancelHideChargeRemindTask() {
        mHideChargeRemindRunnable?.let { mHandler.removeCallbacks(it) }
        mHideChargeRemindRunnable = null
    }

}
