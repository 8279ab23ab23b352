/*
 * Checks the extractor factories held in MidiExtractorProvider constants, then one provider's
 * codec ranking and frame-id matching. Robolectric runs it so that Android types such as Uri
 * resolve.
 */
package extractor.midi;

import static org.junit.Assert.*;

import android.net.Uri;
import elementary.ElementaryExtractor;
import elementary.FlaggedExtractor;
import extractor.Extractor;
import mediacodec.CodecInfo;
import mp4.FragmentedExtractor;
import mp4.StandardExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stream.StreamExtractor;

@RunWith(RobolectricTestRunner.class)
public class MidiExtractorProviderTest {

    @Test
    public void factoriesReturnNewExtractorsOfTheirKind() {
        assertTrue(MidiExtractorProvider.STREAM_EXTRACTORS.createExtractors()[0] instanceof StreamExtractor);
        assertTrue(MidiExtractorProvider.MP4_EXTRACTORS.createExtractors()[0] instanceof StandardExtractor);
        assertTrue(MidiExtractorProvider.ELEMENTARY_EXTRACTORS.createExtractors()[0] instanceof ElementaryExtractor);
        // The two-argument overload is reached by casting FragmentedExtractor.FACTORY and is
        // called with Uri.EMPTY and null; the extractor it returns must carry flags 32.
        Extractor[] fragmented = ((MidiExtractorProvider) FragmentedExtractor.FACTORY).createExtractors(Uri.EMPTY, null);
        assertEquals(32, ((FragmentedExtractor) fragmented[0]).flags);
        Extractor[] other = MidiExtractorProvider.INSTANCE_5.createExtractors();
        // INSTANCE_5 must build a FlaggedExtractor with no flags, and a fresh instance on every
        // call, which assertNotSame checks against a second call.
        assertEquals(0, ((FlaggedExtractor) other[0]).flags);
        assertNotSame(other[0], MidiExtractorProvider.INSTANCE_5.createExtractors()[0]);
        // INSTANCE_6 is expected to fail to resolve its extractor class; the method reference
        // serves as the ThrowingRunnable.
        assertThrows(ClassNotFoundException.class, MidiExtractorProvider.INSTANCE_6::getExtractorConstructor);
    }

    @Test
    public void compareSupportAndFrameIds() {
        MidiExtractorProvider p = MidiExtractorProvider.INSTANCE_7;
        // The Google OMX decoder and the Codec2 android decoder rank 1, while the vendor Codec2
        // decoder below ranks 0.
        assertEquals(1, p.compareSupport(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, p.compareSupport(new CodecInfo("c2.android.opus.decoder")));
        // From SDK 26 on the MTK raw decoder is no longer ranked down.
        assertEquals(0, p.compareSupport(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        assertEquals(0, p.compareSupport(new CodecInfo("c2.vendor.aac.decoder")));
        // The first argument changes which ids match: COMM passes under 3 and MLLT under 4.
        assertTrue(p.matchesFrameId(3, 'C', 'O', 'M', 'M'));
        assertTrue(p.matchesFrameId(4, 'M', 'L', 'L', 'T'));
        // Under 2, MLL followed by a zero fourth character matches; under 3, COM followed by zero
        // does not, and neither does TIT2.
        assertTrue(p.matchesFrameId(2, 'M', 'L', 'L', 0));
        assertFalse(p.matchesFrameId(3, 'C', 'O', 'M', 0));
        assertFalse(p.matchesFrameId(3, 'T', 'I', 'T', '2'));
    }
}
