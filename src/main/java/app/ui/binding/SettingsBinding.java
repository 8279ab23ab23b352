/*
 * Holds the views of a scrolling settings screen: a NestedScrollView root, one inner LinearLayout
 * container, and a LinearLayout row for each section with that section's subtitle, title or image
 * views. The single constructor takes all twenty-eight views in field order and stores them
 * unchanged. getRoot returns the scroll view, so callers attach that rather than the container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView root;
    public final LinearLayout container;
    public final TextView subtitle;
    public final LinearLayout textScaleRow;
    public final TextView textScaleSubtitle;
    public final LinearLayout playSection;
    public final TextView playSubtitle;
    /**
     * siteSection and liveSection have no companion text view here, as with restoreSection below.
     * Any label these rows show cannot be reached through this binding.
     */
    public final LinearLayout siteSection;
    public final LinearLayout liveSection;
    public final LinearLayout networkSection;
    public final TextView networkSubtitle;
    /**
     * The backup, history and update rows share one shape: a section container, two ImageViews
     * named icon and value, and a title TextView. Code that updates one of these rows can follow
     * the same pattern for the other two.
     */
    public final LinearLayout backupSection;
    public final ImageView backupIcon;
    public final ImageView backupValue;
    public final TextView backupTitle;
    public final LinearLayout restoreSection;
    public final LinearLayout extraSection;
    public final TextView extraSubtitle;
    public final LinearLayout defaultSection;
    public final TextView defaultSubtitle;
    public final LinearLayout historySection;
    public final ImageView historyIcon;
    public final ImageView historyValue;
    public final TextView historyTitle;
    public final LinearLayout updateSection;
    public final ImageView updateIcon;
    public final ImageView updateValue;
    public final TextView updateTitle;

    /**
     * Parameters are positional, and many share a type, such as the runs of LinearLayout and
     * ImageView arguments. Swapping two arguments of the same type still compiles but wires the
     * wrong view, so call sites must keep the declared order.
     */
    public SettingsBinding(NestedScrollView root, LinearLayout container, TextView subtitle, LinearLayout textScaleRow, TextView textScaleSubtitle, LinearLayout playSection, TextView playSubtitle, LinearLayout siteSection, LinearLayout liveSection, LinearLayout networkSection, TextView networkSubtitle, LinearLayout backupSection, ImageView backupIcon, ImageView backupValue, TextView backupTitle, LinearLayout restoreSection, LinearLayout extraSection, TextView extraSubtitle, LinearLayout defaultSection, TextView defaultSubtitle, LinearLayout historySection, ImageView historyIcon, ImageView historyValue, TextView historyTitle, LinearLayout updateSection, ImageView updateIcon, ImageView updateValue, TextView updateTitle) {
        this.root = root;
        this.container = container;
        this.subtitle = subtitle;
        this.textScaleRow = textScaleRow;
        this.textScaleSubtitle = textScaleSubtitle;
        this.playSection = playSection;
        this.playSubtitle = playSubtitle;
        this.siteSection = siteSection;
        this.liveSection = liveSection;
        this.networkSection = networkSection;
        this.networkSubtitle = networkSubtitle;
        this.backupSection = backupSection;
        this.backupIcon = backupIcon;
        this.backupValue = backupValue;
        this.backupTitle = backupTitle;
        this.restoreSection = restoreSection;
        this.extraSection = extraSection;
        this.extraSubtitle = extraSubtitle;
        this.defaultSection = defaultSection;
        this.defaultSubtitle = defaultSubtitle;
        this.historySection = historySection;
        this.historyIcon = historyIcon;
        this.historyValue = historyValue;
        this.historyTitle = historyTitle;
        this.updateSection = updateSection;
        this.updateIcon = updateIcon;
        this.updateValue = updateValue;
        this.updateTitle = updateTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
