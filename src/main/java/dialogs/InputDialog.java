/*
 * Shows one text field in the shared OK dialog. The OK click goes to a ClickDispatcher built with
 * this dialog and code 8, and the callback is stored alongside.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import ui.click.ClickDispatcher;

/**
 * Asks for a line of text.
 */
public final class InputDialog {
    public final Binding binding;
    public final Callback callback;
    public final AlertDialog dialog;

    public interface Callback {
        void onInput(String text);
    }

    public static final class Binding {
        public final TextInputEditText input;

        Binding(Activity activity) {
            input = new TextInputEditText(activity);
        }
    }

    /**
     * The dialog is shown as soon as it is built; there is no separate show call.
     */
    public InputDialog(Activity activity, Callback callback) {
        this.binding = new Binding(activity);
        this.callback = callback;
        this.dialog = Dialogs.show(activity, new ClickDispatcher(this, 8), binding.input);
    }

    /**
     * Dismisses the dialog the constructor already showed.
     */
    public void close() {
        dialog.dismiss();
    }
}
