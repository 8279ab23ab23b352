/*
 * Holds the views of one of two layouts under a single binding type, and layoutType records which
 * constructor built it: 1 for the FrameLayout-rooted arrangement, 0 for the LinearLayout-rooted
 * one. Both constructors fill every field. The generic View fields hold different widget kinds in
 * each layout, so code that reads them must check layoutType before casting. getRoot uses the same
 * flag to pick the outermost view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomSeekView;

public final class FlexibleLayoutBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Either 0 or 1, fixed at construction. getRoot branches on it, and each View-typed field
     * below can only be cast to the type that the matching constructor stored in it.
     */
    public final int layoutType;
    public final View rootFrame;
    public final LinearLayout linearRoot;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView scoreText;
    public final TextView tagText;
    public final View poster;
    public final View actionImage;
    public final View layoutContainer;
    public final View overlayLayout;
    public final View infoLayout;

    /**
     * Builds the layoutType 1 form. rootFrame holds the FrameLayout root, and poster and
     * actionImage hold ImageViews. layoutContainer and infoLayout hold LinearLayouts, and
     * overlayLayout holds the RelativeLayout.
     */
    public FlexibleLayoutBinding(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout,
                                 LinearLayout linearLayout2, TextView textView, TextView textView2, RelativeLayout relativeLayout,
                                 LinearLayout linearLayout3, TextView textView3, ImageView imageView2, TextView textView4,
                                 TextView textView5, TextView textView6, TextView textView7) {
        this.layoutType = 1;
        this.rootFrame = frameLayout;
        this.poster = imageView;
        this.linearRoot = linearLayout;
        this.layoutContainer = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.overlayLayout = relativeLayout;
        this.infoLayout = linearLayout3;
        this.durationText = textView3;
        this.actionImage = imageView2;
        this.timeText = textView4;
        this.nameText = textView5;
        this.scoreText = textView6;
        this.tagText = textView7;
    }

    /**
     * Builds the layoutType 0 form, rooted at the LinearLayout. Here rootFrame, poster,
     * layoutContainer, overlayLayout and infoLayout hold TextViews and actionImage holds the
     * CustomSeekView, so none of them can be cast to a layout or image type.
     */
    public FlexibleLayoutBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3,
                                 TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                                 TextView textView9, CustomSeekView customSeekView, TextView textView10, TextView textView11, TextView textView12) {
        this.layoutType = 0;
        this.linearRoot = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.durationText = textView3;
        this.timeText = textView4;
        this.nameText = textView5;
        this.scoreText = textView6;
        this.tagText = textView7;
        this.rootFrame = textView8;
        this.poster = textView9;
        this.actionImage = customSeekView;
        this.layoutContainer = textView10;
        this.overlayLayout = textView11;
        this.infoLayout = textView12;
    }

    @Override
    public final View getRoot() {
        // Any value other than 0 takes the FrameLayout branch, and that cast succeeds because the
        // type 1 constructor stored a FrameLayout in rootFrame.
        switch (this.layoutType) {
            case 0:
                return this.linearRoot;
            default:
                return (FrameLayout) this.rootFrame;
        }
    }
}
