/*
 * Lists, adds and deletes quick reply texts on the server and emits each outcome as a
 * QuickReplyTextIntent on _intent. The query and add requests both use type 0. Delete sends only
 * the reply id and passes the caller's position and item back unchanged in DeleteQuickReplyText.
 */
package com.ry.message.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.entity.QuickReplyInfo
import com.obreren.common.http.toRequestBody
import com.ry.message.api.messageService
import com.ry.message.ui.intent.QuickReplyTextIntent

class QuickReplyTextViewModel : MviViewModel<QuickReplyTextIntent>() {

    fun queryQuickReplyText() {
        val map = hashMapOf<String, Any>()
        map["type"] = 0
        messageService.queryQuickReply(map.toRequestBody()).httpCoroutine {
            emitCoroutine(_intent, QuickReplyTextIntent.ShowQuickReplyTextList(it.data))
        }
    }

    fun addQuickReplyText(text: String) {
        val map = hashMapOf<String, Any>()
        map["text"] = text
        map["type"] = 0
        // The server takes a list of replies; one is added at a time.
        val body = hashMapOf<String, Any>("type" to 0, "quickReplyTextList" to listOf(map))
        messageService.addQuickReply(body.toRequestBody()).httpCoroutine {
            // The first element of the returned list is taken as the new reply, matching the one
            // item sent.
            emitCoroutine(_intent, QuickReplyTextIntent.AddQuickReplyTextSuccess(it.data[0]))
        }
    }

    fun deleteQuickReplyText(position: Int, quickReplyInfo: QuickReplyInfo) {
        val map = hashMapOf<String, Any>()
        // The position is not sent; it is only echoed back in the emitted intent.
        map["id"] = quickReplyInfo.id
        messageService.deleteQuickReply(map.toRequestBody()).httpCoroutine {
            emitCoroutine(_intent, QuickReplyTextIntent.DeleteQuickReplyText(position, quickReplyInfo))
        }
    }
}
