/*
 * Plays three roles, chosen by constructor, and reuses the root, first and second slots
 * differently in each. The inflate factory gives a fragment binding whose root is a FrameLayout,
 * whose first slot is a progress binding and whose second slot is a grid view. The no-argument
 * constructor gives a map-backed spider lookup with a loader in first. The factory constructor
 * gives a stream reader that picks an extractor once, keeps it in first, and keeps the current
 * positioned input in second for position queries. Each method works only for the role whose slot
 * types it casts to.
 */
package app.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.config.ItemCatalog;
import GridItems.ConfigData;
import app.source.DataSource;
import androidx.viewbinding.ViewBinding;
import app.util.ProcessingUtils;
import databinding.ProgressBinding;
import extractor.Extractor;
import extractor.midi.ExtractorFactory;
import extractor.midi.OutputSink;
import extractor.midi.PositionSource;
import extractor.midi.PositionedInput;

import c.x.b.R;

import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import com.undcover.freedom.pyramid.Loader;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VodBinding implements RootProvider, ViewBinding {
    /**
     * 0 for the stream reader, 1 for the spider lookup, 4 from inflate; getRoot and getLinearRoot
     * branch on it.
     */
    public final int kind;

    public VodBinding(ViewGroup root, Object first, View second, int kind) {
        this.kind=kind;
        this.root = root;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns -1 until a position source is in second; for the stream reader that happens on the
     * first readStream call.
     */
    public final long getCurrentPosition() {
        PositionSource positionSource = (PositionSource) this.second;
        return positionSource != null ? positionSource.getPosition() : -1;
    }

    /**
     * Mutable slots: readStream replaces second on every call and sets first once an extractor is
     * chosen.
     */
    public Object first;
    public Object second;

    public final Object root;

    public static VodBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_vod, parent, false);
        int id;

        // The required views are checked in turn, and id keeps the last one tried, so a missing
        // view is reported by its resource name below.
        id = R.id.progress;
        View progressView = ProcessingUtils.findViewByIdDeep(root, id);
        if (progressView != null) {
            // The progress bar is wrapped in its own binding with kind 2 and stored in first.
            ProgressBinding binding_progress = new ProgressBinding((ProgressBar) progressView, 2);

            id = R.id.recycler;
            CustomVerticalGridView recyclerView =
                    (CustomVerticalGridView) ProcessingUtils.findViewByIdDeep(root, id);
            if (recyclerView != null) {
                return new VodBinding((FrameLayout) root, binding_progress, recyclerView,4);
            }

        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final Spider getSpider(Map siteConfig) {
        // Without a siteKey the spider comes from the map in root, under the key held in second.
        // This path therefore needs the no-argument constructor and a String in second, and an
        // absent entry yields null.
        if (!siteConfig.containsKey("siteKey")) return (Spider) ((ConcurrentHashMap) root).get((String) second);
        ConfigData config = ItemCatalog.Registry.instance.lookup((String) siteConfig.get("siteKey"));
        // A disabled site gets a SpiderNull instead of a newly created spider from the registry.
        return config.isDisabled() ? new SpiderNull() : ItemCatalog.Registry.instance.create(config);
    }

    @Override
    public final View getRoot() {
        // Kind 4 from inflate falls through to default and returns the FrameLayout; kinds 2 and 3
        // return the root as a LinearLayout.
        switch(kind) {
            case 1:
            default:
                return (FrameLayout) root;
            case 2:
            case 3:
                return getLinearRoot();
        }
    }

    public final LinearLayout getLinearRoot(){
        switch (kind){
            case 2:
            case 3:
            default:
                return (LinearLayout) root;
        }
    }

    public VodBinding() {
        kind=1;
        root = new ConcurrentHashMap<>();
        try {
            // Any failure to create the loader is swallowed, which leaves first null.
            first = Loader.class.newInstance();
        } catch (Throwable e) {}
    }

    public VodBinding(ExtractorFactory extractorFactory){
        kind=0;
        this.root = extractorFactory;
    }

    public final void readStream(
            DataSource input,
            Uri uri,
            Map responseHeaders,
            long uriPositionUs,
            long timestampOffsetUs,
            OutputSink output) throws IOException{
        // A fresh positioned wrapper is built and published in second on every call, so
        // getCurrentPosition follows the newest input even when the extractor is reused.
        PositionedInput positionedDataSource = new PositionedInput(input, uriPositionUs, timestampOffsetUs);
        this.second = positionedDataSource;

        // Once an extractor is chosen, it is kept for later calls and is not initialised again.
        if (first != null) {
            return;
        }

        Extractor[] extractors = ((ExtractorFactory) root).createExtractors(uri, responseHeaders);
        // With a single candidate no sniffing is done, and it is taken without checking the input.
        if (extractors.length == 1) {
            first = extractors[0];
        } else {
            // Let each extractor sniff the input until one recognizes it.
            for (Extractor candidateExtractor : extractors) {
                try {
                    if (candidateExtractor.sniff(positionedDataSource)) {
                        first = candidateExtractor;
                        break;
                    }
                } catch (EOFException e) {
                    // The input ended before this extractor could decide; go on with the next one.
                } finally {
                    // A candidate that rejected the input must leave the read position at
                    // uriPositionUs. peekOffset is reset after each attempt, so the next candidate
                    // sniffs from the start of the peeked data.
                    ProcessingUtils.checkState(first != null || positionedDataSource.position == uriPositionUs);
                    positionedDataSource.peekOffset = 0;
                }
            }
            if (first == null) {
                // With extractors named A and B the message reads "None of the available
                // extractors (A, B) could read the stream."; an empty array reaches here too and
                // yields empty parentheses.
                StringBuilder message = new StringBuilder("None of the available extractors (");
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                throw new ParserException(message.append(names.toString()).append(") could read the stream.").toString());
            }
        }
        ((Extractor) first).init(output);
    }
}
