package widget;

import android.view.View;

import ui.click.ClickDispatcher;

/**
 * A flag's view; a click asks the listener to reload that flag.
 */
public final class FlagHolder {
    public final Listener listener;
    public final String flag;

    public interface Listener {
        void onRefresh(String flag);
    }

    public FlagHolder(View view, String flag, Listener listener) {
        this.flag = flag;
        this.listener = listener;
        view.setOnClickListener(new ClickDispatcher(this, 15));
    }

    public void refresh() {
        // Passes the flag given at construction; the listener decides how to reload it.
        listener.onRefresh(flag);
    }
}
