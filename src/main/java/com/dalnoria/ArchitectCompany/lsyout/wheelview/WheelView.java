/*
 * Shows a list of strings and tracks one selected index. setItems copies the list and calls
 * setSelectedPosition, which wraps or clamps the index depending on isLoop and then redraws.
 * onTouchEvent turns drags and taps into new indices through that same method, and onDraw paints
 * the rows around the selection.
 */
package com.dalnoria.ArchitectCompany.lsyout.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of strings with the selected one in the middle row. Dragging moves the
 * selection by whole rows; tapping a row selects it.
 */
public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selected = 0;
    /**
     * Looping is on by default; setIsLoop affects only later calls, so call it before setItems to
     * have the first index clamped rather than wrapped.
     */
    private boolean isLoop = true;
    private float downY;
    private int downIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * Replaces the list; index is the row selected first, kept inside the list.
     */
    public void setItems(List<String> items, int index) {
        // Copies the list, so later changes to the caller's list do not show; null gives an empty
        // wheel.
        this.items = items == null ? new ArrayList<String>() : new ArrayList<>(items);
        setSelectedPosition(index);
    }

    public void setSelectedPosition(int index) {
        int n = items.size();
        if (n == 0) {
            selected = 0;
        } else if (isLoop) {
            // Wraps negatives too: with 5 items, -1 becomes 4 and 7 becomes 2.
            selected = ((index % n) + n) % n;
        } else {
            // Without looping the index is clamped instead: with 5 items, -1 becomes 0 and 7
            // becomes 4.
            selected = Math.max(0, Math.min(n - 1, index));
        }
        invalidate();
    }

    /**
     * The selected string, or null when the list is empty.
     */
    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(selected);
    }

    private float rowHeight() {
        // Each row is twice the text size, so 36px text gives 72px rows; measuring, touch and
        // drawing all use this height.
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (rowHeight() * VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        float row = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = selected;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the wheel is
                    // being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down moves to earlier items: with 72px rows, a 150px drag down rounds
                // to 2 rows, so the index becomes downIndex - 2.
                setSelectedPosition(downIndex - Math.round((event.getY() - downY) / row));
                return true;
            case MotionEvent.ACTION_UP:
                // A move shorter than half a row counts as a tap, and the tapped row is its offset
                // from the centre line: tapping 144px below centre with 72px rows selects
                // downIndex + 2.
                if (Math.abs(event.getY() - downY) < row / 2) {
                    setSelectedPosition(downIndex + Math.round((event.getY() - getHeight() / 2f) / row));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        paint.setColor(Color.rgb(230, 230, 230));
        canvas.drawRect(0, cy - row / 2, getWidth(), cy + row / 2, paint);
        int n = items.size();
        // Rows needed on each side to cover half the height, plus one so that partly visible edge
        // rows are drawn.
        int half = (int) (getHeight() / row / 2) + 1;
        for (int d = -half; d <= half; d++) {
            int i = selected + d;
            // In loop mode the offset wraps, so rows from the list's other end fill the edges;
            // otherwise rows outside the list are left blank.
            if (isLoop && n > 0) {
                i = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            paint.setColor(d == 0 ? Color.BLACK : Color.GRAY);
            // Centres the text vertically on the row's middle line, since ascent is negative and
            // descent positive.
            float y = cy + d * row - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(items.get(i), cx, y, paint);
        }
    }
}
