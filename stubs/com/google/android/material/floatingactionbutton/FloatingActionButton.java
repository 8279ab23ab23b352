// Stand-in for Material Components: FloatingActionButton, the round action button.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import delegate.FabDelegate;
import fab.animation.ElevationAnimImpl;

public class FloatingActionButton extends ImageButton {

    /** Whether compat padding is on. */
    public boolean OoOoOo0o0OoO0oOo;
    /** Size in px; 0 uses the normal 56dp size. */
    public int customSize;
    public final oOoOoOo0O0O0oO0o_2 impl;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        impl = new ElevationAnimImpl(this, new oOo0oOo0Oo0oO0Oo_2(this));
    }

    public int getSizeDimension() {
        return customSize != 0 ? customSize : Math.round(56 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // impl is still null while the ImageButton constructor runs.
        if (impl != null) impl.oOoO0OoO0oOo0oOo(getDrawableState());
    }

    /** The shadow delegate: applies the impl's shadow padding to the button. */
    public static final class oOo0oOo0Oo0oO0Oo_2 implements FabDelegate {
        public final FloatingActionButton this$0;

        public oOo0oOo0Oo0oO0Oo_2(FloatingActionButton fab) {
            this$0 = fab;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }
    }
}
