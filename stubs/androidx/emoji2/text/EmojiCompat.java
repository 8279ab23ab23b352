// Stand-in for androidx.emoji2: EmojiCompat's loading and its posted completion.
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {

    /** Tells the registered callbacks that loading finished. */
    public static class ListenerDispatcher {
        public final List<Runnable> callbacks = new ArrayList<>();

        public void notifyInitialized() {
            for (Runnable callback : callbacks) callback.run();
        }
    }
}
