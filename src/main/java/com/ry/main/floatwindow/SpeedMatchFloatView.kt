/*
 * Shows a clickable floating entry built from an inflated layout. Its image view is made visible
 * and loads its icon only once a non-blank URL is given.
 */
package com.ry.main.floatwindow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obreren.common.tools.load
import com.obreren.common.widget.RoundCornerImageView
import com.ry.main.R

class SpeedMatchFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val floatEntry: RoundCornerImageView

    init {
        // The layout must be inflated and attached to this view first, so that findViewById can
        // find the image view.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_float_speedmatch, this, true)
        this.isClickable = true
        this.floatEntry = findViewById(R.id.ivApeedMatchFloat)
    }

    fun setIcon(iconUrl: String?) {
        // A null or blank URL leaves both the visibility and the image unchanged.
        if (!iconUrl.isNullOrBlank()) {
            floatEntry.visibility = VISIBLE
            floatEntry.load(context, iconUrl)
        }
    }


}
