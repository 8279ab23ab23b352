// Stand-in for androidx.activity: OnBackPressedDispatcher, which hands a back press on.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** Handles a back press: no callbacks are registered here, so the fallback runs. */
    public void onBackPressed() {
        if (fallbackOnBackPressed != null) fallbackOnBackPressed.run();
    }
}
