package dialogs;

import androidx.appcompat.app.AlertDialog;

import ui.click.ClickDispatcher;

/**
 * A dialog whose OK opens the selection dialog in its place.
 */
public final class DialogHolder {
    public final SelectDialog.Adapter executor;
    public final AlertDialog dialog;

    /**
     * The dialog opens on the executor's activity as soon as this is constructed.
     */
    public DialogHolder(SelectDialog.Adapter executor, android.view.View content) {
        this.executor = executor;
        this.dialog = Dialogs.show(executor.getActivity(), new ClickDispatcher(this, 11), content);
    }

    /**
     * Only closes this dialog; the executor is left as it is.
     */
    public void close() {
        dialog.dismiss();
    }
}
