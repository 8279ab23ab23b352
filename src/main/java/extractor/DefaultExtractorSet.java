package extractor;

import java.lang.reflect.Constructor;

/**
 * The set of extractors tried on a stream, in order.
 */
public final class DefaultExtractorSet {
    /** Container kinds in the order their extractors are tried. */
    public static final int[] EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};

    public static final class ExtensionLoader {
        /** Supplies the constructor of an extractor that lives in an optional extension. */
        public interface ConstructorSupplier {
            Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
