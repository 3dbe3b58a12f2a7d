/*
 * Shows the user's current VIP status and lets them buy a VIP package. lazyLoad asks the ViewModel
 * for package data. The resulting VipPackage intent fills the badge and text, the equity list and
 * the three-column price grid. Tapping a price cell records its index in mCheckPosition. btnVip
 * reads that index, together with the selected pay button, to request an order. A VipNativePay
 * intent then routes the signed order to PayHelper, and a successful payment fetches the package
 * again so the status refreshes.
 */
package com.ry.user.ui.fragment

import android.content.Context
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
import com.obreren.common.tools.loadRoundAvatar
import com.obreren.common.tools.load
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.ry.pay.PayCallback
import com.ry.pay.PayHelper
import com.ry.user.R
import com.ry.user.data.VipDayRsp
import com.ry.user.data.VipPriceRsp
import com.ry.user.databinding.FragmentImportantVipBinding
import com.ry.user.databinding.ItemVipBinding
import com.ry.user.databinding.ItemVipEquityBinding
import com.ry.user.ui.intent.VipOpenIntent
import com.ry.user.ui.vm.VipOpenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SVipFragment :
    MviFragment<FragmentImportantVipBinding, VipOpenViewModel, VipOpenIntent>(VipOpenViewModel::class.java) {

    /**
     * Index of the selected cell in the price grid. It is written by cell clicks, reset to 0 when
     * new price data arrives, and read by btnVip. If no model exists at this index, the ?. chain
     * in btnVip skips the order.
     */
    private var mCheckPosition = 0
    /**
     * The helper is created lazily on first use. Only paySuccess acts: it repeats the lazyLoad
     * request with the same argument 2, so the badge and expiry text show the new membership.
     */
    private val mPayHelper: PayHelper by lazy {
        PayHelper().apply {
            setPayCallback(object : PayCallback {
                override fun paySuccess() {
                    viewModel.vipPackage(2)
                }

                override fun payCancel() {
                }

                override fun payFail(msg: String?) {
                }

            })
        }
    }

    /**
     * Handles the two intents the ViewModel emits: one carries a signed order to pay, the other
     * carries the package data to show.
     */
    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is VipOpenIntent.VipNativePay -> {
                    nativePay(it.paymentMethod, it.paySign)
                }

                is VipOpenIntent.VipPackage -> {
                    // Saves the level and expiry to MMKVUser before the views change, so later
                    // reads of MMKVUser see the new membership.
                    MMKVUser.memberLevel = it.vipPackage.member.toLong()
                    MMKVUser.vipExpireTime = it.vipPackage.vipCreated
                    // A member value of 0 hides the badge and shows the upgrade prompt. A nonzero
                    // value that matches none of the three Vip types keeps the badge visible with
                    // whatever image it already held.
                    if (it.vipPackage.member == 0) {
                        binding.ivVipTag.remove()
                        binding.tvIntroduce.text = "升级尊贵VIP，畅享特权"
                    } else {
                        binding.ivVipTag.show()
                        binding.tvIntroduce.text = "会员有效时间至${it.vipPackage.vipCreated}"
                        when (it.vipPackage.member) {
                            Vip.NormalVip.type -> {
                                binding.ivVipTag.load(context, R.drawable.icon_mine_normal_vip)
                            }

                            Vip.SVip.type -> {
                                binding.ivVipTag.load(context, R.drawable.icon_mine_important_vip)
                            }

                            Vip.SSVip.type -> {
                                binding.ivVipTag.load(context, R.drawable.icon_mine_super_vip)
                            }
                        }
                    }
                    // An empty list leaves the rows already shown in place rather than clearing
                    // them.
                    if (it.vipPackage.dayData.isNotEmpty()) {
                        binding.recycleView.setModels(it.vipPackage.dayData)
                    }
                    if (it.vipPackage.priceData.isNotEmpty()) {
                        // Resets the selection before the rows bind, so the first price cell comes
                        // up selected for each new price list.
                        mCheckPosition = 0
                        binding.recyclerViewVip.setModels(it.vipPackage.priceData)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.nestedScrollview.isNestedScrollingEnabled = false
        binding.ivAvatar.loadRoundAvatar(context, MMKVUser.avatar)
        binding.tvName.apply {
            text = MMKVUser.nickname
            paint.isFakeBoldText = true
        }
        // The equity list is a vertical list with 11-unit dividers. Its models start empty and are
        // filled by the VipPackage intent.
        binding.recycleView.linear().divider {
            orientation = DividerOrientation.VERTICAL
            includeVisible = true
            setDivider(11, true)
        }.setup {
            addType<VipDayRsp> { R.layout.item_vip_equity }
            onBind {
                val itemBind = getBindingOrNull<ItemVipEquityBinding>() ?: return@onBind
                val itemData = getModelOrNull<VipDayRsp>() ?: return@onBind
                itemBind.ivAvatar.load(context, itemData.url)
                itemBind.tvName.text = itemData.title
            }
        }.setModels(emptyList())
        // The price grid has three columns and 10-unit dividers. It also starts empty until price
        // data arrives.
        binding.recyclerViewVip.grid(3).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(10, true)
        }.setup {
            addType<VipPriceRsp> { R.layout.item_vip }
            onBind {
                val itemBind = getBindingOrNull<ItemVipBinding>() ?: return@onBind
                val itemData = getModelOrNull<VipPriceRsp>() ?: return@onBind
                if (itemData.url.isNotEmpty()) {
                    itemBind.ivTag.show()
                    itemBind.ivTag.load(itemView.context, itemData.url)
                } else {
                    itemBind.ivTag.hide()
                }
                itemBind.tvGold.text = itemData.title
                itemBind.tvCash.text = "￥" + itemData.total
                itemBind.tvDesc.text = "¥" + itemData.price
                // On each full bind, a cell's selected state is derived from mCheckPosition.
                itemBind.consRoot.isSelected = modelPosition == mCheckPosition
                // A click selects this cell directly and sends a "check" payload to the previously
                // selected cell, which deselects itself in onPayload without a full rebind.
                // Example: with 0 selected, tapping cell 2 sets mCheckPosition to 2, and cell 0
                // then evaluates 0 == 2 as false. Tapping the already selected cell recomputes
                // true for it.
                itemBind.root.setOnClickListener {
                    val oldCheckPosition = mCheckPosition
                    mCheckPosition = modelPosition
                    itemBind.consRoot.isSelected = true
                    notifyItemChanged(oldCheckPosition, "check")
                }
            }
            // Only the "check" payload is acted on; any other payload value is ignored.
            onPayload {
                val itemBind = getBindingOrNull<ItemVipBinding>() ?: return@onPayload
                it.forEach { p ->
                    when (p) {
                        "check" -> {
                            itemBind.consRoot.isSelected = modelPosition == mCheckPosition
                        }
                    }
                }
            }
        }.setModels(emptyList())

        // The app config decides which pay buttons are visible. A status matching none of the
        // three cases leaves the layout's own visibility unchanged.
        when (MMKVDevice.getAppConfigV2().defaultPayShowStatus) {
            PayShowStatus.WechatShow.status -> {
                binding.btnWechatPay.show()
                binding.btnALiPay.remove()
            }
            PayShowStatus.ALiShow.status -> {
                binding.btnWechatPay.remove()
                binding.btnALiPay.show()
            }
            PayShowStatus.AllShow.status -> {
                binding.btnWechatPay.show()
                binding.btnALiPay.show()
            }
        }
        // Preselects the configured default method. If neither type matches, neither button is
        // selected, and btnVip then falls back to WeChat because it tests only the Alipay button.
        when (MMKVDevice.getAppConfigV2().defaultPayType) {
            PayMethodType.WechatPay.no -> {
                binding.btnWechatPay.isSelected = true
            }
            PayMethodType.ALiPay.no -> {
                binding.btnALiPay.isSelected = true
            }
        }
        // Colors the last 13 characters of the rule text, so the text must be at least 13
        // characters long. EXCLUSIVE_INCLUSIVE means text later appended at the end would take the
        // color too.
        val spannableBuilder = SpannableStringBuilder(binding.tvVipRule.text)
        spannableBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#7D53FB")),
            binding.tvVipRule.text.length - 13,
            binding.tvVipRule.text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvVipRule.text = spannableBuilder
    }

    override fun initListener() {
        // The two pay buttons behave as a radio pair: selecting one clears the other.
        binding.btnWechatPay.setOnShakeProofClickListener {
            it.isSelected = true
            binding.btnALiPay.isSelected = false
        }
        binding.btnALiPay.setOnShakeProofClickListener {
            it.isSelected = true
            binding.btnWechatPay.isSelected = false
        }
        // Requests an order for the selected price's month with id 2. The method is Alipay only if
        // its button is selected, otherwise WeChat.
        binding.btnVip.setOnShakeProofClickListener {
            binding.recyclerViewVip.bindingAdapter.getModelOrNull<VipPriceRsp>(
                position = mCheckPosition
            )?.apply {
                viewModel.createPayOrder(
                    month = this.month,
                    id = 2,
                    paymentMethod = if (binding.btnALiPay.isSelected) PayMethodType.ALiPay.no else PayMethodType.WechatPay.no
                )
            }
        }
        // Opens the recharge rule page in the web activity.
        binding.tvVipRule.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(
                context,
                WebRouter.VIP_RECHARGE_RULE,
                getString(R.string.vip_recharge_rule_title)
            )
        }
    }

    /**
     * The first fetch of package data, made with the same argument that paySuccess uses.
     */
    override fun lazyLoad() {
        viewModel.vipPackage(2)
    }

    /**
     * Routes by payment method. For Alipay, paySign.type picks the flow: 1 sends orderStr to
     * native pay, 2 sends wapUrl to wap pay, 3 sends wapUrl to toAliDgPay, and any other type
     * falls back to native pay with orderStr. WeChat runs on the IO dispatcher inside
     * lifecycleScope, so it is tied to this fragment's lifecycle. Any other method does nothing.
     */
    private fun nativePay(paymentMethod: Int, paySign: PayOrderRsp) {
        when (paymentMethod) {
            PayMethodType.ALiPay.no -> {
                when (paySign.type) {
                    1 -> {
                        //原生支付
                        mPayHelper.toALiPay(
                            this@SVipFragment.activity,
                            paySign.orderStr
                        )
                    }
                    2 -> {
                        //Wap支付
                        mPayHelper.toAliWapPay(
                            this@SVipFragment.activity,
                            paySign.wapUrl
                        )
                    }
                    3 -> {
                        mPayHelper.toAliDgPay(
                            this@SVipFragment.activity as Context,
                            paySign.wapUrl
                        )
                    }
                    else -> {
                        mPayHelper.toALiPay(
                            this@SVipFragment.activity,
                            paySign.orderStr
                        )
                    }
                }
            }
            PayMethodType.WechatPay.no -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        mPayHelper.toWechatPay(
                            context,
                            paySign.appId,
                            paySign.prepayId,
                            paySign.timestamp,
                            paySign.nonceStr,
                            paySign.partnerId,
                            paySign.sign
                        )
                    }
                }
            }
        }
    }

    /**
     * Because mPayHelper is lazy, this call creates the helper if no payment was ever started,
     * just before releasing it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPayHelper.onDestroy()
    }
}
