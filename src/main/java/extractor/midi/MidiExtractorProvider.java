/*
 * Bundles several unrelated callbacks into one class whose behavior is chosen by an integer type
 * fixed at construction. The extractor factory methods switch on that type to build a fresh
 * one-element extractor array, and the dispatcher callback switches on it to pick a notification.
 * The codec score, frame-ID test, reflective constructor lookup and listener error report do not
 * read it. Since type is the only instance field and is final, one preset instance can serve any
 * number of callers.
 */
package extractor.midi;

import events.SessionEvents;

import extractor.DefaultExtractorSet;

import app.ui.event.PlaybackFailure;

import app.task.SheetState;
import app.task.ListenerGroup;

import android.net.Uri;

import java.lang.reflect.Constructor;
import java.util.Map;

import media.PlayerEvents;

import callback.Callbacks;

import mediacodec.CodecInfo;
import mediacodec.CodecUtil;

public final class MidiExtractorProvider implements id3.FramePredicate, ListenerGroup.Event, SheetState, CodecUtil.ScoreProvider, DefaultExtractorSet.ExtensionLoader.ConstructorSupplier, extractor.TaskExecutor, Callbacks.Callback {
    /**
     * Preset shared instances; a value that no switch names, such as 5, falls to each switch's
     * default branch.
     */
    public static final MidiExtractorProvider INSTANCE_5 = new MidiExtractorProvider(5);
    public static final MidiExtractorProvider INSTANCE_6 = new MidiExtractorProvider(6);
    public static final MidiExtractorProvider INSTANCE_7 = new MidiExtractorProvider(7);
    public static final MidiExtractorProvider INSTANCE_11 = new MidiExtractorProvider(11);
    public static final MidiExtractorProvider INSTANCE_15 = new MidiExtractorProvider(15);
    public static final MidiExtractorProvider INSTANCE_16 = new MidiExtractorProvider(16);
    public static final MidiExtractorProvider INSTANCE_17 = new MidiExtractorProvider(17);
    public static final MidiExtractorProvider INSTANCE_20 = new MidiExtractorProvider(20);
    public static final MidiExtractorProvider INSTANCE_23 = new MidiExtractorProvider(23);
    public static final MidiExtractorProvider STREAM_EXTRACTORS = new MidiExtractorProvider(24);
    public static final MidiExtractorProvider INSTANCE_25 = new MidiExtractorProvider(25);
    public static final MidiExtractorProvider MP4_EXTRACTORS = new MidiExtractorProvider(27);
    public static final MidiExtractorProvider ELEMENTARY_EXTRACTORS = new MidiExtractorProvider(28);
    public static final MidiExtractorProvider INSTANCE_29 = new MidiExtractorProvider(29);
    public final int type;

    public MidiExtractorProvider(int type) {
        this.type = type;
    }

    @Override
    public final boolean matchesFrameId(int majorVersion, int id0, int id1, int id2, int id3) {
        // True for either of two fixed four-code frame IDs; when majorVersion is 2 the fourth code
        // is not compared, so (2, 67, 79, 77, 0) matches while (3, 67, 79, 77, 0) does not.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    /**
     * Every call returns a new array holding one new extractor. Types 24, 26, 27 and 28 each pick
     * a specific extractor, and any other type, including 5 and 29, gets a FlaggedExtractor built
     * with 0.
     */
    public final extractor.Extractor[] createExtractors() {
        switch(type) {
            case 24:
            {
                return new extractor.Extractor[]{new stream.StreamExtractor()};
            }
            case 26:
            {
                text.CaptionParser.Factory parserFactory = text.CaptionParser.Factory.UNSUPPORTED;
                collect.FixedList emptyList = collect.FixedList.EMPTY;
                // Uses the unsupported caption parser factory and an empty list, with null for the
                // remaining reference arguments.
                return new extractor.Extractor[]{new mp4.FragmentedExtractor(parserFactory, 32, null, null, emptyList, null)};
            }
            case 27:
            {
                text.CaptionParser.Factory parserFactory = text.CaptionParser.Factory.UNSUPPORTED;
                return new extractor.Extractor[]{new mp4.StandardExtractor(parserFactory, 16)};
            }
            case 28:
            {
                return new extractor.Extractor[]{new elementary.ElementaryExtractor()};
            }
            default:
            {
                return new extractor.Extractor[]{new elementary.FlaggedExtractor(0)};
            }
        }
    }

    @Override
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Throws ClassNotFoundException when the class cannot be loaded, ClassCastException when
        // it is not an Extractor subtype, and NoSuchMethodException without a public no-argument
        // constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(extractor.Extractor.class).getConstructor();
    }

    @Override
    public final extractor.Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        switch(type) {
            default:
            {
                // The URI and response headers are not consulted; every type delegates to the
                // no-argument overload.
                return createExtractors();
            }
        }
    }

    @Override
    public final extractor.TaskExecutor withParseFlags(boolean enabled) {
        switch(type) {
            case 24:
            {
                return this;
            }
            case 26:
            {
                return this;
            }
            case 27:
            {
                return this;
            }
            case 28:
            {
                return this;
            }
            default:
            {
                return this;
            }
        }
    }

    @Override
    public final int compareSupport(Object codec) {
        // Throws ClassCastException for any argument that is not a CodecInfo.
        CodecInfo codecInfo = (CodecInfo) codec;
        String name = codecInfo.name;
        // Names starting with either prefix score 1; for example, "c2.android.x" returns 1 before
        // the SDK check is reached.
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            int sdkInt = app.task.Platform.SDK_INT;
            // Below SDK 26 the named raw decoder scores -1; on 26 and above, or for any other
            // name, the score is 0.
            if (sdkInt >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                return 0;
            }
            return -1;
        }
        return 1;
    }

    @Override
    public final extractor.TaskExecutor withSession(text.CaptionParser.Factory factory) {
        switch(type) {
            case 24:
            {
                return this;
            }
            case 26:
            {
                return this;
            }
            case 27:
            {
                return this;
            }
            case 28:
            {
                return this;
            }
            default:
            {
                return this;
            }
        }
    }

    @Override
    public final void invoke(Object value) {
        PlayerEvents.Listener listener = (PlayerEvents.Listener) value;
        // Reports an unexpected failure, wrapping a TimeoutError built with 1 and passing code
        // 1003.
        listener.onPlayerError(PlaybackFailure.createForUnexpected(new app.ui.event.TimeoutError(1), 1003));
    }

    @Override
    public final void accept(Object dispatcher) {
        // Type 18 triggers the secondary notification; every other type, including all preset
        // instances, triggers the primary one.
        switch(type) {
            case 18:
            {
                ((SessionEvents.Dispatcher) dispatcher).notifySecondary();
                return;
            }
            default:
            {
                ((SessionEvents.Dispatcher) dispatcher).notifyPrimary();
                return;
            }
        }
    }

}
