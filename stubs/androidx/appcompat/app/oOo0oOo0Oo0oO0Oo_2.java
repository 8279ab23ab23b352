// Stand-in for androidx.appcompat: the alert dialog and its builder, on the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class oOo0oOo0Oo0oO0Oo_2 extends android.app.AlertDialog {

    protected oOo0oOo0Oo0oO0Oo_2(Context context, int theme) {
        super(context, theme);
    }

    /** What the builder collects; oOoOo0O0Oo0o0OoO is the message. */
    public static class Params {
        public final Context context;
        public CharSequence title;
        public CharSequence oOoOo0O0Oo0o0OoO;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener neutralListener;
        public View view;
        public boolean cancelable = true;

        Params(Context context) {
            this.context = context;
        }
    }

    public static class oOoOoOoOoOoOoO0o_2 {
        public final Params oOoOoOoOoOoOoO0o;
        private final int theme;

        public oOoOoOoOoOoOoO0o_2(Context context) {
            this(context, 0);
        }

        public oOoOoOoOoOoOoO0o_2(Context context, int theme) {
            this.oOoOoOoOoOoOoO0o = new Params(context);
            this.theme = theme;
        }

        /** Sets the title. */
        public oOoOoOoOoOoOoO0o_2 oOoOoOo0oOo0o0oO(int title) {
            oOoOoOoOoOoOoO0o.title = oOoOoOoOoOoOoO0o.context.getText(title);
            return this;
        }

        public oOoOoOoOoOoOoO0o_2 setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            oOoOoOoOoOoOoO0o.positiveText = oOoOoOoOoOoOoO0o.context.getText(text);
            oOoOoOoOoOoOoO0o.positiveListener = listener;
            return this;
        }

        /** Adds the neutral "copy" button. */
        public oOoOoOoOoOoOoO0o_2 oOo0oOo0Oo0oO0Oo(DialogInterface.OnClickListener listener) {
            oOoOoOoOoOoOoO0o.neutralListener = listener;
            return this;
        }

        public oOoOoOoOoOoOoO0o_2 setView(View view) {
            oOoOoOoOoOoOoO0o.view = view;
            return this;
        }

        public oOo0oOo0Oo0oO0Oo_2 create() {
            Params p = oOoOoOoOoOoOoO0o;
            oOo0oOo0Oo0oO0Oo_2 dialog = new oOo0oOo0Oo0oO0Oo_2(p.context, theme);
            if (p.title != null) dialog.setTitle(p.title);
            if (p.oOoOo0O0Oo0o0OoO != null) dialog.setMessage(p.oOoOo0O0Oo0o0OoO);
            if (p.view != null) dialog.setView(p.view);
            if (p.positiveText != null) dialog.setButton(BUTTON_POSITIVE, p.positiveText, p.positiveListener);
            if (p.neutralListener != null) dialog.setButton(BUTTON_NEUTRAL, p.context.getText(android.R.string.copy), p.neutralListener);
            dialog.setCancelable(p.cancelable);
            return dialog;
        }

        /** Creates and shows the dialog. */
        public oOo0oOo0Oo0oO0Oo_2 oOoOoOo0O0O0oO0o() {
            oOo0oOo0Oo0oO0Oo_2 dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
