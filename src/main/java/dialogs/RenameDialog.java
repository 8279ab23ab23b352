package dialogs;

import android.app.Activity;

import androidx.appcompat.app.oOo0oOo0Oo0oO0Oo_2;

import ui.click.ClickDispatcher;

/**
 * Edits a name.
 */
public final class RenameDialog {
    public final Target target;
    public final TextBinding binding;
    public final oOo0oOo0Oo0oO0Oo_2 dialog;

    public interface Target {
        void rename(String name);
    }

    public RenameDialog(Activity activity, Target target, String name) {
        this.target = target;
        this.binding = new TextBinding(activity, name);
        this.dialog = Dialogs.show(activity, new ClickDispatcher(this, 9), binding.text);
    }
}
