package ui;

import android.view.View;

/**
 * A screen part with a hint shown while a permission it needs is denied.
 */
public class PermissionPrompt {
    public final Binding binding;

    public PermissionPrompt(View hintView) {
        this.binding = new Binding(hintView);
    }

    public static final class Binding {
        public final View hintView;

        /**
         * Package-private, so only this package builds a binding.
         */
        Binding(View hintView) {
            this.hintView = hintView;
        }
    }
}
