/*
 * Shows a new-user recharge offer: a price line and a buy button are styled with spans built from
 * the response's original and new prices, and the offer's package picture and description are
 * displayed. The default pay method and which pay buttons are visible both come from
 * MMKVDevice.getAppConfigV2(). The two pay buttons act as a single choice through their selected
 * state. Pressing recharge passes this popup, the product id and the chosen PayMethodType to the
 * caller's callback, which handles payment itself.
 */
package com.ry.message.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.PayMethodType
import com.obreren.common.data.PayShowStatus
import com.obreren.common.data.entity.NewUserRechargeRsp
import com.obreren.common.extend.asString
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.load
import com.obreren.mvi.tools.RxClickTools
import com.ry.message.R
import java.text.MessageFormat
import razerdp.basepopup.BasePopupWindow

class NewUserRechargePopup(context: Context,
                           rechargeMessage: NewUserRechargeRsp,
                           onRechargeClick: (anchor: BasePopupWindow, productId: Long, payMethodType: PayMethodType) -> Unit,
): BasePopupWindow(context) {

    private val ivClose by lazy { findViewById<AppCompatImageView>(R.id.ivClose) }

    private val tvPrice by lazy { findViewById<AppCompatTextView>(R.id.tvPrice) }

    private val ivPackage by lazy { findViewById<AppCompatImageView>(R.id.ivPackage) }

    val btnWechatPay by lazy { findViewById<AppCompatButton>(R.id.btnWechatPay) }

    private val btnALiPay by lazy { findViewById<AppCompatButton>(R.id.btnALiPay) }

    private val btnRecharge by lazy { findViewById<AppCompatButton>(R.id.btnRecharge) }

    private val tvTips by lazy { findViewById<AppCompatTextView>(R.id.tvTips) }

    init {
        // The content view must be set before initViews, because each lazy view property calls
        // findViewById when it is first used.
        setContentView(R.layout.dialog_recharge_new_user)
        initViews(rechargeMessage, onRechargeClick)
    }

    private fun initViews(rechargeResponse: NewUserRechargeRsp,
                          onRechargeClick: (anchor: BasePopupWindow, productId: Long, payMethodType: PayMethodType) -> Unit){
        // The template receives originPrice as argument 0 and price as argument 1, so the spans
        // below expect the original price to appear before the new price.
        val priceTipsText = MessageFormat.format(
            context.getString(R.string.dialog_recharge_new_user_price_tips),
            rechargeResponse.originPrice,
            rechargeResponse.price
        )
        val priceText = SpannableStringBuilder(priceTipsText)
        // The spans are placed by searching for each price's toString text inside the formatted
        // string.
        val originPriceStart = priceText.indexOf(rechargeResponse.originPrice.toString())
        val originPriceEnd =  originPriceStart + rechargeResponse.originPrice.toString().length
        // The new price is searched for only after the original price ends. With origin 30 and
        // price 3, a search from the start would find the "3" inside "30".
        val newPriceStart = priceText.indexOf(rechargeResponse.price.toString(), originPriceEnd)
        val newPriceEnd =  newPriceStart + rechargeResponse.price.toString().length
        // The same 20dp size and colour are applied to both prices, and only the original price is
        // struck through. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end extends the
        // span.
        priceText.setSpan(
            AbsoluteSizeSpan(20, true), originPriceStart,
            originPriceEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        priceText.setSpan(
            ForegroundColorSpan(Color.parseColor("#FDCF38")), originPriceStart,
            originPriceEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        priceText.setSpan(
            StrikethroughSpan(), originPriceStart, originPriceEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        priceText.setSpan(
            AbsoluteSizeSpan(20, true), newPriceStart,
            newPriceEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        priceText.setSpan(
            ForegroundColorSpan(Color.parseColor("#FDCF38")), newPriceStart,
            newPriceEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tvPrice.text = priceText
        ivPackage.load(context, rechargeResponse.packagePic)
        val rightNowBuyText = R.string.right_now_buy.asString(context)
        val newPriceTips = "\uFFE5${rechargeResponse.price}"
        val originPriceTips = "\uFFE5${rechargeResponse.originPrice}"
        // The button text is the buy label, a space, the original price and then the new price,
        // with no separator between the two prices.
        val buyText = SpannableStringBuilder(rightNowBuyText).append(" ").append(
            originPriceTips).append(newPriceTips)
        val newPriceStart2 = buyText.indexOf(newPriceTips, originPriceEnd)
        val newPriceEnd2 =  newPriceStart2 + newPriceTips.length
        // The original price is searched for from index 0 of the button text and gets a 12dp size
        // and a strikethrough.
        val originPriceStart2 = buyText.indexOf(originPriceTips, 0)
        val originPriceEnd2 =  originPriceStart2 + originPriceTips.length
        buyText.setSpan(
            AbsoluteSizeSpan(24, true), newPriceEnd2,
            newPriceEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        buyText.setSpan(
            AbsoluteSizeSpan(12, true), originPriceStart2,
            originPriceEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        buyText.setSpan(
            StrikethroughSpan(), originPriceStart2,
            originPriceEnd2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // If the configured type matches neither pay method, neither button starts selected. The
        // recharge click then reports ALiPay, because it checks only the WeChat button.
        val type = MMKVDevice.getAppConfigV2().defaultPayType
        if (type == PayMethodType.WechatPay.no) {
            btnWechatPay.isSelected = true
        } else if (type == PayMethodType.ALiPay.no) {
            btnALiPay.isSelected = true
        }
        // A status matching none of the three cases leaves both buttons as the layout defines
        // them.
        val defaultPayShowStatus = MMKVDevice.getAppConfigV2().defaultPayShowStatus
        if (defaultPayShowStatus == PayShowStatus.WechatShow.status) {
            btnWechatPay.show()
            btnALiPay.remove()
        } else if (defaultPayShowStatus == PayShowStatus.ALiShow.status) {
            btnWechatPay.remove()
            btnALiPay.show()
        } else if (defaultPayShowStatus == PayShowStatus.AllShow.status) {
            btnWechatPay.show()
            btnALiPay.show()
        }
        btnRecharge.text = buyText
        tvTips.text = rechargeResponse.desc
        ivClose.setOnClickListener { dismiss() }
        // Selecting one pay button clears the other, so at most one is selected when recharge
        // reads the state.
        btnWechatPay.setOnClickListener { anchor ->
            anchor.isSelected = true
            btnALiPay.isSelected = false
        }
        btnALiPay.setOnClickListener { anchor ->
            anchor.isSelected = true
            btnWechatPay.isSelected = false
        }
        // The popup is not dismissed here; the callback gets this popup as anchor so it can close
        // it.
        RxClickTools.setOnShakeProofClickListener(btnRecharge) {
            onRechargeClick.invoke(
                this, rechargeResponse.productId, 
                if (btnWechatPay.isSelected) PayMethodType.WechatPay else PayMethodType.ALiPay
            )
        }
    }
}
