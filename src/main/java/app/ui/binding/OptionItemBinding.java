/*
 * Binds a single option row: a LinearLayout that holds title and subtitle text plus divider and
 * spacer views, together with an integer variant that is stored with them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OptionItemBinding implements androidx.viewbinding.ViewBinding {

    public final int variant;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final View spacer;

    public OptionItemBinding(LinearLayout container, TextView titleText, TextView subtitleText, View divider, View spacer, int variant) {
        this.variant = variant;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.spacer = spacer;
    }

    @Override
    public View getRoot() {
        // Both switch arms go through getContainer, so the root is the same LinearLayout for every
        // variant, including values other than 0.
        return switch (variant) {
            case 0: yield getContainer();
            default: yield getContainer();
        };
    }

    /**
     * Returns the container field whatever the variant is, which makes it the single source for
     * getRoot.
     */
    public LinearLayout getContainer() {
        return switch (variant) {
            case 0: yield container;
            default: yield container;
        };
    }
}
