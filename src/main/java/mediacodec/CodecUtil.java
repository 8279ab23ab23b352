package mediacodec;

import java.util.regex.Pattern;

public final class CodecUtil {
    /** Splits a codec string such as "avc1.64001F" into its profile parts. */
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    /** Scores a codec; higher scores are preferred. */
    public interface ScoreProvider {
        int compareSupport(Object codecInfo);
    }
}
