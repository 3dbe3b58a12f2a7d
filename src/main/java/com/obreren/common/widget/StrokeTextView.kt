/*
 * Draws the text twice per frame: first an outline pass with the view's own paint in stroke style,
 * then the normal fill pass from super.onDraw on top of it.
 */
package com.obreren.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obreren.common.R

/**
 * Text with an outline: stroke_color and stroke_width draw the outline under the text, fill_color (or the
 * text colour) fills it.
 */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  AppCompatTextView(context, attrs, defStyleAttr) {
  private var strokeColor = 0
  private var strokeWidth = 0f

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
    try {
      strokeColor = a.getColor(R.styleable.StrokeTextView_stroke_color, 0)
      strokeWidth = a.getDimension(R.styleable.StrokeTextView_stroke_width, 0f)
      if (a.hasValue(R.styleable.StrokeTextView_fill_color)) setTextColor(a.getColor(R.styleable.StrokeTextView_fill_color, 0))
    } finally {
      a.recycle()
    }
  }

  override fun onDraw(canvas: Canvas) {
    val layout = layout
    // With the default stroke_width of 0, or before a layout exists, only the plain text is drawn.
    if (strokeWidth > 0 && layout != null) {
      canvas.save()
      canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
      paint.style = Paint.Style.STROKE
      paint.strokeWidth = strokeWidth
      paint.color = strokeColor
      layout.draw(canvas)
      // The paint is shared with super.onDraw, so it is put back into fill style before the normal
      // pass; the stroke width left on it has no effect in fill style.
      paint.style = Paint.Style.FILL
      canvas.restore()
    }
    super.onDraw(canvas)
  }
}
