// Stand-in for the media library's MP4 extractor.
package mp4;

import extractor.SignatureExtractor;

import text.CaptionParser;

/**
 * MP4 extractor stand-in: the file starts with an ftyp box.
 */
public final class StandardExtractor extends SignatureExtractor {
    public final CaptionParser.Factory parserFactory;
    public final int flags;

    public StandardExtractor(CaptionParser.Factory parserFactory, int flags) {
        // Any ftyp file passes here; the library's MP4 sniff rejects fragmented files.
        super(4, new byte[]{'f', 't', 'y', 'p'});
        this.parserFactory = parserFactory;
        this.flags = flags;
    }
}
