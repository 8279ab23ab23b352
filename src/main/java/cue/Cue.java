package cue;

import scale.Scale;

public final class Cue {
    /**
     * One shared instance, used by every cue.
     */
    public static final Scale defaultScale = new Scale(1f);

    /** A cue's value, such as its position. */
    public static final class Entry {
        public final float value;

        public Entry(float value) {
            this.value = value;
        }
    }
}
