/*
 * Wraps the views of one inflated layout in a single object that has two constructors, and each
 * constructor sets layoutType to decide what the shared fields hold. inflate inflates adapter_vod
 * and looks up six child views by ID, in a fixed order, with a deep search. It then builds the
 * list-item form. The first lookup that returns null stops the chain, and that view's ID name goes
 * into the thrown exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import app.ui.binding.FlexibleLayoutBinding;
import app.ui.binding.PlayerControlBinding;

import c.x.b.R;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

import app.util.ProcessingUtils;

/**
 * Shared binding for two layouts: type 0 is the player layout (FrameLayout root),
 * type 1 is the vod list item (RelativeLayout root). Fields are reused by both.
 */
public final class AdapterVodBinding implements ViewBinding {
    /**
     * Set only by the constructor that is called: 0 for the FrameLayout one and 1 for the
     * RelativeLayout one; getRoot reads it to pick the cast.
     */
    public final int layoutType;
    /**
     * Typed as ViewGroup so either root type fits; getRoot narrows it back.
     */
    public final ViewGroup root;
    // type 0: player controls, type 1: image
    public final Object playerControls;
    // type 0: ijk player, type 1: name
    public final View player;
    // type 0: top player view, type 1: remark
    public final View topPlayerView;
    // type 0: bottom player view, type 1: site
    public final View bottomPlayerView;
    // type 0: overlay, type 1: delete
    public final View overlay;
    // type 0: flexible layout, type 1: year
    public final Object flexibleLayout;

    /**
     * Player form. Each argument goes into the field of the same name, so callers must cast the
     * Object and View fields back to these types.
     */
    public AdapterVodBinding(FrameLayout root, PlayerControlBinding playerControls, IjkVideoView player, PlayerView topPlayerView, PlayerView bottomPlayerView, FrameLayout overlay, FlexibleLayoutBinding flexibleLayout) {
        layoutType = 0;
        this.root = root;
        this.playerControls = playerControls;
        this.player = player;
        this.topPlayerView = topPlayerView;
        this.bottomPlayerView = bottomPlayerView;
        this.overlay = overlay;
        this.flexibleLayout = flexibleLayout;
    }

    @Override
    public final View getRoot() {
        // Any value other than 0 takes the RelativeLayout branch, which matches the root that the
        // second constructor stored.
        switch (layoutType) {
            case 0:
                return (FrameLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }

    /**
     * List-item form. Arguments map to fields by the field comments, not by name: for example,
     * delete goes into overlay and year goes into flexibleLayout.
     */
    public AdapterVodBinding(RelativeLayout root, ShapeableImageView delete, ShapeableImageView image, TextView name, TextView remark, TextView site, TextView year) {
        layoutType = 1;
        this.root = root;
        this.overlay = delete;
        this.playerControls = image;
        this.player = name;
        this.topPlayerView = remark;
        this.bottomPlayerView = site;
        this.flexibleLayout = year;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and adding the view is left to
     * the caller.
     */
    public static AdapterVodBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_vod, parent, false);
        // Holds the last ID looked up, so a failure names exactly that view; for example, if
        // remark is null, id is R.id.remark.
        int id;
        id = R.id.delete;
        ShapeableImageView delete = (ShapeableImageView) ProcessingUtils.findViewByIdDeep(root, id);
        if (delete != null) {
            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ProcessingUtils.findViewByIdDeep(root, id);
            if (image != null) {
                id = R.id.name;
                TextView name = (TextView) ProcessingUtils.findViewByIdDeep(root, id);
                if (name != null) {
                    id = R.id.remark;
                    TextView remark = (TextView) ProcessingUtils.findViewByIdDeep(root, id);
                    if (remark != null) {
                        id = R.id.site;
                        TextView site = (TextView) ProcessingUtils.findViewByIdDeep(root, id);
                        if (site != null) {
                            id = R.id.year;
                            TextView year = (TextView) ProcessingUtils.findViewByIdDeep(root, id);
                            if (year != null) {
                                // This cast needs the root of adapter_vod to be a RelativeLayout.
                                return new AdapterVodBinding((RelativeLayout) root, delete, image, name, remark, site, year);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName turns the int ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
