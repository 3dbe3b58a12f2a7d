/*
 * Control shown while an invitation is pending, with a single debounced button that cancels
 * through mCallingAction.hangup().
 */
package com.ry.live.view.function

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ry.live.R
import com.ry.live.tools.LiveTools

/** 呼叫等待：取消 */
class CallingInviteFunctionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFunctionView(context, attrs, defStyleAttr) {

    private lateinit var btnHangUp: View

    override fun initView() {
        inflate(context, R.layout.calling_function_view_inviting, this)
        btnHangUp = findViewById(R.id.btnHangUp)
    }

    override fun initClickListener() {
        // Unlike the audio view's hang-up, no event is posted here.
        with(LiveTools) { btnHangUp.setOnShakeProofClickListener { mCallingAction.hangup() } }
    }
}
