/*
 * Shows a popup after a video chat with the peer's avatar and name, lets the user pick one of
 * three ratings, and returns the rating through a callback. The constructor sets the layout, fills
 * the header, resets all rating views and wires the close, rating and confirm clicks. Each rating
 * click calls selectEvaluate, which stores a type code, calls resetAllEvaluates and then
 * highlights only the chosen entry. Confirm writes the stored code into the given RtcEndPage
 * before invoking the callback and dismissing.
 */
package com.ry.main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obreren.common.data.entity.RtcEndPage
import com.obreren.common.tools.loadCircleAvatar
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.main.R
import razerdp.basepopup.BasePopupWindow

class RtcEndPopup2(context: Context, data: RtcEndPage, onConfirmClick:(data: RtcEndPage)->Unit):
    BasePopupWindow(context) {

    /**
     * These views are looked up lazily, so their first access must come after setContentView,
     * which init calls before touching any of them.
     */
    private val btnConfirm by lazy {
        findViewById<View>(R.id.btnConfirm)
    }
    private val tvChatName by lazy {
        findViewById<TextView>(R.id.tv_chatName)
    }
    private val ivAvatar by lazy {
        findViewById<ImageView>(R.id.ivAvatar)
    }
    private val layoutEvaluate1 by lazy {
        findViewById<LinearLayout>(R.id.layoutEvaluate1)
    }
    private val layoutEvaluate2 by lazy {
        findViewById<LinearLayout>(R.id.layoutEvaluate2)
    }
    private val layoutEvaluate3 by lazy {
        findViewById<LinearLayout>(R.id.layoutEvaluate3)
    }
    private val tvEvaluate1 by lazy {
        findViewById<TextView>(R.id.tvEvaluate1)
    }
    private val tvEvaluate2 by lazy {
        findViewById<TextView>(R.id.tvEvaluate2)
    }
    private val tvEvaluate3 by lazy {
        findViewById<TextView>(R.id.tvEvaluate3)
    }
    private val ivEvaluate1 by lazy {
        findViewById<ImageView>(R.id.ivEvaluate1)
    }
    private val ivEvaluate2 by lazy {
        findViewById<ImageView>(R.id.ivEvaluate2)
    }
    private val ivEvaluate3 by lazy {
        findViewById<ImageView>(R.id.ivEvaluate3)
    }

    private val tvFaceText by lazy {
        findViewById<TextView>(R.id.tv_face_text)
    }


    // 当前选中的评价
    private var selectedEvaluateType = 0


    init {
        setContentView(R.layout.dialog_rtcend2)
        ivAvatar.loadCircleAvatar(context,data.faceUrl)
        tvChatName.text = "${data.chatName}刚刚与你视频"
        // Every entry starts in its unselected look with the quote hidden, so nothing appears
        // chosen until the user taps.
        resetAllEvaluates()
        findViewById<View>(R.id.ivClose).setOnShakeProofClickListener {
            dismiss()
        }
        // The three rows map in order to codes 2, 3 and 4, and these codes, not row positions,
        // reach the callback through evaluateType.
        layoutEvaluate1.setOnShakeProofClickListener {
            selectEvaluate(2)
        }
        layoutEvaluate2.setOnShakeProofClickListener {
            selectEvaluate(3)
        }
        layoutEvaluate3.setOnShakeProofClickListener {
            selectEvaluate(4)
        }
        btnConfirm.setOnShakeProofClickListener {
            // With no choice made, a toast is shown and the popup stays open, so the callback
            // never receives a zero code.
            if (selectedEvaluateType == 0) {
                "请选择评价".toastShort()
                return@setOnShakeProofClickListener
            }
            // The caller's own RtcEndPage object is modified here and then passed back to it.
            data.evaluateType = selectedEvaluateType
            onConfirmClick.invoke(data)
            dismiss()
        }
    }


    /**
     * Resetting first keeps at most one entry highlighted: tapping the second row after the first
     * restores the first row's grey icon and text before the second is lit.
     */
    private fun selectEvaluate(evaluateType: Int) {
        selectedEvaluateType = evaluateType
        resetAllEvaluates()
        when(evaluateType) {
            2 -> {
            ivEvaluate1.setImageResource(R.drawable.face11)
            tvEvaluate1.setTextColor(0xFF222222.toInt())
            tvEvaluate1.text = "不满意"
            tvFaceText.text = "\"体验很差，希望尽快核实改善\""
            tvFaceText.visibility = View.VISIBLE
            }
            3 -> {
                ivEvaluate2.setImageResource(R.drawable.face21)
                tvEvaluate2.setTextColor(0xFF222222.toInt())
                tvEvaluate2.text = "还不错"
                tvFaceText.text = "\"体验一般般，可以做的更好\""
                tvFaceText.visibility = View.VISIBLE
            }
            4 -> {
                ivEvaluate3.setImageResource(R.drawable.face31)
                tvEvaluate3.setTextColor(0xFF222222.toInt())
                tvEvaluate3.text = "非常棒"
                tvFaceText.text = "\"体验超赞，非常满意本次服务\""
                tvFaceText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the quote's space, so the layout does not shift when a
     * rating is picked.
     */
    private fun resetAllEvaluates() {
        ivEvaluate1.setImageResource(R.drawable.face12)
        ivEvaluate2.setImageResource(R.drawable.face22)
        ivEvaluate3.setImageResource(R.drawable.face32)
        tvEvaluate1.setTextColor(0xFF9E9E9E.toInt())
        tvEvaluate2.setTextColor(0xFF9E9E9E.toInt())
        tvEvaluate3.setTextColor(0xFF9E9E9E.toInt())
        tvFaceText.visibility = View.INVISIBLE
        tvFaceText.text = ""
    }
}
