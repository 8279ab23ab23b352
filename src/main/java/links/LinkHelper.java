package links;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Makes the web addresses in a text view clickable.
 */
public final class LinkHelper {

    public static void attach(TextView view) {
        Linkify.addLinks(view, Linkify.WEB_URLS);
        // Without this movement method the link spans show but do not react to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
