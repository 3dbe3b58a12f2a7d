/*
 * Bottom control bar for a video call with microphone, gift, camera and hang-up buttons.
 * Microphone and camera clicks read the current state from CallEngine, ask mCallingAction to flip
 * it, and repaint the button through the update hooks that the base class also calls on matching
 * events. Hang-up ends the call and broadcasts the room id.
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.ry.live.CallEngine
import com.ry.live.LiveEventManager
import com.ry.live.R
import com.ry.live.tools.LiveTools

/**
 * 视频通话功能视图
 */
class CallingVideoFunctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFunctionView(context, attrs, defStyleAttr) {

    private lateinit var btnMutMicrophone: AppCompatButton

    private lateinit var btnGift: AppCompatButton

    private lateinit var btnOpenCamera: AppCompatButton

    private lateinit var btnHangUp: AppCompatButton

    override fun initView() {
        super.initView()
        inflate(context, R.layout.calling_function_view_video, this)

        btnMutMicrophone = findViewById(R.id.btnMutMicrophone)
        btnGift = findViewById(R.id.btnGift)
        btnOpenCamera = findViewById(R.id.btnOpenCamera)
        btnHangUp = findViewById(R.id.btnHangUp)
    }

    override fun initClickListener() {
        super.initClickListener()

        //静音
        with(LiveTools) {
            // The shake-proof listener is resolved through LiveTools, which with brings into
            // scope. The new state is the inverse of the engine's current one: if isMuteMicrophone
            // is false, muteMicrophone(true) is requested and the button shows the muted icon and
            // text.
            btnMutMicrophone.setOnShakeProofClickListener {
                val muteMicrophone = CallEngine.getInstance().isMuteMicrophone
                mCallingAction.muteMicrophone(!muteMicrophone)
                updateMicMuteStatus(!muteMicrophone)
            }
        }

        //礼物
        with(LiveTools) {
            // The gift button has an empty handler.
            btnGift.setOnShakeProofClickListener {}
        }

        //切换摄像头
        with(LiveTools) {
            btnOpenCamera.setOnShakeProofClickListener {
                val enableCamera = CallEngine.getInstance().isEnableCamera
                mCallingAction.openCamera(!enableCamera)
                updateCameraOpenStatus(!enableCamera)
                // Unlike the microphone toggle, the camera change is also broadcast, so other
                // views registered for eventSubCameraOpen receive the same openCamera value.
                LiveEventManager.getInstance().notifyEvent(
                    "eventCallingChanged", "eventSubCameraOpen", mapOf(Pair("openCamera", !enableCamera))
                )
            }
        }

        //挂断
        btnHangUp.setOnClickListener {
            // This button uses a plain click listener rather than the shake-proof one. The
            // room-hangup event is sent only when CallEngine still has room info after hangup
            // returns.
            mCallingAction.hangup()
            CallEngine.getInstance().callRoomInfo?.let {
                LiveEventManager.getInstance().notifyEvent("eventCallingChanged", "eventSubRoomActiveHangup", mapOf(Pair("roomId", it.roomId)))
            }
        }

    }

    override fun updateMicMuteStatus(isMicMute: Boolean) {
        super.updateMicMuteStatus(isMicMute)
        btnMutMicrophone.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, if (isMicMute) R.drawable.icon_call_microphone_mute else R.drawable.icon_call_microphone_enable, 0, 0
        )

        btnMutMicrophone.setText(if (isMicMute) R.string.call_microphone_mute else R.string.call_microphone_enable)
    }

    override fun updateCameraOpenStatus(isOpen: Boolean) {
        super.updateCameraOpenStatus(isOpen)
        btnOpenCamera.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, if (isOpen) R.drawable.icon_call_camera_enable else R.drawable.icon_call_camera_mute, 0, 0
        )
        // Both the icon and the text follow isOpen; for example, false shows icon_call_camera_mute
        // and call_camera_mute.
        btnOpenCamera.setText(if (isOpen) R.string.call_camera_enable else R.string.call_camera_mute)
    }
}
