package app.ui.dispatch;

import android.app.Dialog;

import GridItems.ProgressData;

/**
 * A dialog of stored configs; a picked one goes to the listener, then the dialog closes.
 */
public class CrashConfigHolder {
    public final Listener listener;
    public final Dialog dialog;

    public interface Listener {
        /**
         * Receives the picked config; the dialog is kept alongside so it can be closed afterwards.
         */
        void onOptionClick(ProgressData config);
    }

    public CrashConfigHolder(Listener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
