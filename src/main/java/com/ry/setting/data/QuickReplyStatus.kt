/*
 * Closed set of quick reply review states, each a singleton exposing a fixed status string.
 */
package com.ry.setting.data

sealed class QuickReplyStatus {

    /**
     * 待审核
     */
    object WAITING : QuickReplyStatus() {
        override val status: String
            get() = "WAITING"
    }

    /**
     * 审核通过
     */
    object PASS : QuickReplyStatus() {
        override val status: String
            get() = "PASS"
    }

    /**
     * 已拒绝
     */
    object REFUSED : QuickReplyStatus() {
        override val status: String
            get() = "REFUSED"
    }

    /**
     * Each object returns its own name as status, so PASS yields "PASS".
     */
    abstract val status: String
}
