package extractor;

import extractor.midi.ExtractorFactory;

import text.CaptionParser;

/**
 * A factory of extractors with its parse settings.
 */
public interface TaskExecutor extends ExtractorFactory {
    /**
     * The order of the array is the order in which the extractors are tried.
     */
    Extractor[] createExtractors();

    TaskExecutor withParseFlags(boolean enabled);

    TaskExecutor withSession(CaptionParser.Factory factory);
}
