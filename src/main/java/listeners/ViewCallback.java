/*
 * Lets a view holder hear when a view is removed and when it is detached.
 */
package listeners;

import android.view.View;

public interface ViewCallback {

    void onViewRemoved(View view);

    void onDetached();
}
