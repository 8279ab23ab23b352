package codec;

public final class CodecUtil {
    /** Scores a codec; higher scores are preferred. */
    public interface ScoreProvider {
        /**
         * codecInfo is untyped, so implementers cast it themselves.
         */
        int match(Object codecInfo);
    }
}
