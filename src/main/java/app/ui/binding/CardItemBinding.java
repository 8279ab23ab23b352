/*
 * Holds the root LinearLayout, an ImageView and a TextView of a card item for view binding; the
 * constructor stores them and getRoot hands back the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {

    // Layout variant; every variant uses the same root layout.
    public final int type;

    public final LinearLayout layout;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * Delegates to rootLayout for every type, so values outside 0 to 2 take the default branch and
     * still return layout.
     */
    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return rootLayout();
            case 1:
                return rootLayout();
            case 2:
                return rootLayout();
            default:
                return rootLayout();
        }
    }

    public final LinearLayout rootLayout() {
        switch (this.type) {
            case 0:
                return this.layout;
            case 1:
                return this.layout;
            case 2:
                return this.layout;
            default:
                return this.layout;
        }
    }

    /**
     * Stores the views as given without null checks; type comes from the last argument, i.
     */
    public CardItemBinding(LinearLayout layout, ImageView imageView, TextView textView, int i) {
        this.type = i;
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
