package net;

import app.util.ProcessingUtils;

import java.util.HashMap;
import java.util.Map;

public final class HeaderUtil {

    /**
     * The headers as strings, with User-Agent, Referer and Cookie in their standard case.
     */
    public static Map<String, String> toHeaders(Map<?, ?> map) {
        Map<String, String> headers = new HashMap<>();
        // A null map gives an empty, modifiable map, never null.
        if (map == null) return headers;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // A null key or value becomes "null"; keys that normalize alike collide and the later
            // one is kept.
            headers.put(ProcessingUtils.normalizeHeaderName(String.valueOf(entry.getKey())), String.valueOf(entry.getValue()));
        }
        return headers;
    }
}
