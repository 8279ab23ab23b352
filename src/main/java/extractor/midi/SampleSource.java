/*
 * Declares a source contract with prepare, format, state and release operations.
 */
package extractor.midi;

public interface SampleSource {

    interface Tag {
    }

    void prepare();

    FormatInfo getFormat();

    void release();

    int getState();
}
