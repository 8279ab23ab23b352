// Stand-in for Material Components: CalendarItemStyle, one calendar cell style.
package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** The style resource of one kind of calendar cell and the text color it sets. */
public final class oOo0oOo0Oo0oO0Oo_2 {

    public final int styleResId;
    public final ColorStateList textColor;

    private oOo0oOo0Oo0oO0Oo_2(int styleResId, ColorStateList textColor) {
        this.styleResId = styleResId;
        this.textColor = textColor;
    }

    /** Reads the cell style styleResId; 0 gives a style without values. */
    public static oOo0oOo0Oo0oO0Oo_2 oOoOoOoOoOoOoO0o(Context context, int styleResId) {
        TypedArray a = context.obtainStyledAttributes(styleResId, new int[]{android.R.attr.textColor});
        ColorStateList textColor = a.getColorStateList(0);
        a.recycle();
        return new oOo0oOo0Oo0oO0Oo_2(styleResId, textColor);
    }
}
