/*
 * Holds a Slider inside a FrameLayout, along with a variant number set by the caller. getRoot
 * delegates to getFrame, and both switch on variant, but every branch returns the same root. Any
 * variant value, including unexpected ones, therefore yields that FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

public final class RangeSliderBinding implements androidx.viewbinding.ViewBinding {
    // Layout variant; every variant uses the same root.
    public final int variant;
    public final FrameLayout root;
    public final Slider slider;

    public RangeSliderBinding(FrameLayout root, Slider slider, int variant) {
        this.variant = variant;
        this.root = root;
        this.slider = slider;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getFrame();
            default:
                return getFrame();
        }
    }

    public final FrameLayout getFrame() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
