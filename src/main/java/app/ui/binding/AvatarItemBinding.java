/*
 * Holds direct references to the views of a list row with a ShapeableImageView avatar and title,
 * subtitle, time and progress text, so callers can set content without repeated view lookups;
 * getRoot returns the RelativeLayout that contains them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarItemBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout root;
    public final ShapeableImageView avatar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView progressText;

    /**
     * Each view is stored exactly as passed, with no null check, so the code that inflates the
     * layout must supply every child.
     */
    public AvatarItemBinding(RelativeLayout root, ShapeableImageView avatar, TextView titleText, TextView subtitleText,
                             TextView timeText, TextView progressText) {
        this.root = root;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.progressText = progressText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
