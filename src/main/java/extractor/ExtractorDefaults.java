package extractor;

public final class ExtractorDefaults {
    /** No parse flags. */
    public static final int FLAGS = 0;
}
