/*
 * Builds the dialog on the first show and reuses it afterwards, so the button bar, the
 * outside-cancel flag and the window layout reflect the options as they were at that point.
 * Subclasses create their wheels with newWheel, which appends each one to the shared wheels row,
 * and implement onSubmit to report the selection.
 */
package com.obreren.mvi.widget.pickerview.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.obreren.mvi.widget.pickerview.builder.PickerOptions
import com.obreren.mvi.widget.wheelview.view.WheelView

/**
 * A picker shown at the bottom of the screen: a bar with cancel and submit, over a row of wheels. Submit hands
 * the selection to the listener and closes it; cancel (or a tap outside, when allowed) closes it.
 */
abstract class BasePickerView(protected val context: Context, protected val options: PickerOptions) {
    protected val wheels = LinearLayout(context)
    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /**
     * Width 0 with weight 1 lets visible wheels share the row evenly, while a GONE wheel takes no
     * share.
     */
    protected fun newWheel(): WheelView = WheelView(context).apply {
        isCyclic = false
        setItemsVisibleCount(options.itemVisibleCount)
        setTextColor(options.textColorCenter)
        // contentTextSize is taken as sp and converted to pixels, so 18 sp at a scale of 2 gives
        // 36 px.
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize.toFloat(), resources.displayMetrics))
        wheels.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    protected abstract fun onSubmit(v: View)

    fun show() {
        // Only the first call builds, because the wheels row can have just one parent.
        val d = dialog ?: Dialog(context).also { d ->
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
            }
            val bar = LinearLayout(context)
            bar.addView(button(options.cancelText ?: context.getString(android.R.string.cancel), options.cancelColor) { dismiss() })
            bar.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
            // Submit reports first and then dismisses, so onSubmit reads the wheels while the
            // dialog is still showing.
            bar.addView(button(options.submitText ?: context.getString(android.R.string.ok), options.submitColor) {
                onSubmit(it)
                dismiss()
            })
            root.addView(bar)
            root.addView(wheels)
            d.setContentView(root)
            d.setCanceledOnTouchOutside(options.outSideCancelable)
            d.window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog = d
        }
        d.show()
    }

    fun dismiss() {
        // Does nothing before the first show; the dialog is kept for the next show.
        dialog?.dismiss()
    }

    private fun button(text: String, color: Int, click: (View) -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        textSize = options.subCalSize.toFloat()
        // Gives 16 dp of side padding and 8 dp top and bottom, converted with the screen density.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        setOnClickListener(click)
    }
}
