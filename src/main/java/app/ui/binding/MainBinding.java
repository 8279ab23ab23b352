/*
 * Lets one binding type stand for two layouts by giving each constructor its own widget types and
 * recording which one ran in variant. Fields use broad types such as View and ViewGroup so both
 * constructors can assign them; for example, title gets a CustomTitleView in variant 0 and a
 * CustomEditText in variant 1. To call widget-specific methods, a caller must cast a field to the
 * type that its variant's constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomEditText;
import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomTitleView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

// Shared by two layouts: variant 0 has a LinearLayout root, variant 1 a RelativeLayout root.
public final class MainBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;

    public final LinearLayout linearLayout;
    public final ViewGroup viewGroup;
    public final ImageView imageView;
    public final View actionView;
    public final View pager;
    public final View grid;
    public final TextView label;
    public final TextView title;
    public final View bottomView;

    public MainBinding(
            LinearLayout linearLayout,
            LinearLayout viewGroup,
            ImageView imageView,
            ImageView actionView,
            CustomViewPager pager,
            CustomHorizontalGridView grid,
            TextView label,
            CustomTitleView title,
            LinearLayout bottomView) {
        variant = 0;
        this.linearLayout = linearLayout;
        this.viewGroup = viewGroup;
        this.imageView = imageView;
        this.actionView = actionView;
        this.pager = pager;
        this.grid = grid;
        this.label = label;
        this.title = title;
        this.bottomView = bottomView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return linearLayout;
            default:
                // Any variant other than 0 is treated as the RelativeLayout form. Only the second
                // constructor sets a nonzero variant, and it stores a RelativeLayout in viewGroup,
                // so this cast holds.
                return (RelativeLayout) viewGroup;
        }
    }

    /**
     * In this form linearLayout is a child rather than the root, and the actionView, pager and
     * grid slots hold TextViews instead of their variant 0 types.
     */
    public MainBinding(
            RelativeLayout viewGroup,
            LinearLayout linearLayout,
            ImageView imageView,
            TextView label,
            TextView bottomView,
            TextView actionView,
            TextView pager,
            TextView grid,
            CustomEditText title) {
        variant = 1;
        this.viewGroup = viewGroup;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.label = label;
        this.bottomView = bottomView;
        this.actionView = actionView;
        this.pager = pager;
        this.grid = grid;
        this.title = title;
    }
}
