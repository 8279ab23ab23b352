// Stand-in for Material: MaterialDatePicker's input-mode toggle (calendar 0, text input 1).
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class MaterialDatePicker {
    /** The confirm button, enabled once a date is chosen. */
    public final View confirmButton;
    /** The toggle between calendar and text input. */
    public final CheckBox headerToggleButton;
    public final DateSelector selector = new DateSelector();
    public int inputMode;
    /** The mode the picker last laid out. */
    public int shownMode = -1;

    public MaterialDatePicker(Context context) {
        confirmButton = new Button(context);
        headerToggleButton = new CheckBox(context);
    }

    public DateSelector getDateSelector() {
        return selector;
    }

    /** Describes the toggle by the mode it switches to. */
    public void updateToggleContentDescription(CheckBox toggle) {
        toggle.setContentDescription(inputMode == 1 ? "calendar" : "text input");
    }

    /** Lays the picker out in the current mode. */
    public void startPickerFragment() {
        // Only records the mode here; Material's picker swaps in its calendar or text fragment.
        shownMode = inputMode;
    }

    public static class DateSelector {
        public Long selection;

        /** Whether a date is chosen. */
        public boolean isSelectionComplete() {
            return selection != null;
        }
    }
}
