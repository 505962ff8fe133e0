/*
 * A LinearLayout whose measured width is capped at maxWidth by rewriting the width spec before
 * normal measuring.
 */
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of views that never grows past its maximum width.
 */
public class MobilistenFlexboxLayout extends LinearLayout {
    private int maxWidth = Integer.MAX_VALUE;

    public MobilistenFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When the parent offers more than maxWidth or sets no limit, the spec becomes at most
        // maxWidth: an exact 1000 with maxWidth 600 becomes at most 600, while an exact 500 is
        // left alone.
        if (width > maxWidth || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
