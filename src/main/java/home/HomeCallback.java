package home;

import com.fongmi.android.tv.ui.activity.HomeActivity;

/**
 * A callback acting on the home screen.
 */
public final class HomeCallback {
    /**
     * Held directly, so the callback keeps the home screen reachable while it lives.
     */
    public final HomeActivity activity;

    public HomeCallback(HomeActivity activity) {
        this.activity = activity;
    }
}
