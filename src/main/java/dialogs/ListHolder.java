/*
 * Shows one text field filled with the given text in the shared OK dialog; the OK click goes to a
 * ClickDispatcher built with this holder and code 12.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import ui.click.ClickDispatcher;

/**
 * Asks for the text a list selects by.
 */
public final class ListHolder {
    public final Target target;
    public final TextBinding binding;
    public final AlertDialog dialog;

    public interface Target {
        void select(String text);
    }

    public ListHolder(Activity activity, Target target, String text) {
        this.target = target;
        this.binding = new TextBinding(activity, text);
        this.dialog = Dialogs.show(activity, new ClickDispatcher(this, 12), binding.text);
    }
}
