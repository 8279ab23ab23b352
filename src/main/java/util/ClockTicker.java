/*
 * Gathers what a clock display needs: one reused Date, the TextViews to write into, a
 * SimpleDateFormat built from the given pattern in the default locale, and an optional Listener. A
 * Tick only keeps a reference to its ClockTicker.
 */
package util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Shows the time in its views; each posted Tick stamps the time once. */
public class ClockTicker {

    public interface Listener {
        void onTick();
    }

    public static class Tick {
        public final ClockTicker clock;

        public Tick(ClockTicker owner) {
            clock = owner;
        }
    }

    public final Date mInstance = new Date();
    public final List<TextView> views = new ArrayList<>();
    public final SimpleDateFormat formatter;
    public Listener listener;

    public ClockTicker(String format) {
        formatter = new SimpleDateFormat(format, Locale.getDefault());
    }
}
