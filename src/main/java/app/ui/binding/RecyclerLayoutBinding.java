/*
 * Holds the views of a LinearLayout-rooted layout that contains a nested LinearLayout, five
 * ImageViews and a CustomRecyclerView, and returns the outer LinearLayout as its root. The
 * constructor stores each argument in the field at the same position, without any checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class RecyclerLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout bodyLayout;
    public final ImageView posterImage;
    public final ImageView iconImage;
    public final ImageView badgeImage;
    public final CustomRecyclerView recyclerView;
    public final ImageView arrowImage;
    public final ImageView closeImage;

    /**
     * Both LinearLayouts share one type, as do the five ImageViews, so passing them in another
     * order compiles but binds fields to the wrong views. rootLayout must be the first argument
     * because getRoot returns it.
     */
    public RecyclerLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2,
                                 ImageView imageView3, CustomRecyclerView customRecyclerView, ImageView imageView4, ImageView imageView5) {
        this.rootLayout = linearLayout;
        this.bodyLayout = linearLayout2;
        this.posterImage = imageView;
        this.iconImage = imageView2;
        this.badgeImage = imageView3;
        this.recyclerView = customRecyclerView;
        this.arrowImage = imageView4;
        this.closeImage = imageView5;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
