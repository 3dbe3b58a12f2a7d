/*
 * Shows the incoming-call waiting panel with a reject button and an accept button, and wires each
 * one to mCallingAction. Accepting first checks CallEngine's call room info for an insufficient
 * balance. If the balance is fine, it pushes that call's heartbeat settings to
 * HeartbeatConfigManager and then calls accept().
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

/**
 *  desc   : 来电等待：拒绝 / 接听
 */
class CallingWaitFunctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFunctionView(context, attrs, defStyleAttr) {

    private lateinit var btnReject: View
    private lateinit var btnAccept: View

    override fun initView() {
        super.initView()
        inflate(context, R.layout.calling_function_view_waiting, this)
        btnReject = findViewById(R.id.btnReject)
        btnAccept = findViewById(R.id.btnAccept)
    }

    override fun initClickListener() {
        super.initClickListener()
        //挂断
        with(LiveTools) {
            btnReject.setOnShakeProofClickListener {
                mCallingAction.reject()
            }
        }
        //接听
        with(LiveTools) {
            btnAccept.setOnShakeProofClickListener {
                /*余额不足提示*/
                val callRoomInfo = CallEngine.getInstance().callRoomInfo
                // A null callRoomInfo does not block accepting; only a present record flagged
                // insufficientBalance shows the toast and returns without accepting.
                if (callRoomInfo != null && callRoomInfo.insufficientBalance) {
                    Toast.makeText(context, "余额不足，无法接通", Toast.LENGTH_LONG).show()
                    return@setOnShakeProofClickListener
                }
                // Missing room info falls back to a 6000 ms report interval, a fail limit of 4 and
                // heartbeat disabled; the config is set before accept() runs.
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
