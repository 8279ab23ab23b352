package codec;

import java.util.regex.Pattern;

public final class CodecUtil {
    /** Splits a codec string such as "avc1.64001F" into its parts. */
    public static final Pattern CODEC_PATTERN = Pattern.compile("^([^.]+)(?:\\.(.+))?$");

    /** Scores a codec; higher scores are preferred. */
    public interface ScoreProvider {
        int match(Object codecInfo);
    }
}
