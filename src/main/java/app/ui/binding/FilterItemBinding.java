/*
 * Binds the single TextView of the adapter_filter layout, exposing that one view both as root and
 * as the item text. Bindings are built either directly or through inflate, which fixes type at 1.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.x.b.R;

import androidx.viewbinding.ViewBinding;

public final class FilterItemBinding implements ViewBinding {

    // Layout variant; every variant uses the same root view.
    public final int type;

    public final TextView rootView;

    public final TextView itemText;

    /**
     * Delegates to rootText whatever the type; values above 3 or below 0 fall to the default
     * branch and give the same view.
     */
    @Override
    public final View getRoot() {
        switch (this.type) {
            case 0:
                return rootText();
            case 1:
                return rootText();
            case 2:
                return rootText();
            case 3:
                return rootText();
            default:
                return rootText();
        }
    }

    public final TextView rootText() {
        switch (this.type) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            case 3:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    public FilterItemBinding(TextView rootView, TextView itemText, int i) {
        this.type = i;
        this.rootView = rootView;
        this.itemText = itemText;
    }

    /**
     * With attachToRoot false, the new view is not added to parent here; parent only supplies
     * layout parameters. The root must itself be a TextView or the cast throws ClassCastException.
     */
    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_filter, parent, false);
        // A null root stops here with a NullPointerException naming rootView, instead of a null
        // reaching both fields of the binding.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        TextView rootText = (TextView) root;
        // The same view fills rootView and itemText, so text set through itemText changes the root
        // view itself.
        return new FilterItemBinding(rootText, rootText, 1);
    }
}
