/*
 * Closed set of quick reply content kinds (text, voice and image), each a singleton with a fixed
 * type string.
 */
package com.ry.setting.data

sealed class QuickReplyType {
    /**
     * 文本
     */
    object TEXT : QuickReplyType() {
        override val type: String
            get() = "TEXT"
    }

    /**
     * 语音
     */
    object VOICE : QuickReplyType() {
        override val type: String
            get() = "VOICE"
    }

    /**
     * 图片
     */
    object IMAGE : QuickReplyType() {
        override val type: String
            get() = "IMAGE"
    }

    /**
     * Each object returns its own name as type, so VOICE yields "VOICE".
     */
    abstract val type: String
}
