/*
 * Gathers the views of a list item that shows a poster with title, year, genre, count and summary
 * text, badge, arrow and status icons, and two LinearProgressIndicator bars. Callers create it
 * once with all twenty views and then update the fields directly. getRoot returns the enclosing
 * FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The outermost view, returned by getRoot; this is the one to attach to a parent or hand to a
     * list.
     */
    public final FrameLayout root;
    public final ImageView icon;
    public final LinearLayout actionLayout;
    public final ImageView arrow;
    /**
     * One of two progress indicators. loadingIndicator is a separate instance, so updating one
     * leaves the other unchanged.
     */
    public final LinearProgressIndicator progress;
    public final LinearLayout detailLayout;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final TextView summaryText;
    public final RelativeLayout infoLayout;
    public final ImageView badge;
    public final LinearLayout badgeLayout;
    public final TextView subtitleText;
    public final ImageView poster;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView genreText;
    public final LinearLayout labelLayout;
    public final ImageView statusIcon;
    public final LinearProgressIndicator loadingIndicator;

    /**
     * Arguments map one to one onto the fields in declaration order. Several neighbouring
     * arguments share a type, such as the two LinearProgressIndicators and the many ImageViews, so
     * a swapped argument compiles yet binds the wrong view without any error.
     */
    public ProgressItemBinding(FrameLayout root, ImageView icon, LinearLayout actionLayout, ImageView arrow,
                               LinearProgressIndicator progress, LinearLayout detailLayout, LinearLayout contentLayout,
                               TextView countText, TextView summaryText, RelativeLayout infoLayout, ImageView badge,
                               LinearLayout badgeLayout, TextView subtitleText, ImageView poster, TextView titleText,
                               TextView yearText, TextView genreText, LinearLayout labelLayout, ImageView statusIcon,
                               LinearProgressIndicator loadingIndicator) {
        this.root = root;
        this.icon = icon;
        this.actionLayout = actionLayout;
        this.arrow = arrow;
        this.progress = progress;
        this.detailLayout = detailLayout;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.summaryText = summaryText;
        this.infoLayout = infoLayout;
        this.badge = badge;
        this.badgeLayout = badgeLayout;
        this.subtitleText = subtitleText;
        this.poster = poster;
        this.titleText = titleText;
        this.yearText = yearText;
        this.genreText = genreText;
        this.labelLayout = labelLayout;
        this.statusIcon = statusIcon;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
