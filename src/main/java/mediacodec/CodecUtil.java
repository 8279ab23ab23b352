package mediacodec;

public final class CodecUtil {
    /** Scores a codec; higher scores are preferred. */
    public interface ScoreProvider {
        /**
         * Takes the codec as Object; implementers cast it to the type they score.
         */
        int compareSupport(Object codecInfo);
    }
}
