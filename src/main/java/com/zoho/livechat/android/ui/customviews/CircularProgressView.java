/*
 * Draws a progress ring inside the view. With a progress it sweeps clockwise from the top; while
 * indeterminate it redraws every frame with a rotating arc.
 */
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills with the progress (0 to 100), or spins a quarter arc while indeterminate.
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean indeterminate;
    private int progress;
    private float angle;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The ring is 4 dp thick, converted to pixels with the screen density.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        invalidate();
    }

    /**
     * Whether it spins rather than shows a progress.
     */
    public boolean isIndeterminate() {
        return indeterminate;
    }

    /**
     * Starts the progress again from 0.
     */
    public void resetProgress() {
        progress = 0;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring's outer edge inside the view, so it is not
        // clipped.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (indeterminate) {
            canvas.drawArc(bounds, angle, 90, false, paint);
            // Moves the arc 8 degrees each frame and wraps, so 356 becomes 4;
            // postInvalidateOnAnimation asks for the next frame, so the spin stops only once
            // indeterminate is false.
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        } else {
            // Starts at -90 degrees, the top, and sweeps 3.6 degrees per unit: progress 25 draws
            // 90 degrees and 100 the full circle.
            canvas.drawArc(bounds, -90, progress * 3.6f, false, paint);
        }
    }
}
