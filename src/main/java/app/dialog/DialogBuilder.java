package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's dialog builder: the alert builder with its parameters under the name the app reads.
 */
public class DialogBuilder extends AlertDialog.Builder {
    /**
     * The same object as P, not a copy.
     */
    public final AlertDialog.AlertParams params = P;

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }
}
