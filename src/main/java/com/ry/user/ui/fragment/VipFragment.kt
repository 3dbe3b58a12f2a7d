/*
 * Shows the VIP membership screen and starts payment for a chosen package. lazyLoad calls
 * viewModel.vipPackage(1), and the VipPackage intent stores the member level and expiry in
 * MMKVUser, sets the tag and intro text, and fills the equity list and the 3-column price grid
 * that initView set up. mCheckPosition is shared by the grid's bind, click and payload code and by
 * the buy button. The buy button turns the selected card into a createPayOrder call, and the
 * VipNativePay intent then passes the signed order to PayHelper through nativePay. A successful
 * payment requests the package again so the new level shows.
 */
package com.ry.user.ui.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviFragment
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.PayMethodType
import com.obreren.common.data.PayShowStatus
import com.obreren.common.data.Vip
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.extend.hide
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.load
import com.obreren.common.tools.loadRoundAvatar
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.ry.pay.PayCallback
import com.ry.pay.PayHelper
import com.ry.user.R
import com.ry.user.data.VipDayRsp
import com.ry.user.data.VipPriceRsp
import com.ry.user.databinding.FragmentNormalVipBinding
import com.ry.user.databinding.ItemVipBinding
import com.ry.user.databinding.ItemVipEquityBinding
import com.ry.user.ui.intent.VipOpenIntent
import com.ry.user.ui.vm.VipOpenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipFragment :
    MviFragment<FragmentNormalVipBinding, VipOpenViewModel, VipOpenIntent>(
        VipOpenViewModel::class.java,
    ) {

    /**
     * Adapter position of the selected price card. It is reset to 0 whenever a non-empty price
     * list arrives, so the first card starts selected, and btnVip reads it to find the package to
     * buy.
     */
    private var mCheckPosition = 0

    /**
     * Created on first use. Only success has an effect: it reloads the package with the same
     * argument lazyLoad uses. Cancel and failure leave the screen as it is.
     */
    private val mPayHelper by lazy {
        PayHelper().apply {
            setPayCallback(object : PayCallback {
                override fun paySuccess() {
                    viewModel.vipPackage(1)
                }

                override fun payCancel() {

                }

                override fun payFail(msg: String) {

                }

            })
        }
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {

                is VipOpenIntent.VipPackage -> {
                    // Saved to MMKVUser before the UI update, so later readers of MMKVUser see the
                    // level and expiry from the server.
                    MMKVUser.memberLevel = it.vipPackage.member.toLong()
                    MMKVUser.vipExpireTime = it.vipPackage.vipCreated

                    // Member 0 means no membership. Any other value shows the tag and the expiry.
                    // A level matching none of the three Vip types keeps the tag visible with
                    // whatever image it already had.
                    if (it.vipPackage.member  == 0) {
                        binding.ivVipTag.remove()
                        binding.tvIntroduce.text = "升级钻石VIP，畅享特权"
                    } else {
                        binding.ivVipTag.show()
                        binding.tvIntroduce.text = "会员有效时间至${it.vipPackage.vipCreated}"
                        if (it.vipPackage.member == Vip.NormalVip.type) {
                            binding.ivVipTag.load(getContext(), R.drawable.icon_mine_normal_vip)
                        } else if (it.vipPackage.member == Vip.SVip.type) {
                            binding.ivVipTag.load(getContext(), R.drawable.icon_mine_important_vip)
                        } else if (it.vipPackage.member == Vip.SSVip.type) {
                            binding.ivVipTag.load(getContext(), R.drawable.icon_mine_super_vip)
                        }
                    }

                    //设置Vip专属权益
                    if (it.vipPackage.dayData.isNotEmpty()) {
                        binding.recycleView.models = it.vipPackage.dayData
                    }

                    //设置Vip充值价格
                    if (it.vipPackage.priceData.isNotEmpty()) {
                        // Reset before the new models are bound, so the position cannot point past
                        // the end of a shorter list.
                        mCheckPosition = 0
                        binding.recyclerViewVip.models = it.vipPackage.priceData
                    }
                }

                is VipOpenIntent.VipNativePay -> {
                    nativePay(it.paymentMethod, it.paySign)
                }

            }
        }
    }

    override fun initView() {

        // Turned off on the scroll view itself, so it does not pass nested scroll events to an
        // enclosing parent.
        binding.nestedScrollview.isNestedScrollingEnabled = false
        binding.ivAvatar.loadRoundAvatar(getContext(), MMKVUser.avatar)
        binding.tvName.text = MMKVUser.nickname
        binding.tvName.paint.isFakeBoldText = true

        // Vertical equity list, with 11 dp spacing that also covers the outer edges.
        binding.recycleView.linear().divider {
            orientation = DividerOrientation.VERTICAL
            setIncludeVisible(true)
            setDivider(11, true)
        }.setup {
            addType<VipDayRsp>(R.layout.item_vip_equity)
            onBind {
                val itemBind = getBindingOrNull<ItemVipEquityBinding>() ?: return@onBind
                val model = getModelOrNull<VipDayRsp>() ?: return@onBind
                itemBind.ivAvatar.load(context, model.url)
                itemBind.tvName.text = (model.title)
            }
        }.models = emptyList()

        // Three price cards per row, with 10 dp spacing in both directions including the edges.
        binding.recyclerViewVip.grid(3, scrollEnabled = true)
            .divider {
                orientation = DividerOrientation.GRID
                setIncludeVisible(true)
                setDivider(10, true)
            }.setup {
                addType<VipPriceRsp> { R.layout.item_vip }
                onBind {
                    val itemBind = getBindingOrNull<ItemVipBinding>() ?: return@onBind
                    val model = getModelOrNull<VipPriceRsp>() ?: return@onBind
                    if (model.url.isNotEmpty()) {
                        itemBind.ivTag.show()
                        itemBind.ivTag.load(itemView.getContext(), model.url)
                    } else {
                        itemBind.ivTag.hide()
                    }

                    itemBind.tvGold.text = model.title
                    itemBind.tvCash.text = ("￥" + model.total)
                    itemBind.tvDesc.text = ("¥" + model.price)

                    // A full bind works out the selection from mCheckPosition. A partial rebind
                    // does this in onPayload.
                    itemBind.consRoot.setSelected(modelPosition == mCheckPosition)

                    // Only the old card is notified. The clicked card is marked selected directly.
                    // Example: with card 0 selected, tapping card 2 sets mCheckPosition to 2 and
                    // sends "check" to position 0. onPayload there compares 0 with 2 and clears
                    // it, without reloading the card's image.
                    itemBind.root.setOnClickListener {
                        val oldPosition = mCheckPosition
                        mCheckPosition = modelPosition
                        itemBind.consRoot.setSelected(true)
                        notifyItemChanged(oldPosition, "check")
                    }

                }

                // Handles the partial rebind from notifyItemChanged(..., "check"). Other payloads
                // are ignored.
                onPayload { payload ->
                    val itemBind = getBindingOrNull<ItemVipBinding>() ?: return@onPayload
                    for (data in payload) {
                        if (data == "check") {
                            itemBind.consRoot.setSelected(modelPosition == mCheckPosition)
                        }
                    }
                }

            }.models = listOf()

        // Sets which pay buttons are visible. An unknown status leaves both buttons as the layout
        // defines them.
        val payShowStatus = MMKVDevice.appConfigV2.defaultPayShowStatus
        if (payShowStatus == PayShowStatus.WechatShow.status) {  //默认展示微信支付
            binding.btnWechatPay.show()
            binding.btnALiPay.remove()
        } else if (payShowStatus == PayShowStatus.ALiShow.status) { //默认展示支付宝支付
            binding.btnWechatPay.remove()
            binding.btnALiPay.show()
        } else if (payShowStatus == PayShowStatus.AllShow.status) { //默认展示支付宝、微信支付
            binding.btnWechatPay.show()
            binding.btnALiPay.show()
        }

        // If neither type matches, both buttons stay unselected. The buy button then sends WeChat,
        // because it only checks whether Alipay is selected.
        val defaultPayType = MMKVDevice.appConfigV2.defaultPayType
        if (defaultPayType == PayMethodType.WechatPay.no) {
            binding.btnWechatPay.setSelected(true)
        } else if (defaultPayType == PayMethodType.ALiPay.no) {
            binding.btnALiPay.setSelected(true)
        }

        // Colours the last 13 characters of the rule text. The text needs at least 13 characters,
        // otherwise the start index is negative and setSpan throws.
        val style: SpannableStringBuilder = SpannableStringBuilder(binding.tvVipRule.text)
        style.setSpan(
            ForegroundColorSpan(Color.parseColor("#7D53FB")),
            binding.tvVipRule.text.length - 13, binding.tvVipRule.text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvVipRule.text = (style)

    }

    override fun initListener() {
        //微信支付
        with(RxClickTools) {
            // The two pay buttons act as a radio pair: selecting one clears the other.
            binding.btnWechatPay.setOnShakeProofClickListener {
                it.setSelected(true)
                binding.btnALiPay.setSelected(false)
            }
        }

        //支付宝支付
        with(RxClickTools) {
            binding.btnALiPay.setOnShakeProofClickListener {
                it.setSelected(true)
                binding.btnWechatPay.setSelected(false)
            }
        }

        //充值会员
        with(RxClickTools) {
            binding.btnVip.setOnShakeProofClickListener {
                var vipPriceRsp: VipPriceRsp? = null
                val bindingAdapter = binding.recyclerViewVip.bindingAdapter
                // Converts the adapter position into an index of the header, footer or model list.
                // Example: with no headers, position 2 reads models[2]. getOrNull returns null
                // when the index is out of range, and then no order is created.
                if (bindingAdapter.isHeader(mCheckPosition)) {
                    vipPriceRsp =
                        bindingAdapter.headers[mCheckPosition] as? VipPriceRsp
                } else if (bindingAdapter.isFooter(mCheckPosition)) {
                    vipPriceRsp =
                        bindingAdapter.footers[mCheckPosition - bindingAdapter.headerCount - bindingAdapter.modelCount] as? VipPriceRsp
                } else {
                    vipPriceRsp = bindingAdapter.models?.getOrNull(mCheckPosition - bindingAdapter.headerCount) as? VipPriceRsp
                }
                if (vipPriceRsp != null) {
                    // Sends the package's month, the constant 1, and the selected pay method.
                    viewModel.createPayOrder(vipPriceRsp.month,
                            1,
                            if (binding.btnALiPay.isSelected) PayMethodType.ALiPay.no else PayMethodType.WechatPay.no)
                }
            }
        }

        //vip充值规则
        with(RxClickTools) {
            binding.tvVipRule.setOnShakeProofClickListener {
                // Opens the recharge rule page in the web activity, with its title from resources.
                RouterTools.Main.startX5WebActivity(getContext(),
                    WebRouter.VIP_RECHARGE_RULE,
                    getString(R.string.vip_recharge_rule_title)
                    )
            }
        }

    }

    /**
     * First load of the package data. paySuccess repeats the same request.
     */
    override fun lazyLoad() {
        viewModel.vipPackage(1)
    }

    //原生支付
    private fun nativePay(paymentMethod: Int, paySign: PayOrderRsp) {
        // For Alipay, paySign.type chooses the route. Type 1 and unknown types use the SDK with
        // orderStr, type 2 uses the wap page and type 3 uses toAliDgPay, both with wapUrl.
        if (paymentMethod == PayMethodType.ALiPay.no) {
            when (paySign.type) {
                1 -> { //SDK
                    mPayHelper.toALiPay(activity, paySign.orderStr)
                }

                2 -> { //H5
                    mPayHelper.toAliWapPay(activity, paySign.wapUrl)
                }

                3 -> {
                    mPayHelper.toAliDgPay(activity, paySign.wapUrl)
                }

                else -> {
                    mPayHelper.toALiPay(activity, paySign.orderStr)
                }
            }
        } else if (paymentMethod == PayMethodType.WechatPay.no) {
            // The WeChat call runs on the IO dispatcher inside lifecycleScope, so it is cancelled
            // with the fragment's lifecycle. Payment methods other than Alipay and WeChat do
            // nothing.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    mPayHelper.toWechatPay(getContext(),
                        paySign.appId,
                        paySign.prepayId,
                        paySign.timestamp,
                        paySign.nonceStr,
                        paySign.partnerId,
                        paySign.sign)
                }
            }
        }
    }

    /**
     * Releases the helper after the base teardown. Because the helper is lazy, this creates one if
     * no payment was started.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPayHelper.onDestroy()
    }

}
