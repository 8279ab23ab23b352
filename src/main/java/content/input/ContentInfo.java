/*
 * Wraps the platform InputContentInfo behind the Impl interface, so callers work with Impl rather
 * than the platform type.
 */
package content.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content an input method commits: a content URI, its description and an optional link.
 */
public final class ContentInfo {
    public final Impl impl;

    public interface Impl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object unwrap();

        void requestPermission();
    }

    public ContentInfo(InputContentInfo info) {
        // Each method forwards straight to the wrapped object; unwrap hands back that same
        // InputContentInfo for code that needs the platform type.
        this.impl = new Impl() {
            public Uri getContentUri() { return info.getContentUri(); }
            public ClipDescription getDescription() { return info.getDescription(); }
            public Uri getLinkUri() { return info.getLinkUri(); }
            public Object unwrap() { return info; }
            public void requestPermission() { info.requestPermission(); }
        };
    }
}
