// Stand-in for androidx.emoji2: EmojiCompat's loading and its posted completion.
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

public class oOoO0OoO0oOo0oOo_2 {

    /** Tells the registered callbacks that loading finished. */
    public static class oOo0oOo0Oo0oO0Oo_2 {
        public final List<Runnable> callbacks = new ArrayList<>();

        public void oOoOoOo0oOo0o0oO() {
            for (Runnable callback : callbacks) callback.run();
        }
    }
}
