/*
 * Keeps a GIF's encoded bytes at the end of a fixed chain, state to loader to decoder. getData
 * hands back the buffer passed to the constructor.
 */
package gif;

import java.nio.ByteBuffer;

/**
 * A GIF held as its encoded bytes, reached through state.loader.decoder.
 */
public final class GifImage {

    public final State state;

    public GifImage(ByteBuffer data) {
        this.state = new State(new Loader(new Decoder(data)));
    }

    public static final class State {
        public final Loader loader;

        State(Loader loader) {
            this.loader = loader;
        }
    }

    public static final class Loader {
        public final Decoder decoder;

        Loader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        /**
         * Returns the same buffer object, so the caller shares its position and limit.
         */
        public ByteBuffer getData() {
            return data;
        }
    }
}
