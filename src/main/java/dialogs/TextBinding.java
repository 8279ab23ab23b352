/*
 * Creates an EditText that starts out holding the given value, for a dialog to show and read.
 */
package dialogs;

import android.content.Context;
import android.widget.EditText;

/**
 * A dialog's single text field.
 */
public final class TextBinding {
    public final EditText text;

    TextBinding(Context context, String value) {
        text = new EditText(context);
        text.setText(value);
    }
}
