package attrs;

import app.ui.res.R;

/** Attribute tables read from styles. */
public final class StyleAttrs {

    /** The calendar style, in this order: positions 2-5 and 8-10 are cell styles, 7 the range fill color. */
    public static final int[] calendarAttrs = {
            android.R.attr.windowFullscreen,
            R.attr.backgroundTint,
            R.attr.dayInvalidStyle,
            R.attr.daySelectedStyle,
            R.attr.dayStyle,
            R.attr.dayTodayStyle,
            R.attr.nestedScrollable,
            R.attr.rangeFillColor,
            R.attr.yearSelectedStyle,
            R.attr.yearStyle,
            R.attr.yearTodayStyle};
}
