package app.ui.dispatch;

import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;

/** A cached list shown again: the grid that shows it and the row the request asked for. */
public final class CacheLoader {

    public static final class Holder {
        public final CustomVerticalGridView view;

        public Holder(CustomVerticalGridView view) {
            this.view = view;
        }
    }

    public static final class Request {
        /**
         * The requested row; nothing checks that it lies within the grid's range.
         */
        public final int key;

        public Request(int key) {
            this.key = key;
        }
    }

    public final Holder holder;
    public final Request request;

    public CacheLoader(Holder holder, Request request) {
        this.holder = holder;
        this.request = request;
    }
}
