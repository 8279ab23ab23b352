/*
 * Binds a LinearLayout root that holds two TextViews and an ImageView. Either of two constructors
 * can build it; they differ only in argument order and in the layoutType they record. getRoot
 * delegates to getLinearView, and both return rootLayout for every layoutType.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SwitchableImageBinding implements androidx.viewbinding.ViewBinding {

    /**
     * 0 when the title TextView comes before the ImageView in the constructor call, 1 when the
     * ImageView comes first. The stored views are of the same kinds either way.
     */
    public final int layoutType;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    public SwitchableImageBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.layoutType = 0;
        this.rootLayout = linearLayout;
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
    }

    /**
     * Java tells the two overloads apart by the types of the second and third parameters, so a
     * call with an ImageView in second place lands here and records layoutType 1.
     */
    public SwitchableImageBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.layoutType = 1;
        this.rootLayout = linearLayout;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return getLinearView();
            default:
                return getLinearView();
        }
    }

    /**
     * Public accessor that keeps the LinearLayout type, for callers that need more than the plain
     * View returned by getRoot.
     */
    public final LinearLayout getLinearView() {
        switch (this.layoutType) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
