/*
 * Gives the call screen a small set of actions, each forwarded to the call engine singleton, which
 * is looked up again on every use.
 */
package com.ry.live.base

import android.content.Context
import android.view.TextureView
import com.ry.live.CallEngine

/** 通话界面上的操作，交给通话引擎执行 */
class CallingAction(private val context: Context) {

    private val engine get() = CallEngine.getInstance()

    fun accept() = engine.accept()

    fun reject() {
        // Does nothing when there is no current call; otherwise it passes the current room id, so
        // the engine's room check passes.
        engine.callRoomInfo?.let { engine.reject(it.roomId) }
    }

    /** 呼叫中为取消，通话中为挂断 */
    fun hangup() {
        engine.callRoomInfo?.let { engine.hangup(it.roomId) }
    }

    fun muteMicrophone(mute: Boolean) = engine.muteMicrophone(mute)

    fun openCamera(open: Boolean) = engine.openCamera(open)

    fun switchCamera() = engine.switchCamera()

    fun muteSpeaker(mute: Boolean) = engine.muteSpeaker(mute)

    fun enableFloatWindow() = engine.enableFloatWindow(true)

    fun startPublishingStream(streamId: String) = engine.startPublishingStream(streamId)

    fun startPlayingStream(streamId: String) = engine.startPlayingStream(streamId)

    fun updatePreviewVideoRenderView(view: TextureView) = engine.updatePreviewVideoRenderView(view)

    fun updateRemoteVideoRenderView(view: TextureView) {
        // Binds the view to the other user's stream in the current room; ignored when there is no
        // call.
        engine.callRoomInfo?.let { engine.updateRemoteVideoRenderView(engine.streamId(it.other), view) }
    }
}
