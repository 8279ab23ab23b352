/*
 * Holds offered content as one immutable value, built by one of two builders that differ only in
 * whether a platform object backs it. ModernBuilder builds the platform ContentInfo, then copies
 * its fields back out through of, so both kinds of payload expose the same fields. LegacyBuilder
 * leaves platform null, which ViewContent takes to mean the view takes nothing.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Content offered to a view: a clip from a source with its link and extras. From API 31 it
 * wraps the platform's ContentInfo.
 */
public final class ContentPayload {
    /**
     * Null when built by LegacyBuilder; only a payload with this set reaches a view's receive
     * pipeline.
     */
    public final android.view.ContentInfo platform;
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    ContentPayload(android.view.ContentInfo platform, ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.platform = platform;
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    /**
     * Copies each field out of the platform object, so callers read clip, source, link and extras
     * the same way either way.
     */
    static ContentPayload of(android.view.ContentInfo info) {
        return new ContentPayload(info, info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }

    /**
     * Clip and source are fixed at construction, while link and extras stay null unless set before
     * build. The setters return void, so calls cannot be chained.
     */
    public abstract static class Builder {
        final ClipData clip;
        final int source;
        Uri linkUri;
        Bundle extras;

        Builder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        public abstract ContentPayload build();
    }

    /** Builds the platform ContentInfo (API 31+). */
    public static final class ModernBuilder extends Builder {
        public ModernBuilder(ClipData clip, int source) {
            super(clip, source);
        }

        @Override
        public ContentPayload build() {
            // linkUri and extras go to the platform builder as they stand, null included.
            return of(new android.view.ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build());
        }
    }

    public static final class LegacyBuilder extends Builder {
        public LegacyBuilder(ClipData clip, int source) {
            super(clip, source);
        }

        @Override
        public ContentPayload build() {
            return new ContentPayload(null, clip, source, linkUri, extras);
        }
    }
}
