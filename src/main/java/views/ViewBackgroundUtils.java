package views;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ViewBackgroundUtils {
    private ViewBackgroundUtils() {
    }

    /**
     * Fills the view with the colour, its corners rounded by the eight radii (x and y of top-left,
     * top-right, bottom-right, bottom-left), outlined in strokeColor unless it is null.
     */
    public static void setRoundedBackground(View view, float[] radii, Integer strokeColor, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // radii needs eight values, e.g. {8,8,8,8,0,0,0,0} rounds only the top corners.
        drawable.setCornerRadii(radii);
        drawable.setColor(color);
        if (strokeColor != null) {
            // The outline is always 1 pixel wide, whatever the density.
            drawable.setStroke(1, strokeColor);
        }
        view.setBackground(drawable);
    }
}
