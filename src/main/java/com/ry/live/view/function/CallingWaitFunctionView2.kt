/*
 * A variant of the incoming-call panel whose layout adds two free-call badges, shown only when
 * hasFreeCall is true, and whose two buttons both accept the call. Each button runs the same gate:
 * an insufficientBalance flag on CallEngine's call room info shows a toast and stops. Otherwise
 * the heartbeat settings are copied into HeartbeatConfigManager and mCallingAction.accept() runs.
 * The btnReject2 button also calls openCamera(false) after accepting, so it answers without the
 * camera.
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import com.ry.live.CallEngine
import com.ry.live.R
import com.ry.live.heartbeat.HeartbeatConfigManager
import com.ry.live.tools.LiveTools

class CallingWaitFunctionView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val hasFreeCall: Boolean = false
) : BaseFunctionView(context, attrs, defStyleAttr) {

    private lateinit var btnReject: View
    private lateinit var btnAccept: View
    /**
     * Free-call badges; their visibility follows hasFreeCall and is set both in initView and in
     * init.
     */
    private lateinit var freeFalg1: View
    private lateinit var freeFalg2: View

    override fun initView() {
        super.initView()
        inflate(context, R.layout.calling_function_view_waiting2, this)
        btnReject = findViewById(R.id.btnReject2)
        btnAccept = findViewById(R.id.btnAccept2)
        freeFalg1 = findViewById(R.id.freeFalg1)
        freeFalg2 = findViewById(R.id.freeFalg2)
        //是否显示免费标
        freeFalg1.visibility = if (hasFreeCall) VISIBLE else GONE
        freeFalg2.visibility = if (hasFreeCall) VISIBLE else GONE
    }

    // initView runs in the base constructor, before hasFreeCall is stored: show the free badge now
    init {
        freeFalg1.visibility = if (hasFreeCall) VISIBLE else GONE
        freeFalg2.visibility = if (hasFreeCall) VISIBLE else GONE
    }

    override fun initClickListener() {
        super.initClickListener()
        //接听（不开摄像头）
        with(LiveTools) {
            // Despite its name, this button accepts the call: it uses the same balance check and
            // heartbeat defaults as btnAccept (6000 ms, 4 failures, disabled when room info is
            // null), then calls openCamera(false) after accept().
            btnReject.setOnShakeProofClickListener {
                /*余额不足提示*/
                val callRoomInfo = CallEngine.getInstance().callRoomInfo
                // A null callRoomInfo does not block accepting; it only switches the heartbeat
                // values to their defaults.
                if (callRoomInfo != null && callRoomInfo.insufficientBalance) {
                    Toast.makeText(context, "余额不足，无法接通", Toast.LENGTH_LONG).show()
                    return@setOnShakeProofClickListener
                }
                HeartbeatConfigManager.updateConfigFromStartCall(
                    callRoomInfo?.hbReportInterval ?: 6000L,
                    callRoomInfo?.hbReportFailLimit?.toInt() ?: 4,
                    callRoomInfo?.hbReportEnable ?: false
                )
                mCallingAction.accept()
                // 接听后是否打开摄像头
                mCallingAction.openCamera(false)
            }
        }
        //接听
        with(LiveTools) {
            // Plain accept: the same gate and heartbeat update as the other button, but openCamera
            // is not called here.
            btnAccept.setOnShakeProofClickListener {
                /*余额不足提示*/
                val callRoomInfo = CallEngine.getInstance().callRoomInfo
                if (callRoomInfo != null && callRoomInfo.insufficientBalance) {
                    Toast.makeText(context, "余额不足，无法接通", Toast.LENGTH_LONG).show()
                    return@setOnShakeProofClickListener
                }
                HeartbeatConfigManager.updateConfigFromStartCall(
                    callRoomInfo?.hbReportInterval ?: 6000L,
                    callRoomInfo?.hbReportFailLimit?.toInt() ?: 4,
                    callRoomInfo?.hbReportEnable ?: false
                )
                mCallingAction.accept()
            }
        }
    }
}
