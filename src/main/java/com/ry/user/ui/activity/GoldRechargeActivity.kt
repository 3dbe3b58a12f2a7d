/*
 * Shows the user's gold balance, lists purchasable gold packages in a three-column grid, and
 * starts a payment for the selected package through Alipay or WeChat. loadData asks the view model
 * for the balance and the packages, and onSubscribe receives each result as a RechargeGoldIntent
 * case. It then updates the balance text, the list or the weekly-card panel, opens a risk popup,
 * or hands a signed order to nativePay. The selected index mCheckPosition is shared by the list
 * binder, the recharge button and the weekly-card rule icon. A successful payment reported by
 * PayHelper requests the balance and packages again, so the screen refreshes along the same path.
 */
package com.ry.user.ui.activity

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviActivity
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.PayMethodType
import com.obreren.common.data.PayShowStatus
import com.obreren.common.data.entity.GoldBalanceRsp
import com.obreren.common.data.entity.PayOrderRsp
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.TextTool
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.ry.pay.PayCallback
import com.ry.pay.PayHelper
import com.ry.user.R
import com.ry.user.data.GoldPackageRsp
import com.ry.user.databinding.ActivityRechargeGoldBinding
import com.ry.user.databinding.ItemRechargeBinding
import com.ry.user.ui.dialog.RiskWarmingPopup
import com.ry.user.ui.dialog.WeeklyCardRulePopup
import com.ry.user.ui.intent.RechargeGoldIntent
import com.ry.user.ui.vm.RechargeGoldViewModel
import java.text.MessageFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoldRechargeActivity :
    MviActivity<ActivityRechargeGoldBinding, RechargeGoldViewModel, RechargeGoldIntent>(
        RechargeGoldViewModel::class.java,
        R.string.recharge_gold,
        false
    ) {
    //记录购买金币的位置
    private var mCheckPosition = 0

    //是否显示充值提示
    private var isRechargeRemind = true

    /**
     * Both requests are fire-and-forget; their results come back asynchronously through
     * intentCallback in onSubscribe, not as return values.
     */
    override fun loadData() {
        super.loadData()
        viewModel.goldBalance()
        viewModel.goldPackage()
    }

    override fun onSubscribe() {
        // Each view-model result is dispatched by its type; FinishRefresh is received but leaves
        // the screen unchanged.
        intentCallback { rechargeResult ->
            when (rechargeResult) {
                is RechargeGoldIntent.GoldBalance -> updateBalance(rechargeResult.goldBalance)
                is RechargeGoldIntent.GoldsPackage -> {
                    // An empty package list is ignored, so the previous list, the selection and
                    // the empty view stay as they were.
                    if (rechargeResult.goldsPackage.isNotEmpty()) {
                        // The selection is reset before the models are set so that the first item
                        // binds as selected. For example, when a reload after payment arrives
                        // while index 4 is chosen, the selection goes back to 0.
                        mCheckPosition = 0
                        binding.recyclerView
                            .setModels(rechargeResult.goldsPackage)
                        // The weekly-card panel follows the first package because it is now the
                        // selected one. packageType 1 shows its price and golds, and any other
                        // type hides the panel.
                        val goldPackageRsp = rechargeResult.goldsPackage[0]
                        if (goldPackageRsp.packageType == 1) {
                            updateWeeklyCardRuleView(goldPackageRsp.price, goldPackageRsp.totalGolds)
                        } else {
                            binding.groupWeeklyCard.remove()
                        }
                        binding.emptyView.root.remove()
                    }
                }
                is RechargeGoldIntent.RiskWarming -> {
                    // Only codes 1312, 1313 and 1316 open a popup, and any other code is dropped
                    // silently. 1313 differs by passing 2 as the popup's third argument and
                    // calling uploadVideoStatus from its second callback.
                    when (rechargeResult.response.code) {
                        1312 -> {
                            RiskWarmingPopup(
                                this, rechargeResult.response.message, 1,
                                {},
                                {}
                            ).showPopupWindow()
                        }

                        1313 -> {
                            RiskWarmingPopup(
                                this, rechargeResult.response.message, 2,
                                {},
                                { viewModel.uploadVideoStatus() }
                            ).showPopupWindow()
                        }

                        1316 -> {
                            RiskWarmingPopup(
                                this, rechargeResult.response.message, 1,
                                {},
                                {}
                            ).showPopupWindow()
                        }
                    }
                }
                is RechargeGoldIntent.NativePay -> {
                    nativePay(rechargeResult.paymentMethod, rechargeResult.paySign)
                }
                is RechargeGoldIntent.UploadVideoStatus -> {
                    // The secure-limit screen is opened with the case video for every type except
                    // 1.
                    if (rechargeResult.secureLimitRsp.type != 1) {
                        RouterTools.User.startSecureLimitActivity(
                            this,
                            rechargeResult.secureLimitRsp.caseVideo
                        )
                    }
                }
                is RechargeGoldIntent.FinishRefresh -> {
                }
            }
        }
        // Balance pushes from the shared bus update the two labels only; unlike updateBalance,
        // they are not written to MMKVUser here.
        SharedFlowBus.observer<FlowBusTag.AccountChange>(FlowBusTag.AccountChange(), lifecycle) {
            binding.tvBalance.text = it.rechargeGold.toString()
            binding.tvGiveBalance.text = it.freeGoldNum.toString()
        }
    }

    /**
     * 更新余额
     */
    private fun updateBalance(goldBalance: GoldBalanceRsp) {
        binding.tvBalance.text = goldBalance.totalAmount.toString()
        binding.tvGiveBalance.text = goldBalance.goldsFreeAmount.toString()
        // Both amounts are stored in MMKVUser, and initView reads the recharge amount from there
        // on the next visit before the server answers.
        MMKVUser.changeGold(goldBalance.totalAmount, goldBalance.goldsFreeAmount)
    }

    /**
     * native支付
     */
    private fun nativePay(paymentMethod: Int, paySign: PayOrderRsp) {
        // paymentMethod is matched against PayMethodType numbers; a value that matches neither
        // leaves the order unpaid with no feedback.
        if (paymentMethod == PayMethodType.ALiPay.no) {
            // The order's type chooses the Alipay flow: 1 uses orderStr, 2 and 3 use wapUrl, and
            // any other value falls back to the orderStr flow like 1.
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

                else -> mPayHelper.toALiPay(this, paySign.orderStr)
            }
        } else if (paymentMethod == PayMethodType.WechatPay.no) {
            // The WeChat request runs on the IO dispatcher inside lifecycleScope, so the launch is
            // tied to this activity's lifecycle.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    mPayHelper.toWechatPay(this@GoldRechargeActivity, paySign)
                }
            }
        }
    }

    /**
     * Views are set up before any data arrives, so the balance label shows the cached MMKVUser
     * value until goldBalance answers.
     */
    override fun initView() {
        initTitleBar()
        binding.tvBalance.text = MMKVUser.rechargeGoldNum.toString()

        // The grid starts with an empty model list; the packages are filled in later by
        // onSubscribe.
        binding.recyclerView.grid(3, scrollEnabled = true)    //垂直分割线
            .divider { setDivider(10, true) }
            .setup {
                addType<GoldPackageRsp> { R.layout.item_recharge }
                onBind {
                    // Each cell shows the total golds and the price prefixed with the yuan sign.
                    getModel<GoldPackageRsp>().let { m -> getBinding<ItemRechargeBinding>().run { tvGold.text = m.totalGolds.toString(); tvCash.text = "¥${m.price}" } }
                    // Selection is recomputed from mCheckPosition on every bind rather than stored
                    // in the model.
                    itemView.isSelected = modelPosition == mCheckPosition
                    itemView.setOnClickListener {
                        // Tapping the item that is already selected does nothing, which avoids a
                        // redundant rebind and a second panel update.
                        if (modelPosition == mCheckPosition) return@setOnClickListener
                        val lastPosition = mCheckPosition
                        mCheckPosition = modelPosition
                        // Both the old and the new positions are refreshed with a payload, which
                        // goes to onPayload and only toggles isSelected without rebinding the
                        // text. For example, moving from item 0 to item 2 refreshes items 0 and 2.
                        this@setup.notifyItemChanged(lastPosition, true)
                        this@setup.notifyItemChanged(mCheckPosition, true)
                        val goldPackage = getModel<GoldPackageRsp>()
                        if (goldPackage.packageType == 1) {
                            updateWeeklyCardRuleView(goldPackage.price, goldPackage.totalGolds)
                        } else {
                            binding.groupWeeklyCard.remove()
                        }
                    }
                }
                onPayload {
                    itemView.isSelected = modelPosition == mCheckPosition
                }
            }
            .models = emptyList()
        //初始化默认支付类型
        when (MMKVDevice.appConfigV2.defaultPayShowStatus) {
            // The configured show status decides which pay buttons appear; an unmatched status
            // leaves both buttons in their layout state.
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
        // The configured default method is preselected. If it matches neither value, no button is
        // selected, and the recharge button then sends WeChat because it checks only btnALiPay.
        when (MMKVDevice.appConfigV2.defaultPayType) {
            PayMethodType.WechatPay.no -> {
                binding.btnWechatPay.isSelected = true
            }

            PayMethodType.ALiPay.no -> {
                binding.btnALiPay.isSelected = true
            }
        }

        // The last six characters of the rule text are coloured; the text must be at least six
        // characters long, or the span range is invalid.
        val spannable = SpannableStringBuilder(binding.tvRechargeRule.text)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#4496F7")),
            binding.tvRechargeRule.text.length - 6,
            binding.tvRechargeRule.text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvRechargeRule.text = spannable
    }

    /**
     * 显示周卡规则弹框界面
     * @param goldPackage GoldPackageRsp 周卡实体
     */
    private fun showWeekCardRuleDialog(goldPackage: GoldPackageRsp) {
        // The popup receives the whole package, and its callback is empty.
        WeeklyCardRulePopup(this, goldPackage, {}).showPopupWindow()
    }

    /**
     * 更新周卡规则文案
     * @param price Int
     * @param totalGolds Int
     */
    private fun updateWeeklyCardRuleView(price: Int, totalGolds: Int) {
        // The panel is shown before its text is filled. MessageFormat puts the price into {0} and
        // the golds into {1} of weekly_card_desc, each wrapped in colour markup by TextTool, and
        // Html.fromHtml renders that markup. For example, price 30 and golds 300 appear as
        // coloured "30" and "300".
        binding.groupWeeklyCard.show()
        val weeklyCardDesc = MessageFormat.format(
            getString(R.string.weekly_card_desc),
            TextTool.wrapperColor("#FF7715", price.toString()),
            TextTool.wrapperColor("#FF7715", totalGolds.toString())
        )
        binding.tvWeeklyCardDesc.text =
            Html.fromHtml(weeklyCardDesc)
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        initToolBar(binding.toolbar)
        binding.toolbarTitle.setText(titleRes)
        // 充值余额框
        val rechargeBalanceParams =
            binding.layoutBalance.layoutParams as CollapsingToolbarLayout.LayoutParams
        // The balance card is placed 55 dp below the status bar height, because the layout is
        // drawn under the status bar (see immersionBar).
        rechargeBalanceParams.topMargin = statusBarHeight + 55.dp2px().toInt()
    }

    override fun initListener() {
        with(RxClickTools) {
            //金币规则
            binding.tvBalanceTag.setOnShakeProofClickListener {
                RouterTools.Main.startX5WebActivity(this@GoldRechargeActivity, WebRouter.GOLD_RULE, "")
            }
            //赠送金币规则
            binding.tvGiveBalanceTag.setOnShakeProofClickListener {
                RouterTools.Main.startX5WebActivity(this@GoldRechargeActivity, WebRouter.GIVE_GOLD_RULE, "")
            }
            // The two pay buttons act as a radio pair, so selecting one clears the other.
            binding.btnWechatPay.setOnShakeProofClickListener {
                it.isSelected = true
                binding.btnALiPay.isSelected = false
            }
            binding.btnALiPay.setOnShakeProofClickListener {
                it.isSelected = true
                binding.btnWechatPay.isSelected = false
            }
            binding.btnRecharge.setOnShakeProofClickListener {
                // The package comes from the adapter at mCheckPosition; if the list is empty or
                // the index is out of range, getModelOrNull yields null and no order is made. Type
                // 1 goes to createWeeklyCardPayOrder and other types to createPayOrder. The method
                // is Alipay only when its button is selected and WeChat otherwise. The signed
                // order arrives later as NativePay.
                binding.recyclerView.bindingAdapter.getModelOrNull<GoldPackageRsp>(mCheckPosition)?.apply {
                    if (this.packageType == 1) {
                        viewModel.createWeeklyCardPayOrder(
                            this.id,
                            if (binding.btnALiPay.isSelected) PayMethodType.ALiPay.no else PayMethodType.WechatPay.no
                        )
                        return@apply
                    } else {
                        viewModel.createPayOrder(
                            this.id,
                            if (binding.btnALiPay.isSelected) PayMethodType.ALiPay.no else PayMethodType.WechatPay.no
                        )
                    }
                }
            }
            binding.ivWeeklyCardRule.setOnShakeProofClickListener {
                // The rule popup is shown for whichever package is currently selected, using the
                // same null-safe lookup as the recharge button.
                binding.recyclerView.bindingAdapter.getModelOrNull<GoldPackageRsp>(mCheckPosition)?.let { showWeekCardRuleDialog(it) }
            }
            binding.tvRechargeRule.setOnShakeProofClickListener {
                RouterTools.Main.startX5WebActivity(
                    this@GoldRechargeActivity,
                    WebRouter.RECHARGE_RULE,
                    getString(R.string.recharge_rule_title)
                )
            }
        }
    }

    override fun immersionBar() {
        // The content is laid out under the status bar, and the toolbar is then pushed down by the
        // status bar height so that the status bar does not cover it.
        ImmersionBar.with(this, false)
            .fitsSystemWindows(false)
            .navigationBarColor(android.R.color.white)
            .fullScreen(false)
            .apply {
                val toolbarParams =
                    binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
                toolbarParams.topMargin = this@GoldRechargeActivity.statusBarHeight
            }
            .init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The detail menu is inflated only when a menu is supplied; otherwise the call defers to
        // the base class.
        menu?.let {
            menuInflater.inflate(R.menu.menu_detail, it)
            return true
        } ?: run {
            return super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The detail item opens the gold detail screen, and every other item goes to the base
        // handler.
        if (item.itemId == R.id.menu_detail) {
            RouterTools.User.startGoldDetailActivity(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The helper is created on first use, which is the first payment or else onDestroy. Its
     * callback clears isRechargeRemind and reloads the balance and packages, and that reload
     * resets the selection to the first package. Failure and cancellation do nothing.
     */
    private val mPayHelper by lazy {
        PayHelper().apply {
            setPayCallback(object : PayCallback {
                override fun paySuccess() {
                    isRechargeRemind = false
                    //充值成功 刷新余额。
                    viewModel.goldBalance()
                    viewModel.goldPackage()
                }

                override fun payFail(msg: String) {

                }

                override fun payCancel() {

                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pay helper is released after the base class teardown.
        mPayHelper.onDestroy()
    }
}
