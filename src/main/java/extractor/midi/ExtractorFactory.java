package extractor.midi;

import android.net.Uri;

import java.util.Map;

/**
 * Makes the extractors to try on a stream.
 */
public interface ExtractorFactory {
    extractor.Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
