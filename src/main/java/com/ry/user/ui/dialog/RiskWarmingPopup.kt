/*
 * Shows a risk warning with the given message; each button runs its own callback and then closes
 * the popup.
 */
package com.ry.user.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.obreren.common.extend.remove
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.user.R
import razerdp.basepopup.BasePopupWindow

/**
 * 充值风险提示：type 1 仅提示，type 2 可取消并去处理（确定走 onConfirm）
 */
class RiskWarmingPopup(
    context: Context,
    message: String,
    type: Int,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_risk_warming)
        findViewById<TextView>(R.id.tvRiskWarning).text = message
        val cancel = findViewById<View>(R.id.tvQuit)
        // Type 1 removes the cancel view, so only the confirm button remains; any other type keeps
        // both buttons.
        if (type == 1) cancel.remove()
        cancel.setOnShakeProofClickListener {
            onCancel()
            dismiss()
        }
        // Confirm behaves the same for every type.
        findViewById<View>(R.id.tvConfirm).setOnShakeProofClickListener {
            onConfirm()
            dismiss()
        }
    }
}
