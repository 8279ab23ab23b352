// Stand-in for Material Components: FloatingActionButton, the round action button.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import delegate.FabDelegate;
import fab.animation.ElevationAnimImpl;

public class FloatingActionButton extends ImageButton {

    /** Whether compat padding is on. */
    public boolean compatPadding;
    /** Size in px; 0 uses the normal 56dp size. */
    public int customSize;
    public final FloatingActionButtonImpl impl;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        impl = new ElevationAnimImpl(this, new ShadowDelegateImpl(this));
    }

    public int getSizeDimension() {
        // Material's button also has a 40dp mini size; this stub has none.
        return customSize != 0 ? customSize : Math.round(56 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // impl is still null while the ImageButton constructor runs.
        if (impl != null) impl.onDrawableStateChanged(getDrawableState());
    }

    /** The shadow delegate: applies the impl's shadow padding to the button. */
    public static final class ShadowDelegateImpl implements FabDelegate {
        public final FloatingActionButton fab;

        public ShadowDelegateImpl(FloatingActionButton fab) {
            this.fab = fab;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            fab.setPadding(left, top, right, bottom);
        }
    }
}
