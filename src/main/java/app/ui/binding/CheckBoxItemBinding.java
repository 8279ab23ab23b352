/*
 * Holds the six views of a list row: a check box, a thumbnail image, a content container with a
 * value text, and a remove image, all handed in by the caller. getRoot returns the outer
 * LinearLayout so the whole row can be attached to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final MaterialCheckBox checkBox;
    public final ImageView thumb;
    public final LinearLayout content;
    public final TextView value;
    public final ImageView remove;

    public CheckBoxItemBinding(LinearLayout root, MaterialCheckBox checkBox, ImageView thumb, LinearLayout content, TextView value, ImageView remove) {
        this.root = root;
        this.checkBox = checkBox;
        this.thumb = thumb;
        this.content = content;
        this.value = value;
        this.remove = remove;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
