package dialogs;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.oOo0oOo0Oo0oO0Oo_2;

import app.dialog.DialogBuilder;

import java.io.File;

/**
 * Lists the files of a folder; a tap hands the file to the callback.
 */
public final class FileDialog {
    public final oOo0oOo0Oo0oO0Oo_2 alertDialog;

    public interface Callback extends widget.PageListView.FileListener {
        void onFileSelected(File file);
    }

    public FileDialog(Activity activity, File dir, Callback callback) {
        File[] files = dir.listFiles();
        if (files == null) files = new File[0];
        File[] shown = files;
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, shown));
        list.setOnItemClickListener((parent, view, position, id) -> callback.onFileSelected(shown[position]));
        alertDialog = new DialogBuilder(activity, 0).setView(list).create();
        alertDialog.show();
    }
}
