package utils;

/** Text helpers for names shown to the user. */
public class TextUtil {

    /**
     * Converts a name into the script the user reads. With no conversion table loaded the text
     * is already in that script and comes back unchanged.
     */
    public static String convert(String text) {
        // Returns the same reference, including null.
        return text;
    }
}
