package util;

import url.UrlUtil;

/**
 * Text helpers for links pasted by the user.
 */
public final class StringHelper {

    /** Trims a pasted link and gives a bare address its scheme. */
    public static String normalizeUrl(String url) {
        // Trimmed first, so a blank paste becomes "" and gets no scheme.
        return UrlUtil.fixUrl(url.trim());
    }
}
