// Stand-in for Material: the bottom sheet dialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class oOo0oOo0Oo0oO0Oo_2 extends Dialog {

    public oOo0oOo0Oo0oO0Oo_2(Context context) {
        super(context);
    }

    /** Closes the sheet. */
    public void OoOoO0o0O0O0OoOo() {
        dismiss();
    }
}
