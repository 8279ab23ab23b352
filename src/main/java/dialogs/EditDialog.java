package dialogs;

import android.app.Activity;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import bean.Config;
import c.x.b.R;
import content.input.ContentCommitHandler;

import com.fongmi.android.tv.ui.custom.CustomEditText;

import ui.FileChooser;
import ui.click.ClickDispatcher;

/**
 * Adds a config, or edits the URL of one (edit mode), by name and URL; the URL can be a file
 * picked from shared storage.
 */
public final class EditDialog {
    /**
     * Reading the fields is how the entered name and URL are obtained.
     */
    public final Binding binding;
    public final Callback callback;
    public final boolean edit;
    public final String originalUrl;
    public final int type;
    public final AlertDialog dialog;

    public interface Callback {
        void setConfig(Config config);
    }

    public static final class Binding {
        public final EditText name;
        public final CustomEditText url;

        Binding(Activity activity) {
            name = new EditText(activity);
            name.setHint(R.string.name);
            url = new CustomEditText(activity);
            url.setHint(R.string.url);
        }
    }

    /** current is the config in use (or null); edit mode changes its URL instead of adding one. */
    public EditDialog(Activity activity, Callback callback, int type, Config current, boolean edit) {
        this.binding = new Binding(activity);
        this.callback = callback;
        this.type = type;
        this.edit = edit;
        // With no current config this is "", so any URL that is entered counts as different from
        // it.
        this.originalUrl = current == null ? "" : current.getUrl();
        if (edit) {
            binding.name.setText(current.getName());
            binding.url.setText(current.getUrl());
        }
        Button file = new Button(activity);
        file.setText(R.string.file);
        // Each tap builds a new chooser and file dialog, starting at the external storage root.
        file.setOnClickListener(view -> {
            // The chooser is given the url field, which the picked file is meant to fill.
            FileChooser chooser = new FileChooser(binding.url);
            // FileDialog shows itself in its constructor, so the dialog is already on screen when
            // chooser.dialog is assigned.
            chooser.dialog = new FileDialog(activity, Environment.getExternalStorageDirectory(), new ContentCommitHandler(chooser, 0));
        });
        // The file button comes after the two fields, so it shows below them.
        this.dialog = Dialogs.show(activity, new ClickDispatcher(this, 7), binding.name, binding.url, file);
    }
}
