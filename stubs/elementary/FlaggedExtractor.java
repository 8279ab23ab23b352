// Stand-in for the media library's MP3 extractor.
package elementary;

import extractor.SignatureExtractor;

/**
 * MP3 extractor stand-in, built with its flags: the file starts with an ID3 tag.
 */
public final class FlaggedExtractor extends SignatureExtractor {
    public final int flags;

    public FlaggedExtractor(int flags) {
        // Needs a leading ID3 tag here; the library's MP3 sniff also finds frames without one.
        super(0, new byte[]{'I', 'D', '3'});
        this.flags = flags;
    }
}
