// Stand-in for media3-ui: DefaultTimeBar, the seek bar of the player controls.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {

    public boolean scrubbing;
    public boolean scrubCanceled;

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops scrubbing; canceled tells whether the scrub position is dropped. */
    public void stopScrubbing(boolean canceled) {
        // No listener is told, unlike the library, which reports the scrub stop.
        scrubbing = false;
        scrubCanceled = canceled;
        setPressed(false);
        invalidate();
    }
}
