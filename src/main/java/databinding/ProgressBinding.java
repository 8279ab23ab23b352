package databinding;

import android.view.View;
import android.widget.ProgressBar;

/** The progress part of a screen: its root layout and the bar it shows while loading. */
public class ProgressBinding {

    public final View root;
    public final View progressBar;

    public ProgressBinding(View root, View progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    /** A layout whose root is the bar itself; variant tells which layout built it. */
    public ProgressBinding(ProgressBar progressBar, int variant) {
        // The bar fills both fields, so root and progressBar are the same view.
        this(progressBar, progressBar);
    }
}
