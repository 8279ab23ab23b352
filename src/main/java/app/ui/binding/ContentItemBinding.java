/*
 * Keeps one final reference per view of a content card: the poster and icon images, text fields
 * such as title, rating, year, genre, duration and count, and the linear and relative layouts that
 * group them. An instance is built once with every view, and the code that fills a card then reads
 * it field by field. getRoot returns the outer FrameLayout, which is the view a list or parent
 * attaches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ContentItemBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;
    public final ImageView icon;
    public final LinearLayout footerLayout;
    /**
     * Filled from the constructor's fourth argument, which is named linearLayout there rather than
     * contentLayout.
     */
    public final LinearLayout contentLayout;
    public final TextView titleView;
    /**
     * Filled from the sixth argument, linearLayout2, so its position in the argument list is the
     * only thing that ties it to this field.
     */
    public final LinearLayout badgeLayout;
    public final TextView durationText;
    public final TextView countText;
    public final TextView summaryText;
    public final ImageView poster;
    public final TextView ratingText;
    public final TextView labelText;
    public final TextView subtitleText;
    public final LinearLayout ratingLayout;
    public final TextView footerText;
    public final TextView yearText;
    public final TextView genreText;
    public final TextView valueText;
    public final RelativeLayout infoLayout;
    public final TextView actionText;

    /**
     * The twenty arguments are positional and many share a type, so swapping two TextViews or two
     * LinearLayouts still compiles but binds the text or children to the wrong view.
     */
    public ContentItemBinding(FrameLayout root, ImageView icon, LinearLayout footerLayout, LinearLayout linearLayout, TextView titleView,
                              LinearLayout linearLayout2, TextView durationText, TextView countText, TextView summaryText, ImageView poster,
                              TextView ratingText, TextView labelText, TextView subtitleText, LinearLayout ratingLayout, TextView footerText,
                              TextView yearText, TextView genreText, TextView valueText, RelativeLayout infoLayout, TextView actionText) {
        this.root = root;
        this.icon = icon;
        this.footerLayout = footerLayout;
        this.contentLayout = linearLayout;
        this.titleView = titleView;
        this.badgeLayout = linearLayout2;
        this.durationText = durationText;
        this.countText = countText;
        this.summaryText = summaryText;
        this.poster = poster;
        this.ratingText = ratingText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.ratingLayout = ratingLayout;
        this.footerText = footerText;
        this.yearText = yearText;
        this.genreText = genreText;
        this.valueText = valueText;
        this.infoLayout = infoLayout;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
