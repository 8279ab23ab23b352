package extractor.midi;

/**
 * Takes the tracks and samples an extractor outputs.
 */
public interface OutputSink {
}
