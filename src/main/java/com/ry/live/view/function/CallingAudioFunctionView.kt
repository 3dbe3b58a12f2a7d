/*
 * Audio call control bar with mute, speaker, gift and hang-up buttons. Each click goes through the
 * debounced listener. Mute, speaker and hang-up act through mCallingAction, while gift and hang-up
 * also post eventCallingChanged events through LiveEventManager. The two update methods set button
 * icons, text and selection from state passed in.
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.ry.live.CallEngine
import com.ry.live.LiveEventManager
import com.ry.live.R
import com.ry.live.tools.LiveTools

/** 语音通话功能视图：静音、免提、礼物、挂断 */
class CallingAudioFunctionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFunctionView(context, attrs, defStyleAttr) {

    private lateinit var btnMutMicrophone: AppCompatButton
    private lateinit var btnMuteSpeaker: AppCompatButton
    private lateinit var btnGift: AppCompatButton
    private lateinit var btnHangUp: AppCompatButton

    override fun initView() {
        inflate(context, R.layout.calling_function_view_audio, this)
        btnMutMicrophone = findViewById(R.id.btnMutMicrophone)
        btnMuteSpeaker = findViewById(R.id.btnMuteSpeaker)
        btnGift = findViewById(R.id.btnGift)
        btnHangUp = findViewById(R.id.btnHangUp)
    }

    override fun initClickListener() {
        with(LiveTools) {
            btnMutMicrophone.setOnShakeProofClickListener {
                // Toggles against the engine's current mute flag rather than the button, so the
                // requested state is the opposite of what the engine reports.
                mCallingAction.muteMicrophone(!CallEngine.getInstance().isMuteMicrophone)
            }
            // Toggles against the button's selected state, which updateAudioRouteToSpeaker sets.
            // That state has to stay in step with the route for the toggle to flip correctly.
            btnMuteSpeaker.setOnShakeProofClickListener { mCallingAction.muteSpeaker(!btnMuteSpeaker.isSelected) }
            btnGift.setOnShakeProofClickListener {
                LiveEventManager.getInstance().notifyEvent("eventCallingChanged", "eventSubShowGiftPanel", mapOf("showGiftPanel" to true))
            }
            btnHangUp.setOnShakeProofClickListener {
                // Read before hangup() so the event carries the room id as it was at tap time.
                // With no room info the hang-up still runs, but no event is posted.
                val roomId = CallEngine.getInstance().callRoomInfo?.roomId
                mCallingAction.hangup()
                roomId?.let { LiveEventManager.getInstance().notifyEvent("eventCallingChanged", "eventSubRoomActiveHangup", mapOf("roomId" to it)) }
            }
        }
    }

    override fun updateMicMuteStatus(isMicMute: Boolean) {
        btnMutMicrophone.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, if (isMicMute) R.drawable.icon_call_microphone_mute else R.drawable.icon_call_microphone_enable, 0, 0)
        btnMutMicrophone.setText(if (isMicMute) R.string.call_microphone_mute else R.string.call_microphone_enable)
    }

    override fun updateAudioRouteToSpeaker(isMicMute: Boolean) {
        btnMuteSpeaker.isSelected = isMicMute
        btnMuteSpeaker.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, if (isMicMute) R.drawable.icon_call_speaker_mute else R.drawable.icon_call_speaker_enable, 0, 0)
    }
}
