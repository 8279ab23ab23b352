/*
 * Wraps either a FrameLayout-rooted layout or a LinearLayout-rooted one, storing the views in
 * untyped Object fields and recovering their types by casting when they are read. layoutType picks
 * the cast: 3 from the FrameLayout constructor, or whatever value the caller passes to the
 * LinearLayout one. getRoot routes types 0 to 2 through getLinearView and casts every other value
 * to FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class SwitchableLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final int layoutType;
    /**
     * These fields are public and not final, so later code can replace them. The casts in getRoot
     * and getLinearView then depend on rootView still holding the type that its layoutType
     * implies.
     */
    public Object rootView;
    public Object contentView;
    public Object extraView;
    public Object container;

    public SwitchableLayoutBinding(FrameLayout rootView, ShapeableImageView contentView, TextView extraView, TextView container) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.contentView = contentView;
        this.extraView = extraView;
        this.container = container;
    }

    /**
     * Takes container before extraView, the reverse of the other constructor's argument order.
     * getRoot returns the LinearLayout only when the given layoutType is 0, 1 or 2.
     */
    public SwitchableLayoutBinding(LinearLayout rootView, View contentView, ViewGroup container, View extraView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.contentView = contentView;
        this.container = container;
        this.extraView = extraView;
    }

    @Override
    public final View getRoot() {
        switch (this.layoutType) {
            case 0:
                return getLinearView();
            case 1:
                return getLinearView();
            case 2:
                return getLinearView();
            default:
                return (FrameLayout) this.rootView;
        }
    }

    /**
     * Every branch casts rootView to LinearLayout, so calling this on a binding built by the
     * FrameLayout constructor throws ClassCastException.
     */
    public final LinearLayout getLinearView() {
        switch (this.layoutType) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
