/*
 * Holds a mark that touch changes and draws it as filled stars. setStarMark clamps the value and
 * redraws; onTouchEvent turns the touch x into a half-step mark through it; onDraw paints each
 * star grey, then clips to its filled share and paints it again in amber.
 */
package com.dalnoria.ArchitectCompany.lsyout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars. A touch sets the mark in half-star steps, from 0 to 5.
 */
public class StarBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark = 0;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarMark(float mark) {
        // Clamps before storing, so 7 becomes 5 and -1 becomes 0, then asks for a redraw.
        starMark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 32dp per star: at density 2 that is 64px tall and 320px wide, within the limits
        // of the parent's spec.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        float cell = getWidth() / (float) COUNT;
        // Maps x to half steps rounded up: on a 500px view each cell is 100px, so x=130 gives 2.6,
        // ceil 3, mark 1.5; x past the width clamps to 5.
        setStarMark((float) Math.ceil(event.getX() / cell * 2) / 2);
        // Every move updates the mark, but only lifting the finger counts as a click for listeners
        // and accessibility.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // Radius is 45% of the smaller of cell width and height, so the star fits its cell with a
        // margin.
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            star.reset();
            // Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart,
            // starting straight up at -90 degrees.
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            // Share of star i to fill: with mark 2.5, stars 0 and 1 get 1, star 2 gets 0.5, and
            // stars 3 and 4 get 0.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps the left fill fraction of the star's bounding square; save and
                // restore stop it from clipping the stars drawn later.
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r);
                paint.setColor(Color.rgb(255, 179, 0));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }
}
