/*
 * Runs a gift panel in which one four-column list switches between purchasable gifts and the
 * user's knapsack. A picked gift becomes a one-piece gift message for the listener set by the chat
 * or call screen. The view model's intents fill two cached lists and the knapsack red dot, and
 * each intent re-applies the current page, so data that arrives later still appears. Purchasable
 * gifts are checked against the stored coin balance before the listener is told to send or to
 * recharge. Knapsack gifts are sent through the view model first and reported in its callback.
 */
package com.ry.message.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.ChatGift
import com.obreren.common.tools.load
import com.ry.message.R
import com.ry.message.api.KnapsackGift
import com.ry.message.ui.intent.GiftPanelIntent
import com.ry.message.ui.vm.GiftPanelViewModel
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import kotlinx.coroutines.launch

/**
 * 礼物面板：礼物与背包两页，选中的礼物交给打开面板的聊天或通话（参数 chatType、chatId、chatName）
 */
class GiftPanelFragment : Fragment() {

    /** 聊天页用 onClickSendGift / onClickRecharge（金币不足时），通话页用 onClick（自行判断余额） */
    interface OnGiftClickListener {
        /**
         * The interface methods have empty defaults, so each host overrides only the ones it uses.
         */
        fun onClickSendGift(giftMessage: CustomGiftMessageBean.CustomGiftMessage) {}

        fun onClickRecharge(chatId: String) {}

        fun onClick(bean: CustomGiftMessageBean.CustomGiftMessage, onSendSuccess: (() -> Unit)?) {}
    }

    /**
     * The view model is scoped to this fragment, so each panel instance has its own.
     */
    private val viewModel by lazy { ViewModelProvider(this)[GiftPanelViewModel::class.java] }
    private var listener: OnGiftClickListener? = null
    /**
     * Missing arguments or a missing chatId give an empty string, which is passed unchanged to the
     * knapsack send and the recharge callback.
     */
    private val chatId get() = arguments?.getString("chatId") ?: ""
    private lateinit var giftListView: RecyclerView
    private var gifts: List<ChatGift> = emptyList()
    private var knapsackGifts: List<KnapsackGift> = emptyList()
    /**
     * Remembers the visible page so that intent updates redraw the same page; it starts as false,
     * so the gift page shows first.
     */
    private var showKnapsack = false

    fun setListener(listener: OnGiftClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_pannel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        giftListView = view.findViewById(R.id.gift_listView)
        // Both model types share one item layout; onBind reduces each to a title, a picture and a
        // price text.
        giftListView.grid(4).setup {
            addType<ChatGift>(R.layout.list_item_gift)
            addType<KnapsackGift>(R.layout.list_item_gift)
            onBind {
                // Purchasable gifts show their price and knapsack gifts their count, so num 3
                // shows "x3". Any other model is left unbound.
                val (title, picUrl, price) = when (val gift = _data) {
                    is ChatGift -> Triple(gift.title, gift.picUrl, "${gift.price}")
                    is KnapsackGift -> Triple(gift.title, gift.picUrl, "x${gift.num}")
                    else -> return@onBind
                }
                findView<TextView>(R.id.gift_title_text).text = title
                findView<TextView>(R.id.gift_price_text).text = price
                // An empty picture URL skips the image load.
                if (picUrl.isNotEmpty()) findView<ImageView>(R.id.gift_image).load(context, picUrl)
            }
            // Tapping the image, the title or the price of an item has the same effect.
            onClick(R.id.gift_image, R.id.gift_title_text, R.id.gift_price_text) {
                when (val gift = _data) {
                    is ChatGift -> onPickGift(giftMessage(gift.title, gift.svgaUrl, gift.price))
                    is KnapsackGift -> viewModel.sendKnapsackGift(chatId, gift.giftId) {
                        // The knapsack price is widened to Long to fit the message's price field.
                        val message = giftMessage(gift.title, gift.svga, gift.price.toLong())
                        listener?.onClickSendGift(message)
                        // Both listener methods are called, so a chat host and a call host each
                        // get their own notice; onClick receives no success callback.
                        listener?.onClick(message, null)
                    }
                }
            }
        }
        view.findViewById<TextView>(R.id.gift_indicator).setOnClickListener { showPage(false) }
        view.findViewById<TextView>(R.id.knapsack_indicator).setOnClickListener { showPage(true) }
        view.findViewById<TextView>(R.id.gift_recharge).setOnClickListener { listener?.onClickRecharge(chatId) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each intent updates only its cached list or the red dot and then redraws through
            // showPage, so results can arrive in any order.
            viewModel._intent.collect {
                when (it) {
                    is GiftPanelIntent.ShowGiftData -> gifts = it.gift
                    is GiftPanelIntent.ShowKnapsackData -> knapsackGifts = it.giftList
                    is GiftPanelIntent.ShowKnapsackRedDot -> view.findViewById<TextView>(R.id.knapsack_indicator)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, if (it.gift || it.prop) android.R.drawable.presence_online else 0, 0)
                }
                showPage(showKnapsack)
            }
        }
        // Both loads start on every view creation; their results return through the collector
        // above.
        viewModel.getGiftList()
        viewModel.getKnapsack()
    }

    override fun onResume() {
        super.onResume()
        // The balance is re-read on each resume because the stored coin count can change while the
        // panel is hidden.
        view?.findViewById<TextView>(R.id.diamond_num_text)?.text = "${MMKVUser.getUserCoin()}"
    }

    private fun showPage(knapsack: Boolean) {
        showKnapsack = knapsack
        (giftListView.adapter as com.drake.brv.BindingAdapter).models = if (knapsack) knapsackGifts else gifts
    }

    /** 聊天中余额不足时提示充值；通话页在 onClick 中自行判断 */
    private fun onPickGift(message: CustomGiftMessageBean.CustomGiftMessage) {
        // onClick is called for every pick before the balance check, because a call host judges
        // the balance itself.
        listener?.onClick(message, null)
        // The price is compared with the stored coins: price 100 against 80 coins asks for a
        // recharge, while an equal price sends.
        if (message.price > MMKVUser.getUserCoin()) {
            listener?.onClickRecharge(chatId)
        } else {
            listener?.onClickSendGift(message)
        }
    }

    /**
     * Every message carries exactly one gift; the title, svga and price are copied from the picked
     * item.
     */
    private fun giftMessage(title: String, svga: String, price: Long) = CustomGiftMessageBean.CustomGiftMessage().apply {
        this.title = title
        this.svga = svga
        this.price = price
        this.giftNumber = 1
    }
}
