package extractor;

import java.lang.reflect.Constructor;

/**
 * The set of extractors tried on a stream, in order.
 */
public final class DefaultExtractorSet {
    public static final class ExtensionLoader {
        /** Supplies the constructor of an extractor that lives in an optional extension. */
        public interface ConstructorSupplier {
            /**
             * These checked exceptions mean the class or the constructor could not be found.
             */
            Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
