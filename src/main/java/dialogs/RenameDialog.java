/*
 * Shows one text field holding the current name in the shared OK dialog; the OK click goes to a
 * ClickDispatcher built with this dialog and code 9.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import ui.click.ClickDispatcher;

/**
 * Edits a name.
 */
public final class RenameDialog {
    public final Target target;
    public final TextBinding binding;
    public final AlertDialog dialog;

    public interface Target {
        void rename(String name);
    }

    public RenameDialog(Activity activity, Target target, String name) {
        this.target = target;
        this.binding = new TextBinding(activity, name);
        this.dialog = Dialogs.show(activity, new ClickDispatcher(this, 9), binding.text);
    }
}
