package com.ry.message

import com.tencent.qcloud.tuikit.tuiconversation.bean.TimeoutConversation

/**
 * Queue of conversations whose reply time ran out, worked off by
 * [TimeoutConversationProcessJobService].
 */
class TimeoutConversationManager private constructor() {

    companion object {
        /**
         * lazy gives one instance per process, and the private constructor blocks any other.
         */
        private val single by lazy { TimeoutConversationManager() }

        fun getInstance(): TimeoutConversationManager = single
    }

    /**
     * Plain ArrayList that keeps duplicates, so every access must go through the synchronized
     * methods.
     */
    private val queue = ArrayList<TimeoutConversation>()

    /** True while a job is sending the queued conversations. */
    @Volatile
    var isProcessing = false

    /**
     * Both methods lock this instance. An add can't fall between takeAll's copy and clear and get
     * lost.
     */
    @Synchronized
    fun addTimeoutConversations(list: List<TimeoutConversation>) {
        queue.addAll(list)
    }

    /** Takes everything queued so far. */
    @Synchronized
    fun takeAll(): List<TimeoutConversation> = ArrayList(queue).also { queue.clear() }
}
