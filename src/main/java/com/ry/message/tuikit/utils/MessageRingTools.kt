/*
 * Plays the default notification sound through a lazily created singleton; play does nothing until
 * init has stored a context.
 */
package com.ry.message.tuikit.utils

import android.content.Context
import android.media.RingtoneManager

/**
 * 新消息提示音: the device's default notification sound.
 */
class MessageRingTools private constructor() {

    companion object {
        private val single by lazy { MessageRingTools() }

        fun getInstance(): MessageRingTools = single
    }

    private var context: Context? = null

    fun init(context: Context) {
        // Keeps the application context, so the singleton does not hold on to an activity.
        this.context = context.applicationContext
    }

    fun play() {
        val ctx = context ?: return
        RingtoneManager.getRingtone(ctx, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
    }
}
