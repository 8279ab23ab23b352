// Stand-in for Material Components: SideSheetBehavior, the settling of a side sheet.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {

    /** The drag helper settling the sheet. */
    public DragHelper oOoOoO0oOo0oO0O0_2;
    /** The sheet state; 2 is settling. */
    public int oOoOo0o0OoO0Oo0o;

    /** Sets the sheet state. */
    public void OoOoOo0oO0oOoO0O(int state) {
        oOoOo0o0OoO0Oo0o = state;
    }

    /** The posted settle step: it runs again while the helper settles, then applies its state. */
    public static class oOoOoOo0O0O0oO0o_2 {
        public final SideSheetBehavior this$0;
        /** Whether a step is posted. */
        public boolean oOo0oOo0Oo0oO0Oo;
        /** The state to apply once settled. */
        public int oOoOoOoOoOoOoO0o;

        public oOoOoOo0O0O0oO0o_2(SideSheetBehavior owner) {
            this$0 = owner;
        }

        /** Posts the next step for the given state. */
        public void oOoOoOoOoOoOoO0o(int state) {
            oOoOoOoOoOoOoO0o = state;
            oOo0oOo0Oo0oO0Oo = true;
        }
    }
}
