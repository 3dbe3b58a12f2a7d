package com.obreren.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.R

/**
 * "Get code" button for SMS codes: [startSend] while the request runs, [startCountDown] after it was sent
 * (60 s, then "get again"), [resend] when sending failed.
 */
class CodeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  AppCompatTextView(context, attrs, defStyleAttr) {
  private var timer: CountDownTimer? = null

  init {
    if (text.isNullOrEmpty()) setText(R.string.get_code)
  }

  fun startSend() {
    timer?.cancel()
    isEnabled = false
    setText(R.string.sending)
  }

  fun startCountDown(seconds: Int = 60) {
    timer?.cancel()
    isEnabled = false
    timer = object : CountDownTimer(seconds * 1000L, 1000L) {
      override fun onTick(millisUntilFinished: Long) {
        text = "${(millisUntilFinished + 999) / 1000}${context.getString(R.string.unit)}"
      }

      override fun onFinish() = resend()
    }.start()
  }

  fun resend() {
    timer?.cancel()
    timer = null
    isEnabled = true
    setText(R.string.get_code_again)
  }

  override fun onDetachedFromWindow() {
    timer?.cancel()
    super.onDetachedFromWindow()
  }
}
