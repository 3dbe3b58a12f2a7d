/*
 * Bottom popup that records a voice greeting into the cache directory. The record button toggles
 * between start, which creates the recorder and file and starts the chronometer, and finish, which
 * measures the time and hands the file to the callback. release resets the recorder and file, and
 * dismissing deletes any file still held.
 */
package com.ry.setting.ui.dialog

import android.content.Context
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import com.obreren.common.tools.startAacRecorder
import com.obreren.common.tools.toastShort
import com.ry.setting.R
import com.ry.setting.databinding.DialogAudioQuickAccostRecordBinding
import java.io.File
import razerdp.basepopup.BasePopupWindow

/**
 * 录制语音招呼语：点击开始录音，再次点击结束并回调 (文件路径, 时长毫秒)；关闭时放弃录音
 */
class AudioQuickAccostRecordPopup(
    context: Context,
    mTitle: String,
    mSubTitle: String,
    private val onConfirmCallback: (path: String, duration: Long) -> Unit
) : BasePopupWindow(context) {

    private val binding: DialogAudioQuickAccostRecordBinding
    private var recorder: MediaRecorder? = null
    private var file: File? = null

    init {
        setContentView(R.layout.dialog_audio_quick_accost_record)
        setPopupGravity(Gravity.BOTTOM)
        binding = DialogAudioQuickAccostRecordBinding.bind(contentView)
        binding.tvTitle.text = mTitle
        binding.tvTips.text = mSubTitle
        binding.rippleView.visibility = View.INVISIBLE
        // recorder is non-null only while recording, so it decides which action a tap means.
        binding.btnRecord.setOnClickListener { if (recorder == null) start() else finish() }
        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                release()?.delete()
            }
        })
    }

    private fun start() {
        val out = File(context.cacheDir, "quick_accost_${System.currentTimeMillis()}.aac")
        recorder = startAacRecorder(out)
        // On failure recorder stays null and file stays unset, so the next tap tries start again.
        if (recorder == null) {
            toastShort(com.obreren.commonres.R.string.record_failed)
            return
        }
        file = out
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
        binding.rippleView.visibility = View.VISIBLE
    }

    private fun finish() {
        // Measured before release, from the chronometer base set in start.
        val duration = SystemClock.elapsedRealtime() - binding.chronometer.base
        val out = release()
        // Recordings under one second are discarded: at 800 ms the file is deleted, while at 1500
        // ms it reaches the callback.
        if (out == null || duration < 1000) {
            out?.delete()
            toastShort(com.obreren.commonres.R.string.record_duration_too_short)
            return
        }
        onConfirmCallback(out.path, duration)
    }

    /** Stops the recorder; returns the recorded file, if any. */
    private fun release(): File? {
        // stop can throw when nothing usable was recorded; the recorder still has to be released.
        runCatching { recorder?.stop() }
        recorder?.release()
        recorder = null
        binding.chronometer.stop()
        binding.rippleView.visibility = View.INVISIBLE
        // Clearing file means a file passed to the callback is not deleted by a later dismiss.
        return file.also { file = null }
    }
}
