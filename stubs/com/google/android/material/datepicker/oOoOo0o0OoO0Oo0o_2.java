// Stand-in for Material: the date picker's input-mode toggle (calendar 0, text input 1).
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

public class oOoOo0o0OoO0Oo0o_2 {
    /** The confirm button, enabled once a date is chosen. */
    public final View OoOoO0O0Oo0oO0Oo;
    /** The toggle between calendar and text input. */
    public final CheckBox oOoOo0oOo0o0O0o0;
    public final Selector selector = new Selector();
    public int OoOo0o0oO0o0O0oO;
    /** The mode the picker last laid out. */
    public int shownMode = -1;

    public oOoOo0o0OoO0Oo0o_2(Context context) {
        OoOoO0O0Oo0oO0Oo = new Button(context);
        oOoOo0oOo0o0O0o0 = new CheckBox(context);
    }

    public Selector OoOoO0o0O0O0OoOo() {
        return selector;
    }

    /** Describes the toggle by the mode it switches to. */
    public void OoO0oOoO0o0O0O0O(CheckBox toggle) {
        toggle.setContentDescription(OoOo0o0oO0o0O0oO == 1 ? "calendar" : "text input");
    }

    /** Lays the picker out in the current mode. */
    public void oOoOo0O0oO0o0O0O() {
        shownMode = OoOo0o0oO0o0O0oO;
    }

    public static class Selector {
        public Long selection;

        /** Whether a date is chosen. */
        public boolean oOoOo0O0Oo0o0OoO() {
            return selection != null;
        }
    }
}
