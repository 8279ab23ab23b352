/*
 * Lists one folder's entries and shows them in a dialog with an OK button. A tap only records the
 * position and file on the PageListView; the OK button's listener, built with that page and code
 * 3, then acts on what was recorded.
 */
package dialogs;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogBuilder;
import app.listeners.DialogActionListener;
import widget.PageListView;

import java.io.File;

/**
 * Lists the files of a folder; a tap picks a file and OK hands it to the callback.
 */
public final class FileDialog {
    public final AlertDialog alertDialog;

    public interface Callback extends widget.PageListView.FileListener {
        void onFileSelected(File file);
    }

    public FileDialog(Activity activity, File dir, Callback callback) {
        File[] files = dir.listFiles();
        // listFiles gives null when the folder cannot be read or is not a folder, so an empty list
        // is shown instead.
        if (files == null) files = new File[0];
        // An effectively final copy, so the click lambda can index it.
        File[] shown = files;
        PageListView page = new PageListView(new ListView(activity));
        page.listener = callback;
        page.view.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown));
        page.view.setOnItemClickListener((parent, view, position, id) -> {
            page.position = position;
            // Tapping another row overwrites the earlier choice; nothing is recorded until a row
            // is tapped.
            page.file = shown[position];
        });
        alertDialog = new DialogBuilder(activity, 0).setView(page.view).setPositiveButton(android.R.string.ok, new DialogActionListener(page, 3)).create();
        alertDialog.show();
    }
}
