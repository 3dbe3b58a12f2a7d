// Stand-in for BRV (com.drake.brv, pure-Kotlin library, not served): item spacing with an optional colour.
package com.drake.brv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.annotaion.DividerOrientation;

/**
 * In a grid, HORIZONTAL spaces rows, VERTICAL spaces columns, GRID both (cells share the gaps
 * evenly); a plain list spaces its items. includeVisible also puts the gap on the outer edges.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint();
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    private boolean includeVisible;
    private int size = 1;

    public DefaultDecoration(Context context) {
        this.context = context;
        paint.setColor(0);
    }

    public DividerOrientation getOrientation() { return orientation; }

    public void setOrientation(DividerOrientation orientation) { this.orientation = orientation; }

    public boolean getIncludeVisible() { return includeVisible; }

    public void setIncludeVisible(boolean includeVisible) { this.includeVisible = includeVisible; }

    /** width in px, or in dp when dp is true. */
    public void setDivider(int width, boolean dp) {
        size = dp ? Math.round(width * context.getResources().getDisplayMetrics().density) : width;
    }

    public void setColor(int color) { paint.setColor(color); }

    @Override
    public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean vertical = !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        // Along the scroll axis: line index and last line; across it: cell index within the line.
        int line = position / spans, lastLine = (state.getItemCount() - 1) / spans, cell = position % spans;
        int before = 0, after = 0, start = 0, end = 0;
        // A plain list always gets its gaps between items, whatever orientation says.
        DividerOrientation o = lm instanceof GridLayoutManager ? orientation
                : vertical ? DividerOrientation.HORIZONTAL : DividerOrientation.VERTICAL;
        if (o != (vertical ? DividerOrientation.VERTICAL : DividerOrientation.HORIZONTAL)) {
            before = line == 0 && includeVisible ? size : 0;
            after = line == lastLine && !includeVisible ? 0 : size;
        }
        if (o != (vertical ? DividerOrientation.HORIZONTAL : DividerOrientation.VERTICAL)) {
            start = includeVisible ? size - cell * size / spans : cell * size / spans;
            end = includeVisible ? (cell + 1) * size / spans : size - (cell + 1) * size / spans;
        }
        if (vertical) out.set(start, before, end, after); else out.set(before, start, after, end);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getAlpha() == 0) return;
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int l = Math.round(child.getLeft() + child.getTranslationX());
            int t = Math.round(child.getTop() + child.getTranslationY());
            int r = l + child.getWidth(), b = t + child.getHeight();
            canvas.drawRect(bounds.left, bounds.top, l, bounds.bottom, paint);
            canvas.drawRect(r, bounds.top, bounds.right, bounds.bottom, paint);
            canvas.drawRect(l, bounds.top, r, t, paint);
            canvas.drawRect(l, b, r, bounds.bottom, paint);
        }
    }
}
