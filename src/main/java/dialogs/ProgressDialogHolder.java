/*
 * Shows a progress bar in the shared OK dialog at once; the OK click goes to a ClickDispatcher
 * built with code 13.
 */
package dialogs;

import android.app.Activity;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import ui.click.ClickDispatcher;

/**
 * A spinning progress dialog the user can hide.
 */
public final class ProgressDialogHolder {
    public final AlertDialog dialog;

    public ProgressDialogHolder(Activity activity) {
        this.dialog = Dialogs.show(activity, new ClickDispatcher(this, 13), new ProgressBar(activity));
    }

    public void hide() {
        // The check makes repeated hide calls harmless.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
