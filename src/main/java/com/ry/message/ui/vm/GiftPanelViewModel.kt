/*
 * Loads gift-panel data from messageService and passes each response's data to the view as a
 * GiftPanelIntent on _intent. A missing data payload becomes empty lists or false flags. Sending a
 * backpack gift, always with a count of 1, reloads the backpack afterwards so the view gets the
 * updated items and red dots.
 */
package com.ry.message.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.message.api.messageService
import com.ry.message.ui.intent.GiftPanelIntent

class GiftPanelViewModel : MviViewModel<GiftPanelIntent>() {

    fun getGiftList() {
        messageService.getGiftList().httpCoroutine(false) {
            emitCoroutine(_intent, GiftPanelIntent.ShowGiftData(it.data.orEmpty()))
        }
    }

    fun getKnapsack() {
        messageService.getBackpackList().httpCoroutine(false) {
            emitCoroutine(_intent, GiftPanelIntent.ShowKnapsackData(it.data?.giftList.orEmpty(), it.data?.propList.orEmpty()))
        }
        // Runs independently of the list request, so either intent may arrive first.
        messageService.knapsackRedDot().httpCoroutine(false, showToast = false) {
            emitCoroutine(_intent, GiftPanelIntent.ShowKnapsackRedDot(it.data?.gift == true, it.data?.prop == true))
        }
    }

    /** 送出背包礼物：成功后回调并刷新背包 */
    fun sendKnapsackGift(toUserId: String, giftId: Long, onSuccess: () -> Unit) {
        messageService.sendBackpackGift(mapOf("toUserId" to toUserId, "giftId" to giftId, "giftNum" to 1).toRequestBody())
            .httpCoroutine {
                onSuccess()
                getKnapsack()
            }
    }
}
