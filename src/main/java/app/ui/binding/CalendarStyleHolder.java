/*
 * Carries one of two unrelated payloads in the same Object fields: calendar style objects and a
 * Paint read from the theme, or the views of a search screen. Callers must cast each field to
 * whatever the constructor they used stored there. Only the view form gives a usable root for
 * ViewBinding.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attrs.AttrResolver;
import attrs.StyleAttrs;

import c.x.b.R;

import com.fongmi.android.tv.ui.custom.CustomMic;
import com.fongmi.android.tv.ui.custom.CustomSearchView;

import styling.ColorStateHelper;

import androidx.viewbinding.ViewBinding;

// The fields are shared: the Context constructor fills them with calendar styles,
// the view constructor with the views of a search layout.
public final class CalendarStyleHolder implements ViewBinding {

    public final Object root;

    public final Object searchView;

    public final Object contentLayout;

    public final Object titleText;

    public final Object firstList;

    public final Object secondList;

    public final Object thirdList;

    public final Object micOrPaint;

    public CalendarStyleHolder(Context context) {
        // Resolves the materialCalendarStyle theme attribute, passing the MaterialCalendar class
        // name along, and reads the calendarAttrs set from the style its data names. The numbers
        // below are positions in that attribute array.
        TypedArray typedAttr = context.obtainStyledAttributes(AttrResolver.resolveOrThrow(context,
                R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data,
                StyleAttrs.calendarAttrs);
        // The indices do not follow field order: root takes 4, searchView 2, contentLayout 3 and
        // titleText 5. A missing resource makes getResourceId return 0.
        this.root = com.google.android.material.datepicker.CalendarItemStyle.create(context,
                typedAttr.getResourceId(4, 0));
        this.searchView = com.google.android.material.datepicker.CalendarItemStyle.create(context,
                typedAttr.getResourceId(2, 0));
        this.contentLayout = com.google.android.material.datepicker.CalendarItemStyle.create(context,
                typedAttr.getResourceId(3, 0));
        this.titleText = com.google.android.material.datepicker.CalendarItemStyle.create(context,
                typedAttr.getResourceId(5, 0));
        // The color list at index 7 is read before the three list styles at 9, 8 and 10, and it is
        // used only to color the Paint.
        ColorStateList startColorList = ColorStateHelper.getColorStateList(context, typedAttr, 7);
        this.firstList = com.google.android.material.datepicker.CalendarItemStyle.create(context,
                typedAttr.getResourceId(9, 0));
        this.secondList = com.google.android.material.datepicker.CalendarItemStyle.create(context,
                typedAttr.getResourceId(8, 0));
        this.thirdList = com.google.android.material.datepicker.CalendarItemStyle.create(context,
                typedAttr.getResourceId(10, 0));
        // Only the default color of the list reaches the Paint, so any per-state colors are
        // dropped.
        this.micOrPaint = new Paint();
        ((Paint) this.micOrPaint).setColor(startColorList.getDefaultColor());
        // Recycle comes last because the TypedArray must not be read once it is returned to the
        // pool.
        typedAttr.recycle();
    }

    /**
     * The parameter order differs from the field order. The mic goes into micOrPaint, where the
     * Context form keeps a Paint instead.
     */
    public CalendarStyleHolder(LinearLayout root, TextView titleText, RecyclerView firstList,
            CustomSearchView searchView, CustomMic mic, LinearLayout contentLayout, RecyclerView secondList,
            RecyclerView thirdList) {
        this.root = root;
        this.titleText = titleText;
        this.firstList = firstList;
        this.searchView = searchView;
        this.micOrPaint = mic;
        this.contentLayout = contentLayout;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    /**
     * The cast holds only for a holder built with the view constructor. On one built from a
     * Context, root holds a style object and the cast throws ClassCastException.
     */
    @Override
    public final View getRoot() {
        return (LinearLayout) this.root;
    }
}
