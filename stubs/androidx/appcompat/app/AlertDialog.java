// Stand-in for androidx.appcompat: AlertDialog and its Builder, on the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * This class extends the platform AlertDialog here; androidx's AlertDialog extends AppCompatDialog
 * instead.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    /** What the builder collects. */
    public static class AlertParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener neutralListener;
        public View view;
        public boolean cancelable = true;

        AlertParams(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        public final AlertParams P;
        private final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.P = new AlertParams(context);
            this.theme = theme;
        }

        /** Sets the title. */
        public Builder setTitle(int title) {
            P.title = P.context.getText(title);
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            P.positiveText = P.context.getText(text);
            P.positiveListener = listener;
            return this;
        }

        /** Adds the neutral "copy" button. */
        public Builder setNeutralButton(DialogInterface.OnClickListener listener) {
            P.neutralListener = listener;
            return this;
        }

        public Builder setView(View view) {
            P.view = view;
            return this;
        }

        public AlertDialog create() {
            AlertParams p = P;
            AlertDialog dialog = new AlertDialog(p.context, theme);
            if (p.title != null) dialog.setTitle(p.title);
            if (p.message != null) dialog.setMessage(p.message);
            if (p.view != null) dialog.setView(p.view);
            if (p.positiveText != null) dialog.setButton(BUTTON_POSITIVE, p.positiveText, p.positiveListener);
            // The neutral label is always the platform "copy" string, because this
            // setNeutralButton takes no text; androidx's Builder takes the label as an argument.
            if (p.neutralListener != null) dialog.setButton(BUTTON_NEUTRAL, p.context.getText(android.R.string.copy), p.neutralListener);
            dialog.setCancelable(p.cancelable);
            return dialog;
        }

        /** Creates and shows the dialog. */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
