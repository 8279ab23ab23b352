package app.util;

/** The special kind of ProcessingUtils (see isSpecialType). */
public class ProcessingVariant extends ProcessingUtils {
}
