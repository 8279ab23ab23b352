/*
 * Pairs two TextViews, title and subtitle, with a variant supplied by the caller. The title view
 * itself serves as the root, so getRoot returns a TextView rather than a container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
    // Layout variant; every variant uses the title view as root.
    public final int variant;
    public final TextView title;
    public final TextView subtitle;

    public TextPairBinding(TextView title, TextView subtitle, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        // Cases 0 through 6 and the default all call getTitle, so a variant outside 0 to 6, or a
        // negative one, still returns the title view.
        switch (variant) {
            case 0:
                return getTitle();
            case 1:
                return getTitle();
            case 2:
                return getTitle();
            case 3:
                return getTitle();
            case 4:
                return getTitle();
            case 5:
                return getTitle();
            case 6:
                return getTitle();
            default:
                return getTitle();
        }
    }

    public final TextView getTitle() {
        // Each branch returns the same title field, so for any variant this gives the same result
        // as reading title directly.
        switch (variant) {
            case 0:
                return title;
            case 1:
                return title;
            case 2:
                return title;
            case 3:
                return title;
            case 4:
                return title;
            case 5:
                return title;
            case 6:
                return title;
            default:
                return title;
        }
    }
}
