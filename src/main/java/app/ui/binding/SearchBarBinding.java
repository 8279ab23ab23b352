/*
 * Binds a row that holds an image, name, detail and status text, and a CustomEditText input, all
 * inside a RelativeLayout, and keeps an integer variant next to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomEditText;

public final class SearchBarBinding implements androidx.viewbinding.ViewBinding {

    public final int variant;
    public final RelativeLayout container;
    public final ImageView image;
    public final TextView nameText;
    public final TextView detailText;
    public final TextView statusText;
    public final CustomEditText input;

    /**
     * Stores each view as given; variant is read only by the switches in getRoot and getContainer.
     */
    public SearchBarBinding(RelativeLayout container, ImageView image, TextView nameText, TextView detailText, TextView statusText,
                            CustomEditText input, int variant) {
        this.variant = variant;
        this.container = container;
        this.image = image;
        this.nameText = nameText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.input = input;
    }

    @Override
    public View getRoot() {
        // Every variant, whether 0 or any other value, resolves through getContainer to the same
        // RelativeLayout, so the variant never changes which view gets attached.
        return switch (variant) {
            case 0: yield getContainer();
            default: yield getContainer();
        };
    }

    public RelativeLayout getContainer() {
        return switch (variant) {
            case 0: yield container;
            default: yield container;
        };
    }
}
