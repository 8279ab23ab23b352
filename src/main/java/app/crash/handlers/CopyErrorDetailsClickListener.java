/*
 * Copies a crash screen's full error details to the clipboard when a dialog button is pressed. The
 * text is built from the activity's intent, stored as labeled plain text in the primary clip, and
 * confirmed with a short toast.
 */
package app.crash.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import c.x.b.R;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import crash.CrashHandler;

/**
 * Implementation of a {@link DialogInterface.OnClickListener} that copies the
 * error details of the crashed activity to the clipboard and confirms it with a toast.
 */
public final class CopyErrorDetailsClickListener implements DialogInterface.OnClickListener {
    public final DefaultErrorActivity activity;

    public CopyErrorDetailsClickListener(DefaultErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The details are read from the activity's current intent at click time, not when the
        // listener is constructed.
        String allErrorDetails = CrashHandler.getAllErrorDetailsFromIntent(activity, activity.getIntent());
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // If no clipboard service is returned, nothing is copied and no toast appears.
        if (manager != null) {
            ClipData clipData = ClipData.newPlainText(activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), allErrorDetails);
            manager.setPrimaryClip(clipData);
            Toast.makeText(activity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
