/*
 * Holds a Slider and the FrameLayout around it, with a variant number passed in by the caller.
 * getRoot calls getFrame, and each method switches on variant yet returns root from every branch.
 * The same FrameLayout comes back for any variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

public final class SliderBinding implements androidx.viewbinding.ViewBinding {
    // Layout variant; every variant uses the same root.
    public final int variant;
    public final FrameLayout root;
    public final Slider slider;

    public SliderBinding(FrameLayout root, Slider slider, int variant) {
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
