package com.fongmi.android.tv.player;

import android.view.View;

import java.util.Locale;

import app.util.ProcessingUtils;
import tv.danmaku.ijk.media.player.MediaSource;

/**
 * Stand-in for the app's player: it keeps what plays, the source it opens for it, where and with
 * which of its two engines, and shows the view of the engine in use.
 */
public class Players {

    /**
     * getModeText indexes this array with mode, so mode has to stay 0 (Exo) or 1 (Ijk).
     */
    public static final String[] MODES = {"Exo", "Ijk"};

    public int mode;
    public String url;
    /** What the engine opens for url: through the local m3u8 proxy when a rule or the setting asks. */
    public MediaSource source;
    public long position;
    public long duration;
    public boolean playing;

    public void play(String url) {
        this.url = url;
        // A null url leaves no source open. The position goes back to 0, so each call plays from
        // the start.
        source = url == null ? null : ProcessingUtils.createMediaSource(null, url);
        position = 0;
        playing = true;
    }

    /** Switches to the other engine. */
    public void toggle() {
        // Any value other than 0 becomes 0, so mode lands back in the range MODES covers.
        mode = mode == 0 ? 1 : 0;
    }

    /** Shows the view of the engine in use and hides the other. */
    public void attach(View first, View second) {
        // Exactly one of the two views shows: mode 0 shows first, mode 1 shows second.
        first.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        second.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }

    public String getModeText() {
        return MODES[mode];
    }

    /** Position and duration as m:ss / m:ss. */
    public String getStateText() {
        return time(position) + " / " + time(duration);
    }

    private static String time(long ms) {
        // Minutes are not wrapped into hours: 125000 ms gives "2:05" and 3723000 ms gives "62:03".
        // Locale.ROOT keeps the digits ASCII on every device locale.
        return String.format(Locale.ROOT, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }
}
