package extractor;

import extractor.midi.OutputSink;

import java.io.IOException;

/**
 * Reads one container format.
 */
public interface Extractor {
    /** Peeks at the input and tells whether this extractor can read it. */
    boolean sniff(DataInput input) throws IOException;

    void init(OutputSink output);
}
