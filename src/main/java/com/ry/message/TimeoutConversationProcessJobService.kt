/*
 * Job that drains the shared TimeoutConversationManager queue and posts the user ids to the server
 * in one request. isProcessing is true while the request is in flight and is cleared on every exit
 * path. Success finishes the job; an error puts the taken conversations back in the queue and asks
 * for a retry.
 */
package com.ry.message

import android.app.job.JobParameters
import android.app.job.JobService
import com.obreren.common.http.httpCoroutine
import com.obreren.common.http.toRequestBody
import com.ry.message.api.messageService

/**
 * Moves the timed-out conversations into the server's "no response" group
 * (`user/add_no_response_group`); a failed request puts them back and asks for a retry.
 */
class TimeoutConversationProcessJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val manager = TimeoutConversationManager.getInstance()
        // takeAll empties the queue, so conversations added while the request runs wait for a
        // later job.
        val conversations = manager.takeAll()
        // With nothing queued, returning false ends the job at once without setting isProcessing.
        if (conversations.isEmpty()) return false
        manager.isProcessing = true
        // Example: three queued conversations give {"userIds":[a,b,c]}, one id per conversation
        // with duplicates kept.
        val body = hashMapOf<String, Any>("userIds" to conversations.map { it.userId })
        // On error the taken conversations are re-queued before jobFinished asks for a reschedule,
        // so the retry sees them again.
        messageService.addNoResponseGroup(body.toRequestBody()).httpCoroutine(
            onError = {
                manager.addTimeoutConversations(conversations)
                manager.isProcessing = false
                jobFinished(params, true)
            }
        ) {
            // Success clears the flag and finishes without a reschedule.
            manager.isProcessing = false
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Clears the flag and asks the system to reschedule the stopped job.
        TimeoutConversationManager.getInstance().isProcessing = false
        return true
    }
}
