package widget;

import android.view.View;
import android.widget.EditText;

import ui.click.ClickDispatcher;

/**
 * A text field with a clear button, which hides once the field is cleared.
 */
public final class ClearableHolder {
    public final EditText input;
    public final View clear;

    public ClearableHolder(EditText input, View clear) {
        this.input = input;
        this.clear = clear;
        clear.setOnClickListener(new ClickDispatcher(this, 16));
    }

    public void onCleared() {
        // GONE also frees the button's layout space. Focus goes back to the field so the user can
        // type again.
        clear.setVisibility(View.GONE);
        input.requestFocus();
    }
}
