package app.image.bitmap;

import extractor.midi.FormatInfo;

/**
 * Tells how well a format is supported.
 */
public interface Detector {
    /**
     * Answers with an int support level rather than a yes or no.
     */
    int detect(FormatInfo formatInfo);
}
