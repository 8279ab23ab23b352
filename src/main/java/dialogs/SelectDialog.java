/*
 * Builds a radio group of the adapter's items each time show runs and tracks the checked one in
 * selected. The group sits in the shared OK dialog, whose click goes to a ClickDispatcher built
 * with code 10.
 */
package dialogs;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import ui.click.ClickDispatcher;

/**
 * Lets the user pick one of the adapter's choices; OK selects it.
 */
public final class SelectDialog {
    public final Adapter adapter;
    /**
     * Applied to every button at show time; while it is false, the default, the user cannot check
     * any choice.
     */
    public boolean enabled;
    /**
     * Zero until a button is checked, which is also the first item's index.
     */
    public int selected;
    public AlertDialog dialog;

    /** The choices and the activity the dialog opens on. */
    public interface Adapter {
        Activity getActivity();

        String[] getItems();

        void select(int position);
    }

    public SelectDialog(Adapter adapter) {
        this.adapter = adapter;
    }

    public void show() {
        Activity activity = adapter.getActivity();
        RadioGroup group = new RadioGroup(activity);
        String[] items = adapter.getItems();
        for (int i = 0; i < items.length; i++) {
            RadioButton button = new RadioButton(activity);
            // Ids are position plus one, and the change listener subtracts one again, so the third
            // item, id 3, gives selected 2.
            button.setId(i + 1);
            button.setText(items[i]);
            button.setEnabled(enabled);
            group.addView(button);
        }
        group.setOnCheckedChangeListener((g, id) -> selected = id - 1);
        dialog = Dialogs.show(activity, new ClickDispatcher(this, 10), group);
    }
}
