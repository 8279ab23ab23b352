/*
 * Routes ItemHolder progress callbacks to a shared dialog. Percentages become the text of
 * binding.confirm, a finished file is opened, and an error is toasted. Both end cases dismiss the
 * dialog.
 */
package progress.dialog;

import util.ItemHolder;
import util.Toaster;
import app.common.FileUtils;

import app.ui.binding.ControlsBinding;

import java.io.File;
import java.util.Locale;

public final class ProgressDialogCallback implements ItemHolder.ProgressCallback {
    public androidx.appcompat.app.AlertDialog dialog;

    public ControlsBinding binding;

    /**
     * A null dialog is skipped and any exception from dismiss is swallowed, so this method itself
     * does not throw.
     */
    public void dismissDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onProgress(int percent) {
        // binding must be set before this runs; for example, 42 is shown as "42%".
        binding.confirm
                .setText(String.format(Locale.getDefault(), "%1$d%%", percent));
    }

    @Override
    public void onFileReady(File file) {
        FileUtils.open(file);
        dismissDialog();
    }

    @Override
    public void error(String error) {
        Toaster.show(error);
        dismissDialog();
    }

    public static final class Holder {
        /**
         * Single shared instance in a volatile field, so a reassignment is seen across threads.
         */
        public static volatile ProgressDialogCallback INSTANCE =
                new ProgressDialogCallback();
    }
}
