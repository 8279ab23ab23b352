package content;

import android.view.View;

/**
 * Offers content to a view's receive-content pipeline.
 */
public final class ViewContent {

    /**
     * Returns what the view did not take, or null when it took everything. Before API 31 views
     * have no such pipeline, so nothing is taken.
     */
    public static ContentPayload performReceive(View view, ContentPayload payload) {
        // Returning early also avoids performReceiveContent, which exists only from API 31.
        if (payload.platform == null) return payload;
        android.view.ContentInfo rest = view.performReceiveContent(payload.platform);
        // What the view left is wrapped again, so the caller gets the same type it passed in.
        return rest == null ? null : ContentPayload.of(rest);
    }
}
