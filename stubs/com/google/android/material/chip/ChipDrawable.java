// Stand-in for Material Components: ChipDrawable, the chip's rounded background.
package com.google.android.material.chip;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/** A pill shape: the corner radius follows half the height of its bounds. */
public class ChipDrawable extends GradientDrawable {

    /**
     * Fixed color here; Material's ChipDrawable takes colors from the chip style.
     */
    public ChipDrawable() {
        setColor(0x1F000000);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setCornerRadius(bounds.height() / 2f);
    }
}
