/*
 * Tests two roles of VodBinding. The first is choosing a stream extractor from a factory's
 * candidates for an in-memory input and wiring the chosen one to the output sink. The second is
 * resolving a Spider for a site map from a key-based cache, from a registered config, or as a
 * SpiderNull fallback.
 */
package app.ui;

import static org.junit.Assert.*;

import android.net.Uri;
import app.config.ItemCatalog;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import extractor.Extractor;
import extractor.SignatureExtractor;
import extractor.midi.ExtractorFactory;
import extractor.midi.MidiExtractorProvider;
import extractor.midi.OutputSink;
import GridItems.ConfigData;
import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stream.StreamExtractor;

@RunWith(RobolectricTestRunner.class)
public class VodBindingTest {
    private final OutputSink sink = new OutputSink() {};
    /**
     * Offers one MP4 extractor followed by one stream extractor, so the MP4 sniff is tried first.
     */
    private final ExtractorFactory mp4ThenTs = (uri, headers) -> new Extractor[]{
            MidiExtractorProvider.MP4_EXTRACTORS.createExtractors()[0], MidiExtractorProvider.STREAM_EXTRACTORS.createExtractors()[0]};

    private VodBinding read(ExtractorFactory factory, long position, String data) throws Exception {
        VodBinding binding = new VodBinding(factory);
        // Feeds the string's bytes as input, with empty headers and the shared sink, starting at
        // the given position.
        binding.readStream(new ByteArrayInputStream(data.getBytes())::read, Uri.EMPTY, new HashMap(), position, -1, sink);
        return binding;
    }

    @Test
    public void extractorChoice() throws Exception {
        // Before any input is read, the position reports -1.
        assertEquals(-1, new VodBinding(mp4ThenTs).getCurrentPosition());
        // A single candidate is used without a sniff; later inputs only move the position.
        VodBinding single = read(MidiExtractorProvider.STREAM_EXTRACTORS, 100, "x");
        SignatureExtractor chosen = (SignatureExtractor) single.first;
        assertTrue(chosen instanceof StreamExtractor);
        assertSame(sink, chosen.output);
        assertEquals(100, single.getCurrentPosition());
        single.readStream(new ByteArrayInputStream(new byte[0])::read, Uri.EMPTY, null, 250, -1, null);
        assertEquals(250, single.getCurrentPosition());
        // The mp4 sniff rejects the input; the next candidate peeks from the start and finds the
        // 0x47 ('G') sync byte of three 188-byte packets.
        String packet = "G" + "x".repeat(187);
        VodBinding ts = read(mp4ThenTs, 0, packet + packet + "G");
        assertTrue(ts.first instanceof StreamExtractor);
        assertSame(sink, ((SignatureExtractor) ts.first).output);
        try {
            // Nine bytes without the sync pattern match neither candidate, so reading throws a
            // ParserException that names both extractors.
            read(mp4ThenTs, 0, "123456789");
            fail();
        } catch (ParserException e) {
            assertEquals("None of the available extractors (StandardExtractor, StreamExtractor) could read the stream.", e.getMessage());
        }
    }

    @Test
    public void spiderCache() {
        VodBinding cache = new VodBinding();
        Spider cached = new Spider();
        ((Map) cache.root).put("k", cached);
        // With second set to k, a site map without a siteKey resolves to the spider stored under k
        // in root.
        cache.second = "k";
        assertSame(cached, cache.getSpider(new HashMap()));
        Map site = new HashMap();
        site.put("siteKey", "unknown");
        // A siteKey with neither a cache entry nor a registered config yields a SpiderNull.
        assertTrue(cache.getSpider(site) instanceof SpiderNull);
        ConfigData config = new ConfigData();
        config.setKey("csp");
        ItemCatalog.Registry.instance.configs.put("csp", config);
        site.put("siteKey", "csp");
        Spider made = cache.getSpider(site);
        assertFalse(made instanceof SpiderNull);
        // A spider built from a registered config is not kept, so each call returns a new
        // instance.
        assertNotSame(made, cache.getSpider(site));
    }
}
