/*
 * Fills a popup once, from an RtcEndPage, with an avatar, the duration as minutes and seconds, the
 * total points income and the free part of that income. The close icon and the confirm button both
 * just dismiss the popup.
 */
package com.ry.main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.obreren.common.data.entity.RtcEndPage
import com.obreren.common.tools.KLog
import com.obreren.common.tools.loadCircleAvatar
import com.obreren.mvi.tools.RxClickTools
import com.ry.main.R
import java.math.BigDecimal
import razerdp.basepopup.BasePopupWindow

class RtcEndPopup1(context: Context, data: RtcEndPage, onConfirmClick: () -> Unit) : BasePopupWindow(context) {
    private val tv_duration: TextView by lazy { findViewById(R.id.tv_duration) }
    private val tv_pointsIncome: TextView by lazy { findViewById(R.id.tv_pointsIncome) }
    private val tv_freePointsIncome: TextView by lazy { findViewById(R.id.tv_freePointsIncome) }
    private val btnConfirm: View by lazy { findViewById(R.id.btnConfirm) }
    private val ivAvatar: ImageView by lazy {
        findViewById(R.id.ivAvatar)
    }

    init {
        setContentView(R.layout.dialog_rtcend1)

        ivAvatar.loadCircleAvatar(context, data.faceUrl)

        // For a whole-number duration of 125 this gives 02:05. Minutes do not roll over into
        // hours, so 3725 gives 62:05.
        tv_duration.text = "${(data.duration / 60).toString().padStart(2, '0')}:${(data.duration % 60).toString().padStart(2, '0')}"

        // The income values are summed as BigDecimal, so for example 10.5 and 2 show as 12.50 and
        // （包含赠送积分2.00）. If a value cannot be parsed, the exception is logged, and any field not
        // yet set keeps its layout text.
        try {
            val income = BigDecimal(data.pointsIncome).add(BigDecimal(data.freePointsIncome))
            tv_pointsIncome.text = String.format("%.2f", income.toDouble())
            tv_freePointsIncome.text = String.format("（包含赠送积分%.2f）", data.freePointsIncome.toDouble())

        } catch (e: Exception) {
            KLog.e(e.message)
        }

        with(RxClickTools) {
            findViewById<AppCompatImageView>(R.id.ivClose).setOnShakeProofClickListener {
                dismiss()
            }
            btnConfirm.setOnShakeProofClickListener {
                dismiss()
            }
        }
    }


}
