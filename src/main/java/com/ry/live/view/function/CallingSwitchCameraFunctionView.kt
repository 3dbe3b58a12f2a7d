/*
 * Single debounced button that asks mCallingAction to switch cameras.
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ry.live.R
import com.ry.live.tools.LiveTools

/** 切换前后摄像头 */
class CallingSwitchCameraFunctionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFunctionView(context, attrs, defStyleAttr) {

    private lateinit var btnSwitchCamera: View

    override fun initView() {
        inflate(context, R.layout.calling_function_view_switch_camera, this)
        btnSwitchCamera = findViewById(R.id.btnSwitchCamera)
    }

    override fun initClickListener() {
        // Each tap that passes the debounce asks for a switch; this view keeps no camera state of
        // its own.
        with(LiveTools) { btnSwitchCamera.setOnShakeProofClickListener { mCallingAction.switchCamera() } }
    }
}
