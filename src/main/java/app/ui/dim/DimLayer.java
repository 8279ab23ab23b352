/*
 * Keeps a Paint whose alpha moves linearly between a dimmed level and an active level, both
 * clamped to the range 0 to 1. fromContext reads the mask color and both levels from Leanback
 * theme attributes, falling back to resource values, and then builds the layer. setLevel(0) gives
 * the dimmed alpha and setLevel(1) the active alpha.
 */
package app.ui.dim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;

import app.ui.res.R;

public final class DimLayer {

    public final Paint paint;

    public final float activeLevel;

    public final float dimmedLevel;

    public DimLayer(int colorOfTransparentEffect, float activeLevelFraction, float dimmedLevelFraction) {
        if (activeLevelFraction > 1f) {
            activeLevelFraction = 1f;
        }
        if (activeLevelFraction < 0f) {
            activeLevelFraction = 0f;
        }
        if (dimmedLevelFraction > 1f) {
            dimmedLevelFraction = 1f;
        }
        if (dimmedLevelFraction < 0f) {
            dimmedLevelFraction = 0f;
        }

        paint = new Paint();
        // Rebuilds the color from its red, green and blue parts only, dropping the input's alpha,
        // so opacity comes from setLevel alone.
        paint.setColor(Color.rgb(Color.red(colorOfTransparentEffect), Color.green(colorOfTransparentEffect), Color.blue(colorOfTransparentEffect)));
        activeLevel = activeLevelFraction;
        dimmedLevel = dimmedLevelFraction;
        // Starts fully active, so the alpha is activeLevel times 255.
        setLevel(1f);
    }

    public static DimLayer fromContext(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(androidx.leanback.R.styleable.LeanbackTheme);

        // Attribute positions 36, 34 and 35: mask color, active level, dimmed level
        int maskColor = typedArray.getColor(36, context.getResources().getColor(R.color.lb_view_dim_mask_color));
        float activeLevel = typedArray.getFraction(34, 1, 1, context.getResources().getFraction(R.fraction.lb_view_active_level, 1, 0));
        float dimmedLevel = typedArray.getFraction(35, 1, 1, context.getResources().getFraction(R.fraction.lb_view_dimmed_level, 1, 1));
        // The TypedArray is recycled once all three values are read, before the layer is built.
        typedArray.recycle();
        return new DimLayer(maskColor, activeLevel, dimmedLevel);
    }

    public final void setLevel(float level) {
        // For example, with active 0.2 and dimmed 0.8, level 0.5 gives (0.8 + (-0.6 × 0.5)) × 255
        // = 127.5, which the int cast truncates to 127.
        paint.setAlpha((int) ((dimmedLevel + (activeLevel - dimmedLevel) * level) * 255));
    }
}
