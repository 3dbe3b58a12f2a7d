// Stand-in for RangeSeekBar (com.jaygoo.widget, not served): a two-thumb range (rsb_min..rsb_max, default 0..100) with its change listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Dragging moves the nearer thumb; the left value never passes the right one. Drawn as a track and two dots. */
public class RangeSeekBar extends View {
    private float min = 0f, max = 100f;
    private final SeekBar leftSeekBar = new SeekBar(), rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    public RangeSeekBar(Context context) { this(context, null); }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // rsb_min and rsb_max are read as raw attribute strings here, so a resource reference such
        // as an @integer value throws NumberFormatException, while the library reads them through
        // its styled attributes, which resolve references; every other rsb_ attribute, such as
        // single-thumb mode, minimum interval or steps, is ignored here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("rsb_min".equals(attrs.getAttributeName(i))) min = Float.parseFloat(attrs.getAttributeValue(i));
            if ("rsb_max".equals(attrs.getAttributeName(i))) max = Float.parseFloat(attrs.getAttributeValue(i));
        }
        leftSeekBar.progress = min;
        rightSeekBar.progress = max;
    }

    public SeekBar getLeftSeekBar() { return leftSeekBar; }

    public SeekBar getRightSeekBar() { return rightSeekBar; }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) { this.listener = listener; }

    public void setProgress(float leftValue, float rightValue) { setRange(leftValue, rightValue, false); }

    private void setRange(float left, float right, boolean fromUser) {
        leftSeekBar.progress = Math.max(min, Math.min(left, max));
        rightSeekBar.progress = Math.max(leftSeekBar.progress, Math.min(right, max));
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, fromUser);
        invalidate();
    }

    private float radius() { return getHeight() / 2f; }

    private float valueAt(float x) {
        float width = Math.max(1f, getWidth() - 2 * radius());
        return min + (max - min) * Math.max(0f, Math.min(1f, (x - radius()) / width));
    }

    private float xOf(float value) { return radius() + (getWidth() - 2 * radius()) * (value - min) / (max - min); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(value - leftSeekBar.progress) <= Math.abs(value - rightSeekBar.progress)
                        ? leftSeekBar : rightSeekBar;
                if (listener != null) listener.onStartTrackingTouch(this, dragging == leftSeekBar);
                // fall through: the touch point moves the thumb at once
            case MotionEvent.ACTION_MOVE:
                if (dragging == leftSeekBar) setRange(Math.min(value, rightSeekBar.progress), rightSeekBar.progress, true);
                else if (dragging != null) setRange(leftSeekBar.progress, Math.max(value, leftSeekBar.progress), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && dragging != null) listener.onStopTrackingTouch(this, dragging == leftSeekBar);
                dragging = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, l = xOf(leftSeekBar.progress), r = xOf(rightSeekBar.progress);
        paint.setStrokeWidth(cy / 3);
        // Track and thumb colours are fixed here, while the library takes them from its rsb_
        // colour attributes.
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), cy, getWidth() - radius(), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(l, cy, r, cy, paint);
        canvas.drawCircle(l, cy, radius(), paint);
        canvas.drawCircle(r, cy, radius(), paint);
    }
}
