/*
 * Shows a bottom-anchored popup with one text field and a confirm button, and passes the entered
 * text to a callback when confirm is pressed. The init block sets the layout and gravity, then
 * initViews sets up the field. Depending on the flags, it uses a number input type or a filter
 * that blocks CJK ideographs, appends a length filter, and may add a watcher that strips dots. It
 * then applies keyboard settings. The confirm button's visibility can follow whether the text is
 * blank.
 */
package com.obreren.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import com.obreren.common.R
import com.obreren.common.extend.show
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import razerdp.basepopup.BasePopupWindow

class EditTextPopup(
    context: Context,
    maxLength: Int,
    hitText: String,
    text: String = "",
    listener: OnConfirmClickListener?,
    isIgnoreChinese:Boolean=false,
    isIgnoreEmpty:Boolean=true,
    isOnlyNum:Boolean=false,
    isCanPoint:Boolean=true,
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_edit_text)
        setPopupGravity(Gravity.BOTTOM)
        initViews(maxLength, hitText, text, listener,isOnlyNum,isIgnoreChinese,isIgnoreEmpty,isCanPoint)
    }

    /**
     * Rejects the whole insertion if any character in source[start, end) falls in U+4E00..U+9FFF.
     * Returning "" replaces the inserted text with nothing, while null keeps it as typed, so
     * pasting "ab中" inserts nothing at all rather than "ab".
     */
    class IgnoreChineseInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            for (i in start until end) {
                val charAt = source[i]
                // 判断是中文.
                if (charAt in '\u4E00'..'\u9FFF') {
                    return ""
                }
            }
            return null
        }

    }

    private fun initViews(
        maxLength: Int,
        hitText: String,
        text: String,
        listener: OnConfirmClickListener?,
        onlyNum: Boolean,
        ignoreChinese: Boolean,
        ignoreEmpty: Boolean,
        canPoint: Boolean,
    ) {
        contentView.run {
            setBackgroundColor(Color.WHITE)
            val editText = findViewById<EditText>(R.id.editText)
            val btnConfirm = findViewById<Button>(R.id.btnConfirm)
            //是否仅输入数字
            if (onlyNum){
                // In only-number mode the Chinese filter is never installed, because ignoreChinese
                // is read only in the else branch.
                editText.inputType=EditorInfo.TYPE_CLASS_NUMBER
            }else{
                //是否屏蔽汉字
                if (ignoreChinese){
                    editText.filters = arrayOf(IgnoreChineseInputFilter())
                }
            }
            //是否忽略空
            if (ignoreEmpty){
                // With ignoreEmpty, the button state is updated on every edit and is first set
                // from the initial text, so a blank initial value starts with show(false).
                editText.addTextChangedListener { btnConfirm.show(!it.isNullOrBlank()) }
                btnConfirm.show(text.isNotBlank())
            }else{
                btnConfirm.show()
            }
            editText.run {
                //输入字符个数限制
                filters = arrayOf<InputFilter>(*filters, InputFilter.LengthFilter(maxLength))

                //关闭小数点的处理
                if (!canPoint) {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                        override fun afterTextChanged(s: Editable?) {

                            // Replacing the Editable inside afterTextChanged fires this watcher
                            // again, but the second pass finds no dot and stops. Typing "1.5"
                            // leaves "15".
                            if (s.toString().contains(".")) {
                                s?.replace(0, s.length, s.toString().replace(".", ""))
                            }

                        }
                    })
                }

                hint = hitText
                setText(text)
                // The cursor is moved to the end only when the initial text has at most 10
                // characters; longer text keeps whatever selection setText leaves.
                if (text.length < 11) {
                    setSelection(this.text.length)
                }
            }
            btnConfirm.setOnShakeProofClickListener {
                // The text is read at click time, after all filters and the dot watcher have
                // acted. The listener runs before dismiss.
                listener?.onConfirmClick(editText.text.toString())
                dismiss()
            }

        }
        setKeyboardAdaptive(true)
        setShowKeyboardDelay(100)
        hideKeyboardOnDismiss(true)
        setAutoShowKeyboard(findViewById<EditText>(R.id.editText), true)
        setKeyboardAdaptionMode(655360)
    }

    fun interface OnConfirmClickListener {
        fun onConfirmClick(text: String)
    }
}
