/*
 * Closed set of gift-panel results: backpack gift and prop lists, their red-dot flags, and the
 * gift list.
 */
package com.ry.message.ui.intent

import com.obreren.common.base.BusinessIntent
import com.obreren.common.data.entity.ChatGift
import com.ry.message.api.KnapsackGift

sealed class GiftPanelIntent : BusinessIntent {

    /**
     * Gifts and props share one item type, and only the list that holds an item separates them.
     */
    data class ShowKnapsackData(
        val giftList: List<KnapsackGift>,
        val propList: List<KnapsackGift>
    ) : GiftPanelIntent()

    /**
     * 展示背包数据红点
     */
    data class ShowKnapsackRedDot(val gift: Boolean, val prop: Boolean) : GiftPanelIntent()

    /**
     * 展示礼物数据
     */
    data class ShowGiftData(val gift: List<ChatGift>) : GiftPanelIntent()
}
