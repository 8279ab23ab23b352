// Stand-in for the media library's fragmented MP4 extractor.
package mp4;

import extractor.SignatureExtractor;

import java.util.List;

import text.CaptionParser;

/**
 * Fragmented MP4 extractor stand-in: the file starts with an ftyp box.
 */
public final class FragmentedExtractor extends SignatureExtractor {
    public static final Object FACTORY = new extractor.midi.MidiExtractorProvider(26);
    public final CaptionParser.Factory parserFactory;
    public final int flags;
    public final List closedCaptionFormats;

    public FragmentedExtractor(CaptionParser.Factory parserFactory, int flags, Object timestampAdjuster,
            Object sideloadedTrack, List closedCaptionFormats, Object additionalEmsgOutput) {
        super(4, new byte[]{'f', 't', 'y', 'p'});
        this.parserFactory = parserFactory;
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
