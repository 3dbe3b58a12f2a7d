/*
 * Records one audio clip in a bottom popup; a non-null recorder marks a recording in progress, so
 * the button starts or stops depending on it. start records into a new cache file, finish measures
 * the length and reports or discards the file, and both finish and dismissal go through release,
 * which hands over the current file only once.
 */
package com.ry.user.ui.dialog

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.tools.startAacRecorder
import com.obreren.common.tools.toastShort
import com.ry.user.R
import razerdp.basepopup.BasePopupWindow
import java.io.File

/**
 * 语音介绍录制弹窗：点击开始录音，再次点击结束并回调 (文件路径, 时长毫秒)；关闭时放弃录音
 */
class AudioRecordPopup(
    context: Context,
    private val onFinish: (path: String, duration: Long) -> Unit,
    private val onStart: () -> Unit,
    private val onClose: () -> Unit,
) : BasePopupWindow(context) {

    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L
    private val btnRecord by lazy { findViewById<AppCompatButton>(R.id.btnRecord) }
    private val tvTime by lazy { findViewById<AppCompatTextView>(R.id.tvTime) }

    init {
        setContentView(R.layout.dialog_audio_record)
        popupGravity = Gravity.BOTTOM
        btnRecord.setOnClickListener { if (recorder == null) start() else finish() }
        findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                // After a successful finish, release has already cleared file, so a reported
                // recording survives dismissal; one still in progress is stopped and deleted.
                release()?.delete()
                onClose()
            }
        })
    }

    private fun start() {
        val out = File(context.cacheDir, "audio_intro_${System.currentTimeMillis()}.aac")
        recorder = startAacRecorder(out)
        // On failure file stays unset and recorder null, so the next tap tries start again.
        if (recorder == null) {
            toastShort(com.obreren.commonres.R.string.record_failed)
            return
        }
        file = out
        startTime = SystemClock.elapsedRealtime()
        tvTime.text = "录音中，再次点击结束"
        onStart()
    }

    private fun finish() {
        val duration = SystemClock.elapsedRealtime() - startTime
        val out = release()
        tvTime.setText(R.string.record_audio_intro)
        // Under one second is discarded: 800 ms deletes the file, while 2500 ms is reported as the
        // path with 2500.
        if (out == null || duration < 1000) {
            out?.delete()
            toastShort(com.obreren.commonres.R.string.record_duration_too_short)
            return
        }
        onFinish(out.path, duration)
    }

    /** Stops the recorder; returns the recorded file, if any. */
    private fun release(): File? {
        // stop can throw when too little was recorded, so its error is ignored and release still
        // runs.
        runCatching { recorder?.stop() }
        recorder?.release()
        recorder = null
        return file.also { file = null }
    }
}
