/*
 * Wraps a ByteBuffer of GIF bytes in the chain State, FrameLoader, GifDecoder, so callers reach
 * the bytes through state.frameLoader.gifDecoder.getData(). The chain is built once in the
 * constructor and every link is final.
 */
package app.gif;

import java.nio.ByteBuffer;

/**
 * An animated GIF, reached through state.frameLoader.gifDecoder for its encoded bytes.
 */
public final class GifDrawable {
    public final State state;

    public GifDrawable(ByteBuffer data) {
        state = new State(new FrameLoader(new GifDecoder(data)));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final GifDecoder gifDecoder;

        FrameLoader(GifDecoder gifDecoder) {
            this.gifDecoder = gifDecoder;
        }
    }

    public static final class GifDecoder {
        private final ByteBuffer data;

        GifDecoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            // Returns the same buffer object the constructor got, not a copy, so its position and
            // limit are shared with the caller.
            return data;
        }
    }
}
