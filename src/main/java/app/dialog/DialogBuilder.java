package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.oOo0oOo0Oo0oO0Oo_2;

/**
 * The app's dialog builder: the alert builder with its parameters under the name the app reads.
 */
public class DialogBuilder extends oOo0oOo0Oo0oO0Oo_2.oOoOoOoOoOoOoO0o_2 {
    public final oOo0oOo0Oo0oO0Oo_2.Params params = oOoOoOoOoOoOoO0o;

    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }
}
