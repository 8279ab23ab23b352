package ui.click;

import android.view.View;

import app.common.FileUtils;
import app.util.ProcessingUtils;

import progress.dialog.ProgressDialogCallback;

import util.ItemHolder;

/**
 * A click listener whose action picks the branch; target is the type that branch casts to.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickForwarder(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Confirming the update downloads the new apk; the callback shows its progress.
            case 4:
                // For action 4, target must be a ProgressDialogCallback.
                ProgressDialogCallback callback = (ProgressDialogCallback) target;
                // Disabled first so more presses start no more downloads. Nothing here enables it
                // again.
                callback.binding.confirm.setEnabled(false);
                // Runs on its own thread and reports back on the main thread.
                ItemHolder.download(ProcessingUtils.buildApkUrl("update.apk"), FileUtils.cacheFile("update.apk"), callback);
                break;
        }
    }
}
