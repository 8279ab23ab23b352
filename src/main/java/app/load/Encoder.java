package app.load;

import java.io.File;

/**
 * Writes data to a file; returns whether it succeeded.
 */
public interface Encoder {
    /**
     * Failure is reported by a false return; no checked exception is declared.
     */
    boolean encode(Object data, File file, Options options);
}
