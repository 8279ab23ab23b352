// Stand-in for Material Components: SideSheetBehavior, the settling of a side sheet.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {

    /** The drag helper settling the sheet. */
    public DragHelper viewDragHelper;
    /** The sheet state; 2 is settling. */
    public int state;

    /** Sets the sheet state. */
    public void setStateInternal(int state) {
        this.state = state;
    }

    /** The posted settle step: it runs again while the helper settles, then applies its state. */
    public static class StateSettlingTracker {
        public final SideSheetBehavior behavior;
        /** Whether a step is posted. */
        public boolean isContinueSettlingRunnablePosted;
        /** The state to apply once settled. */
        public int targetState;

        public StateSettlingTracker(SideSheetBehavior owner) {
            behavior = owner;
        }

        /** Posts the next step for the given state. */
        public void continueSettlingToState(int state) {
            // Posts nothing here; Material posts a runnable on the view that keeps settling.
            targetState = state;
            isContinueSettlingRunnablePosted = true;
        }
    }
}
