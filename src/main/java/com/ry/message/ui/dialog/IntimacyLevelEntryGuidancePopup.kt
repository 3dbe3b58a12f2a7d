/*
 * Shows a guidance popup about intimacy levels. Building it sets the stored intimacyGuidance flag
 * to true, and its button dismisses the popup before running the optional onClickKnow callback.
 */
package com.ry.message.ui.dialog

import android.content.Context

import androidx.appcompat.widget.AppCompatButton

import com.obreren.common.data.MMKVUser
import com.ry.live.tools.LiveTools.setOnShakeProofClickListener
import com.ry.message.R

import razerdp.basepopup.BasePopupWindow

class IntimacyLevelEntryGuidancePopup(context: Context, private val onClickKnow: (() -> Unit)? = null) : BasePopupWindow(context) {
    private val btnKnow : AppCompatButton by lazy { findViewById(R.id.btnKnow) }

    init {
        setContentView(R.layout.dialog_intimacy_level_entry_guidance)
        btnKnow.setOnShakeProofClickListener {
            dismiss()
            onClickKnow?.invoke()
        }
        // The flag is set when the popup is constructed, not when the button is clicked.
        MMKVUser.intimacyGuidance = true
    }

}
