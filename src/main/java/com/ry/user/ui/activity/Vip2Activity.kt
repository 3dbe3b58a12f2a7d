/*
 * Runs the VIP purchase screen: it loads the member's current package through VipOpenViewModel,
 * shows the membership badge and expiry, lists the equity items and lays out the price plans in a
 * three-column grid. The user picks a plan and a payment method, and the buy button asks the view
 * model to create a pay order. The payment data then arrives as a VipNativePay intent, and
 * nativePay hands it to PayHelper. A successful payment reloads the package so the badge and
 * expiry refresh. mCheckPosition is shared by the grid's bind and payload code and by the buy
 * button, and it is reset to 0 whenever a new price list is applied.
 */
package com.ry.user.ui.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviActivity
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
import com.obreren.mvi.tools.addTo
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
import com.ry.user.databinding.ActivityVip2Binding
import com.ry.user.databinding.ItemVipBinding
import com.ry.user.databinding.ItemVipEquityBinding
import com.ry.user.ui.intent.VipOpenIntent
import com.ry.user.ui.vm.VipOpenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Vip2Activity : MviActivity<ActivityVip2Binding, VipOpenViewModel, VipOpenIntent>(
    VipOpenViewModel::class.java,
    R.string.vip,
    false
) {

    /**
     * Position of the selected price plan. It starts at 0, so the first plan is preselected. The
     * grid compares it with modelPosition, and the buy button reads it as an adapter position.
     */
    private var mCheckPosition = 0

    /**
     * Built lazily, on the first nativePay or onDestroy call. Only a success has an effect: it
     * reloads the package, while cancel and failure are ignored.
     */
    private val mPayHelper by lazy {
        PayHelper().also { pay ->
            pay.setPayCallback(object : PayCallback {
                override fun paySuccess() {
                    viewModel.vipPackage(1)
                }

                override fun payCancel() {}

                override fun payFail(msg: String) {}

            })
        }
    }

    override fun immersionBar() {
        fullScreen()
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is VipOpenIntent.VipPackage -> {
                    // The level and expiry are stored in MMKVUser, so they outlive this screen.
                    MMKVUser.memberLevel = it.vipPackage.member.toLong()
                    MMKVUser.vipExpireTime = it.vipPackage.vipCreated
                    // Members 0 and 4 get no badge and see the upgrade prompt. Any other value
                    // shows the badge and expiry, but only the three Vip types pick an image, so
                    // an unmatched value keeps whatever image the tag already had.
                    if (it.vipPackage.member == 0 || it.vipPackage.member == 4) {
                        binding.ivVipTag.remove()
                        binding.tvIntroduce.text = "升级超级会员，畅享特权"
                    } else {
                        binding.ivVipTag.show()
                        binding.tvIntroduce.text = "会员有效时间至" + it.vipPackage.vipCreated
                        when (it.vipPackage.member) {
                            Vip.NormalVip.type -> {
                                binding.ivVipTag.load(this, R.drawable.icon_super_vip)
                            }

                            Vip.SVip.type -> {
                                binding.ivVipTag.load(this, R.drawable.icon_mine_important_vip)
                            }

                            Vip.SSVip.type -> {
                                binding.ivVipTag.load(this, R.drawable.icon_mine_super_vip)
                            }
                        }
                    }
                    // An empty list skips setModels, so the previously shown items stay on screen.
                    if (it.vipPackage.dayData.isNotEmpty()) {
                        binding.recycleView.setModels(it.vipPackage.dayData)
                    }
                    if (it.vipPackage.priceData.isNotEmpty()) {
                        // The selection is reset before the new models go in, so a position from
                        // an older, longer list can't point past the end.
                        mCheckPosition = 0
                        binding.recyclerViewVip.setModels(it.vipPackage.priceData)
                    }
                }
                is VipOpenIntent.VipNativePay -> {
                    nativePay(it.paymentMethod, it.paySign)
                }
            }
        }
    }

    override fun initView() {
        binding.nestedScrollview.isNestedScrollingEnabled = false

        binding.ivAvatar.loadRoundAvatar(this, MMKVUser.avatar)
        binding.tvName.text = MMKVUser.nickname
        binding.tvName.paint.isFakeBoldText = true

        // The list is set up with empty models, so the adapter exists before vipPackage delivers
        // data.
        binding.recycleView.linear().divider {
            orientation = DividerOrientation.VERTICAL
            includeVisible = true
            setDivider(11, true)
        }.setup {
            addType<VipDayRsp>(R.layout.item_vip_equity)
            onBind {
                val binding = getBindingOrNull<ItemVipEquityBinding>() ?: return@onBind
                val data = getModelOrNull<VipDayRsp>() ?: return@onBind
                binding.ivAvatar.load(context, data.url)
                binding.tvName.text = data.title
            }
        }.models = emptyList()

        binding.recyclerViewVip.grid(3).divider {
            orientation = DividerOrientation.GRID
            includeVisible = true
            setDivider(10, true)
        }.setup {
            addType<VipPriceRsp>(R.layout.item_vip)
            onBind {
                val binding = getBindingOrNull<ItemVipBinding>() ?: return@onBind
                val data = getModelOrNull<VipPriceRsp>() ?: return@onBind
                // A plan with no tag image hides the tag, so a recycled cell doesn't keep the
                // previous plan's image.
                if (data.url.isNotEmpty()) {
                    binding.ivTag.show()
                    binding.ivTag.load(itemView.context, data.url)
                } else {
                    binding.ivTag.hide()
                }
                binding.tvGold.text = data.title
                binding.tvCash.text = "￥" + data.total
                binding.tvDesc.text = "¥" + data.price
                // The selected state is recomputed on every bind, so recycled cells never carry a
                // stale highlight.
                binding.consRoot.isSelected = (modelPosition == mCheckPosition)
                // The tap stores the old position, selects this cell directly, then sends a
                // "check" payload to the old cell only, which onPayload unselects without a full
                // rebind. Example: 0 selected, tap 2 → mCheckPosition = 2, cell 2 selected, cell 0
                // evaluates 0 == 2 and goes unselected. Tapping the selected cell refreshes it and
                // it stays selected.
                binding.root.setOnClickListener {
                    val temp = mCheckPosition
                    mCheckPosition = modelPosition
                    binding.consRoot.isSelected = true
                    notifyItemChanged(temp, "check")
                }
            }
            // Only the "check" payload is handled, and any other payload is ignored.
            onPayload { payload ->
                val binding = getBindingOrNull<ItemVipBinding>() ?: return@onPayload
                payload.forEach { any ->
                    if (any == "check") {
                        binding.consRoot.isSelected = (modelPosition == mCheckPosition)
                    }
                }
            }
        }.models = emptyList()

        // Chooses which pay buttons are visible. A status matching none of the three leaves the
        // layout's defaults.
        val status = MMKVDevice.appConfigV2.defaultPayShowStatus
        if (status == PayShowStatus.WechatShow.status) {
            binding.btnWechatPay.show()
            binding.btnALiPay.remove()
        } else if (status == PayShowStatus.ALiShow.status) {
            binding.btnWechatPay.remove()
            binding.btnALiPay.show()
        } else if (status == PayShowStatus.AllShow.status) {
            binding.btnWechatPay.show()
            binding.btnALiPay.show()
        }

        // Preselects the default method. If it matches neither, both buttons stay unselected, and
        // the buy button then falls back to WechatPay.
        val payType = MMKVDevice.appConfigV2.defaultPayType
        if (payType == PayMethodType.WechatPay.no) {
            binding.btnWechatPay.isSelected = true
        } else if (payType == PayMethodType.ALiPay.no) {
            binding.btnALiPay.isSelected = true
        }

        // Highlight the trailing 13 characters of the rule text
        val spannableString = SpannableStringBuilder(binding.tvVipRule.text)
        // SPAN_EXCLUSIVE_INCLUSIVE also colours text later typed or appended at the end of the
        // span.
        val colorSpan = ForegroundColorSpan(Color.parseColor("#7D53FB"))
        spannableString.setSpan(
            colorSpan,
            binding.tvVipRule.text.length - 13,
            binding.tvVipRule.text.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvVipRule.text = spannableString
    }

    override fun initListener() {
        binding.ivBack.setOnShakeProofClickListener {
            finish()
        }.addTo(autoDisposable)

        // The two pay buttons act as a radio pair: selecting one clears the other.
        binding.btnWechatPay.setOnShakeProofClickListener {
            it.isSelected = true
            binding.btnALiPay.isSelected = false
        }
        binding.btnALiPay.setOnShakeProofClickListener {
            it.isSelected = true
            binding.btnWechatPay.isSelected = false
        }
        binding.btnVip.setOnShakeProofClickListener {
            // Resolves the selected item through the adapter, allowing for headers and footers.
            // Models are indexed by position minus headerCount, so an out-of-range position or a
            // non-VipPriceRsp item yields null, and nothing is ordered.
            val data: VipPriceRsp? = binding.recyclerViewVip.bindingAdapter.run {
                when {
                    isHeader(mCheckPosition) -> headers[mCheckPosition] as? VipPriceRsp
                    isFooter(mCheckPosition) -> footers[mCheckPosition - headerCount - modelCount] as? VipPriceRsp
                    else -> models?.getOrNull(mCheckPosition - headerCount) as? VipPriceRsp
                }
            }
            data?.let {
                // Sends the plan's month, a constant 1 and the method. Alipay is chosen only when
                // its button is selected, and anything else is sent as WechatPay.
                viewModel.createPayOrder(
                    it.month,
                    1,
                    if (binding.btnALiPay.isSelected) PayMethodType.ALiPay.no else PayMethodType.WechatPay.no
                )
            }
        }
        // Opens the recharge-rule page in the web activity, titled from resources.
        binding.tvVipRule.setOnShakeProofClickListener {
            RouterTools.Main.startX5WebActivity(
                this, WebRouter.VIP_RECHARGE_RULE, getString(
                    R.string.vip_recharge_rule_title
                )
            )
        }
    }

    override fun loadData() {
        // This is the same request that paySuccess repeats after a payment.
        viewModel.vipPackage(1)
    }

    /**
     * Alipay is chosen by paySign.type: 1 uses orderStr with toALiPay, 2 uses wapUrl with
     * toAliWapPay, 3 uses wapUrl with toAliDgPay, and any other type falls back to orderStr. A
     * payment method matching neither type does nothing.
     */
    private fun nativePay(paymentMethod: Int, paySign: PayOrderRsp) {
        if (paymentMethod == PayMethodType.ALiPay.no) {
            when (paySign.type) {
                1 -> {
                    mPayHelper.toALiPay(this, paySign.orderStr)
                }

                2 -> {
                    mPayHelper.toAliWapPay(this, paySign.wapUrl)
                }

                3 -> {
                    mPayHelper.toAliDgPay(this, paySign.wapUrl)
                }

                else -> {
                    mPayHelper.toALiPay(this, paySign.orderStr)
                }
            }
        } else if (paymentMethod == PayMethodType.WechatPay.no) {
            // The WeChat call runs on the IO dispatcher inside lifecycleScope, so the coroutine is
            // cancelled when the activity is destroyed.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    mPayHelper.toWechatPay(
                        this@Vip2Activity,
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

    override fun onDestroy() {
        super.onDestroy()
        // PayHelper is released after the base class has torn down its own state.
        mPayHelper.onDestroy()
    }

}
