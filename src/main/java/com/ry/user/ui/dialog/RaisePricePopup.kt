/*
 * Shows a popup where the user enters a whole amount per person, keeps a tip line showing that
 * amount times the order headcount, and hands the raw entered text to onConfirmClick on confirm.
 * The layout is set in init, views are looked up lazily, and the text watcher and both click
 * listeners are wired there. Confirm rejects blank input, while both confirm and close dismiss the
 * popup.
 */
package com.ry.user.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.google.android.material.textfield.TextInputEditText
import com.ry.user.R
import com.obreren.common.dialog.hideKeyboardOnDismiss
import razerdp.basepopup.BasePopupWindow

@SuppressLint("SetTextI18n")
class RaisePricePopup(context: Context, number: Int, onConfirmClick: (String) -> Unit) :
    BasePopupWindow(context) {


    /**
     * These lookups only succeed after setContentView, so none may be touched before the first
     * line of init.
     */
    private val editText: TextInputEditText by lazy {
        findViewById(R.id.editText)
    }
    private val btnConfirm: AppCompatTextView by lazy {
        findViewById(R.id.tvConfirm)
    }
    private val ivClose: AppCompatImageView by lazy {
        findViewById(R.id.ivClose)
    }
    private val tvTips: AppCompatTextView by lazy {
        findViewById(R.id.tvTips)
    }


    init {
        setContentView(R.layout.dialog_raise_price)
        setOverlayNavigationBar(false)
        setKeyboardAdaptive(true)
        hideKeyboardOnDismiss(true)
        // Disables showing the keyboard automatically for this field when the popup opens.
        setAutoShowKeyboard(editText as EditText?, false)
        setKeyboardAdaptionMode(655360)
        tvTips.apply {
            text = "订单人数" + number + "，本次加价总计需支付" + Math.multiplyExact(number, 0) + "金币"
        }
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun afterTextChanged(p0: Editable?) {
                // Strip decimal points so only whole amounts remain
                if (p0.toString().contains(".") == true) {
                    // Replacing the content fires afterTextChanged again, but that pass finds no
                    // dot, so it stops; for example "1.5" becomes "15".
                    p0?.replace(0, p0.length, p0.toString().replace(".", ""))
                }
                // Clearing the field keeps the last total shown. The amount and the total are
                // computed as big integers, so long inputs and large products do not overflow.
                val amount = p0?.toString()?.toBigIntegerOrNull()
                if (p0.isNullOrEmpty().not() && amount != null) {
                    // For example, with number 3 and input "15" the tip shows a total of 45.
                    tvTips.text =
                        "订单人数" + number + "，本次加价总计需支付" + amount.multiply(number.toBigInteger()) + "金币"


                }
            }

        })
        btnConfirm.setOnShakeProofClickListener {
            // 获取输入框内容
            val amount = editText.text

            // Empty or whitespace-only input shows a toast and leaves the popup open without
            // calling the callback.
            if (amount.isNullOrBlank()) {
                "请输入金额".toastShort()
                return@setOnShakeProofClickListener
            }

            // 输入合法，调用回调
            onConfirmClick(editText.text.toString())

            // 关闭弹窗
            dismiss()
        }

        // Closing dismisses without invoking onConfirmClick.
        ivClose.setOnShakeProofClickListener {
            dismiss()
        }
    }

}
