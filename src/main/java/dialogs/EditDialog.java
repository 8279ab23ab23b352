package dialogs;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.oOo0oOo0Oo0oO0Oo_2;

import bean.Config;

import com.fongmi.android.tv.ui.custom.CustomEditText;

import ui.click.ClickDispatcher;

/**
 * Adds a config, or edits the URL of one (edit mode), by name and URL.
 */
public final class EditDialog {
    public final Binding binding;
    public final Callback callback;
    public final boolean edit;
    public final String originalUrl;
    public final int type;
    public final oOo0oOo0Oo0oO0Oo_2 dialog;

    public interface Callback {
        void setConfig(Config config);
    }

    public static final class Binding {
        public final EditText name;
        public final CustomEditText url;

        Binding(Activity activity) {
            name = new EditText(activity);
            url = new CustomEditText(activity);
        }
    }

    /** current is the config in use (or null); edit mode changes its URL instead of adding one. */
    public EditDialog(Activity activity, Callback callback, int type, Config current, boolean edit) {
        this.binding = new Binding(activity);
        this.callback = callback;
        this.type = type;
        this.edit = edit;
        this.originalUrl = current == null ? "" : current.getUrl();
        if (edit) {
            binding.name.setText(current.getName());
            binding.url.setText(current.getUrl());
        }
        this.dialog = Dialogs.show(activity, new ClickDispatcher(this, 7), binding.name, binding.url);
    }
}
