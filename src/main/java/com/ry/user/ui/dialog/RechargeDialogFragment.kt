/*
 * Shows a grid of gold packages and a choice of two payment methods, creates a pay order for the
 * chosen package and passes the returned signature to the payment helper. onViewCreated wires the
 * views, starts two collectors on the view model's intent flows, then calls loadPackages(). That
 * result arrives as a GoldsPackage intent, which fills the grid and resets the selection. The
 * selected index mCheckPosition is shared by item binding, item clicks and the recharge button.
 * Subclasses override layoutRes and loadPackages() to reuse the same flow.
 */
package com.ry.user.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.PayMethodType
import com.obreren.common.tools.toastShort
import com.obreren.mvi.base.BaseIntent
import com.ry.pay.PayCallback
import com.ry.pay.PayHelper
import com.ry.user.R
import com.ry.user.data.GoldPackageRsp
import com.ry.user.databinding.ItemRechargeBinding
import com.ry.user.ui.intent.RechargeGoldIntent
import com.ry.user.ui.vm.RechargeGoldViewModel
import kotlinx.coroutines.launch

/**
 * 充值弹窗（余额不足时弹出）：金币套餐 + 支付方式，下单后调起支付。
 * 参数 fromPage / businessType（来源页、业务类型）随路由传入。
 */
open class RechargeDialogFragment : DialogFragment() {

    /**
     * Scoped to this fragment's ViewModelStore, not the activity's, and created on first access.
     */
    val viewModel by lazy { ViewModelProvider(this)[RechargeGoldViewModel::class.java] }

    //选中的套餐位置
    private var mCheckPosition = 0

    /**
     * onCreateView reads this, so an overriding layout must contain every view id that
     * onViewCreated looks up.
     */
    open val layoutRes = R.layout.dialog_fragment_recharge

    /** 加载套餐 */
    open fun loadPackages() = viewModel.goldPackage()

    /**
     * Created lazily, and onDestroy also accesses it. Only a successful payment closes the dialog;
     * after a failure or a cancel it stays open for another try.
     */
    private val mPayHelper by lazy {
        PayHelper().apply {
            setPayCallback(object : PayCallback {
                // dismissAllowingStateLoss is used because a plain dismiss throws if the host's
                // state is already saved when the payment result comes in.
                override fun paySuccess() = dismissAllowingStateLoss()
                override fun payFail(msg: String) {}
                override fun payCancel() {}
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val btnWechatPay = view.findViewById<View>(R.id.btnWechatPay)
        val btnALiPay = view.findViewById<View>(R.id.btnALiPay)
        // Three columns that start empty, so getModelOrNull returns null and the recharge button
        // does nothing until packages arrive.
        recyclerView.grid(3).setup {
            addType<GoldPackageRsp>(R.layout.item_recharge)
            onBind {
                getModel<GoldPackageRsp>().let { m -> getBinding<ItemRechargeBinding>().run { tvGold.text = m.totalGolds.toString(); tvCash.text = "¥${m.price}" } }
                // Selection is by index. A click stores the item's position and redraws the whole
                // list, so both the old cell and the new cell update.
                itemView.isSelected = modelPosition == mCheckPosition
                itemView.setOnClickListener { mCheckPosition = modelPosition; notifyDataSetChanged() }
            }
        }.models = emptyList()
        //默认支付方式
        btnALiPay.isSelected = MMKVDevice.appConfigV2.defaultPayType == PayMethodType.ALiPay.no
        btnWechatPay.isSelected = !btnALiPay.isSelected
        // The two buttons work as a radio pair, so exactly one of them is selected at any time.
        btnWechatPay.setOnClickListener { it.isSelected = true; btnALiPay.isSelected = false }
        btnALiPay.setOnClickListener { it.isSelected = true; btnWechatPay.isSelected = false }
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnRecharge).setOnClickListener {
            val method = if (btnALiPay.isSelected) PayMethodType.ALiPay.no else PayMethodType.WechatPay.no
            // packageType 1 is ordered through the weekly-card endpoint and every other type
            // through the normal one. Either result comes back as a NativePay intent.
            recyclerView.bindingAdapter.getModelOrNull<GoldPackageRsp>(mCheckPosition)?.let {
                if (it.packageType == 1) viewModel.createWeeklyCardPayOrder(it.id, method) else viewModel.createPayOrder(it.id, method)
            }
        }
        // Both collectors are bound to the view lifecycle, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel._baseIntent.collect { if (it is BaseIntent.ShowToast) toastShort(it.msg) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A new package list resets the selection to index 0 before replacing the models.
            // NativePay goes to Alipay with the order string, or to WeChat Pay with the whole sign
            // object, depending on the method echoed back with the order. Every other intent is
            // ignored.
            viewModel._intent.collect {
                when (it) {
                    is RechargeGoldIntent.GoldsPackage -> { mCheckPosition = 0; recyclerView.models = it.goldsPackage }
                    is RechargeGoldIntent.NativePay ->
                        if (it.paymentMethod == PayMethodType.ALiPay.no) mPayHelper.toALiPay(activity, it.paySign.orderStr)
                        else mPayHelper.toWechatPay(context, it.paySign)
                    else -> {}
                }
            }
        }
        // Requested last, after both collectors above have started, so the GoldsPackage result is
        // collected.
        loadPackages()
    }

    /**
     * The payment helper is released together with the fragment, not with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPayHelper.onDestroy()
    }
}
