// Stand-in for Material Components: CalendarItemStyle, one calendar cell style.
package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** The style resource of one kind of calendar cell and the text color it sets. */
public final class CalendarItemStyle {

    public final int styleResId;
    public final ColorStateList textColor;

    private CalendarItemStyle(int styleResId, ColorStateList textColor) {
        this.styleResId = styleResId;
        this.textColor = textColor;
    }

    /** Reads the cell style styleResId; 0 gives a style without values. */
    public static CalendarItemStyle create(Context context, int styleResId) {
        // Reads only text color; Material also reads background, stroke, insets.
        TypedArray a = context.obtainStyledAttributes(styleResId, new int[]{android.R.attr.textColor});
        ColorStateList textColor = a.getColorStateList(0);
        a.recycle();
        return new CalendarItemStyle(styleResId, textColor);
    }
}
