package theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import app.resources3.Color;

/**
 * Colours from the theme and the plain shapes the rows are drawn with.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * The colour the theme gives the attribute, or 0 when it gives none.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // An attribute the theme lacks gives 0, which is also fully transparent black.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // A colour reference is loaded with the theme so theme-dependent colours resolve; a
        // literal colour comes straight from data.
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }

    public static int getAccentColor(Context context) {
        return resolveColor(context, Color.colorAccent);
    }

    public static int getBackgroundColor(Context context) {
        return resolveColor(context, Color.siq_backgroundcolor);
    }

    /**
     * "LIGHT" or "DARK", as the theme's siq_theme says.
     */
    public static String getTheme(Context context) {
        TypedValue value = new TypedValue();
        // A missing attribute or one without a string value falls back to LIGHT.
        return context.getTheme().resolveAttribute(Color.siq_theme, value, true) && value.string != null ? value.string.toString() : "LIGHT";
    }

    /**
     * The layout variant the theme picks (siq_theme_type); 0 when it picks none.
     */
    public static int getThemeType(Context context) {
        TypedValue value = new TypedValue();
        // The attribute's raw data; 0 when the theme lacks it.
        return context.getTheme().resolveAttribute(Color.siq_theme_type, value, true) ? value.data : 0;
    }

    /**
     * A filled shape (GradientDrawable.RECTANGLE or OVAL) of the colour.
     */
    public static GradientDrawable createShapeDrawable(int shape, int color) {
        return createShapeDrawable(shape, color, 0, 0, 0);
    }

    /**
     * A filled shape with rounded corners and, where strokeWidth is above 0, an outline.
     */
    public static GradientDrawable createShapeDrawable(int shape, int color, int radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        // A radius of 0 gives square corners, which the short overload relies on.
        drawable.setCornerRadius(radius);
        // A width of 0 or less draws no outline and ignores strokeColor.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
