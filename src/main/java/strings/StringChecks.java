package strings;

public final class StringChecks {

    /** True for null, "" or whitespace only. */
    public static boolean isBlank(String text) {
        // trim only strips chars up to U+0020, so other Unicode spaces count as text.
        return text == null || text.trim().isEmpty();
    }
}
