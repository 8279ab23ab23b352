package widget;

import android.widget.ListView;

import java.io.File;

/** A page listing files; it keeps the selected row and the file picked. */
public class PageListView {

    public interface FileListener {
        void onFileSelected(File file);
    }

    /** Resets the page to its first row when run as a posted task. */
    public static class Listener {
        public final PageListView pageList;

        public Listener(PageListView owner) {
            pageList = owner;
        }
    }

    public final ListView view;
    /**
     * Row index of the selection, where 0 is the first row.
     */
    public int position;
    /**
     * Null until a file is picked.
     */
    public File file;
    /**
     * Null until set; it is told which file was picked.
     */
    public FileListener listener;

    public PageListView(ListView view) {
        this.view = view;
    }
}
