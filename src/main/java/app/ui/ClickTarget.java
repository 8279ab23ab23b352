package app.ui;

import android.view.View;

/**
 * Something a click is forwarded to.
 */
public interface ClickTarget {
    void onClick(View view);

    /**
     * Only forwards the click; a null target throws NullPointerException.
     */
    static void handleClick(ClickTarget target, View view) {
        target.onClick(view);
    }
}
