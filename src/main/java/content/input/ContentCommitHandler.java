/*
 * Routes callbacks from media decoding, playback events, track selection, subtitle parsing, file
 * and permission dialogs, DOM traversal, script execution and input-method content to one object.
 * The constructor stores a target object and a kind number in two final fields, and nothing else
 * is kept between calls. Each callback casts target, and for some methods the argument too, to the
 * type it expects and forwards the work there. Methods that switch on kind pick a branch by it,
 * while the rest ignore it. A handler must therefore be built with the target type and kind
 * matching the interface it is passed as, or the casts throw ClassCastException.
 */
package content.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.decoder.DecoderOutputBuffer;

import com.fongmi.android.tv.ui.custom.CustomMic;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import collect.ImmutableItems;
import collect.ItemList;

import common.Entry;
import common.PathConverter;

import content.ContentPayload;
import content.ViewContent;

import decoding.CuesDecoder;

import dialogs.FileDialog;

import dom.DomNode;
import dom.TextCollector;

import events.ResultListener;

import handlers.EventSource;
import handlers.Visitor;

import listeners.ValueListener;

import media.Metadata;
import media.PlaybackState;
import media.PlayerEvents;
import media.TrackGroupInfo;
import media.TrackState;

import observe.Broadcaster;

import player.PlaybackLoop;
import player.PlayerController;
import player.SourceRegistry;

import results.Outcome;

import subtitles.SubtitleBuffer;
import subtitles.SubtitleReader;
import subtitles.TimedCues;

import tracks.TrackChooser;

import ui.FileChooser;
import ui.PermissionPrompt;

import viewstate.StateHolder;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.JavaAdapter;
import org.mozilla.javascript.Script;

/**
 * One callback object shared by many call sites; {@code kind} selects which behaviour runs
 * and {@code target} holds the object it works on.
 */
public final class ContentCommitHandler implements InputCallback,
                                                   DecoderOutputBuffer.Owner,
                                                   EventSource.Handler,
                                                   PlaybackLoop.UpdateListener,
                                                   SourceRegistry.SourceCaller,
                                                   Visitor,
                                                   Broadcaster.Receiver,
                                                   TrackChooser.TrackEntry.Factory,
                                                   ValueListener,
                                                   FileDialog.Callback,
                                                   Observer,
                                                   ResultListener,
                                                   ContextAction
{
    /**
     * Read only by the switches in releaseOutputBuffer, accept, invoke and updateVisibility; any
     * value not matched there falls to that method's default branch.
     */
    public final int      kind;
    /**
     * Its runtime type must suit whichever method and kind will be called, because every branch
     * but onExit casts it without checking.
     */
    public final Object target;

    /**
     * Arguments come target first, kind second.
     */
    public ContentCommitHandler(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }


    /** Hands content committed by an input method to the receive-content pipeline of the target view. */
    public final boolean commitInputContent(ContentInfo contentInfo, int flags, Bundle opts) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Stays false on every early exit, so the caller learns the content was refused.
        boolean consumed = false;
        // On API 25 and above, flag bit 1 requests read permission for the content before it is
        // offered; if that request throws, false is returned and the view never sees the content.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return consumed;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.impl.unwrap();
            // The caller's bundle is copied instead of edited, so the entry added below does not
            // show up in opts the caller still holds.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The content URI becomes the clip's single item, labelled with the content's own
        // description.
        ClipData clip = new ClipData(contentInfo.impl.getDescription(),
                new ClipData.Item(contentInfo.impl.getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and above uses one builder and older releases the other; both get the same clip
        // and the same second argument.
        if (sdkInt >= 31) {
            builder = new ContentPayload.ModernBuilder(clip, 2);
        } else {
            builder = new ContentPayload.LegacyBuilder(clip, 2);
        }
        builder.setLinkUri(contentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        // A null remainder means the view took all of the content.
        if (ViewContent.performReceive(view, builder.build()) == null) {
            consumed = true;
        }
        return consumed;
    }

    @Override
    public final void onResultReceived(Object result) {
        // The result must be an Entry; it is inserted into the holder's entries before its value
        // reaches onValue.
        StateHolder holder = (StateHolder) this.target;
        Entry entry = (Entry) result;
        holder.entries.insert(entry);
        holder.onValue(entry.getValue());
    }


    @Override
    public final void releaseOutputBuffer(DecoderOutputBuffer buffer) {
        // Kind 1 gives the buffer back to the AV1 decoder; any other kind treats target as a
        // subtitle decoder and the buffer as its output buffer.
        switch (this.kind) {
            case 1:
                ((Gav1Decoder) this.target).releaseOutputBuffer((VideoDecoderOutputBuffer) buffer);
                return;
            default:
                {
                    CuesDecoder decoder = (CuesDecoder) this.target;
                    SubtitleBuffer outputBuffer = (CuesDecoder.OutputBuffer) buffer;
                    // Cleared before it rejoins the available list, so the next decode starts from
                    // an empty buffer.
                    outputBuffer.clear();
                    decoder.availableOutputBuffers.add(outputBuffer);
                    return;
                }
        }
    }


    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 8:
                {
                    // Target must really be an Exception, since an Error or other Throwable fails
                    // the cast below.
                    Throwable error = (Throwable) this.target;
                    ((Outcome.FailureListener) value).onFailure((Exception) error);
                    return;
                }
            default:
                {
                    SubtitleReader reader = (SubtitleReader) this.target;
                    TimedCues timedCues = (TimedCues) value;
                    // The sample is added to samples whether or not it is written out now.
                    SubtitleReader.Sample sample = new SubtitleReader.Sample(timedCues.startTimeUs,
                            reader.cueEncoder.encode(timedCues.cues, timedCues.durationUs));
                    reader.samples.add(sample);
                    // Example: cues starting at 1,000,000 µs with duration 500,000 µs end at
                    // 1,500,000, so a seek time of 1,200,000 writes the sample and a seek time of
                    // 1,500,000 does not, because the test needs strictly greater.
                    long seekTimeUs = reader.seekTimeUs;
                    // -9223372036854775807L marks an unset seek time. A cue still showing at the
                    // seek time is written too.
                    if (seekTimeUs == -9223372036854775807L || timedCues.startTimeUs + timedCues.durationUs > seekTimeUs) {
                        reader.writeToOutput(sample);
                    }
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 2, 3 and 5 report metadata or playback state; every other kind reports the track
        // state held in target.
        switch (this.kind) {
            case 2:
                {
                    Metadata metadata = (Metadata) this.target;
                    PlayerEvents.Listener playerListener = (PlayerEvents.Listener) listener;
                    int counter = PlayerController.counter;
                    playerListener.onMetadataChanged(metadata);
                    return;
                }
            case 3:
                {
                    PlaybackState state = (PlaybackState) this.target;
                    PlayerEvents.Listener playerListener = (PlayerEvents.Listener) listener;
                    int counter = PlayerController.counter;
                    playerListener.onPlaybackStateChanged(state);
                    return;
                }
            case 5:
                {
                    // The controller's metadata is read each time a listener is invoked, not when
                    // the handler is built, so each listener gets the value current at that
                    // moment.
                    PlayerController.InternalListener internalListener = (PlayerController.InternalListener) this.target;
                    ((PlayerEvents.Listener) listener)
                            .onMetadataChanged(internalListener.controller.metadata);
                    return;
                }
            default:
                {
                    TrackState trackState = (TrackState) this.target;
                    ((PlayerEvents.Listener) listener).onTracksChanged(trackState);
                    return;
                }
        }
    }


    @Override
    public final List buildItems(int rendererIndex, TrackGroupInfo group, int[] support) {
        // Makes one option per track in the group, pairing track i with support[i], so support
        // needs at least group.length entries.
        TrackChooser.Settings settings = (TrackChooser.Settings) this.target;
        com.bumptech.glide.CollectPreconditions.checkNonnegative(4, "initialCapacity");
        // Starts with room for four options and copies into a larger array when full; a fifth
        // track gives newSize 5, which exceeds length 4 and triggers the copy.
        Object[] items = new Object[4];
        int index = 0;
        int size = 0;
        while (index < group.length) {
            TrackChooser.TrackOption option = new TrackChooser.TrackOption(rendererIndex, group, index,
                    settings, support[index]);
            int newSize = size + 1;
            if (items.length < newSize) {
                items = Arrays.copyOf(items, ImmutableItems.Builder.expandedCapacity(items.length, newSize));
            }
            items[size] = option;
            index++;
            size = newSize;
        }
        // Only the first size slots form the list, so an empty group yields an empty list.
        return ItemList.fromArray(items, size);
    }

    /**
     * The converted path is written before either window closes; the dialog and bottom sheet are
     * each optional and skipped when null.
     */
    public final void onFileSelected(File file) {
        FileChooser chooser = (FileChooser) this.target;
        chooser.pathInput.setValue(PathConverter.convert(file.getAbsolutePath()));
        FileDialog dialog = chooser.dialog;
        if (dialog != null) {
            dialog.alertDialog.dismiss();
        }

        BottomSheetDialog bottomSheet = chooser.bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.cancel();
        }

    }

    @Override
    public final void onExit(DomNode node, int depth) {}

    @Override
    public final void onEnter(DomNode node, int depth) {
        // Target is the shared StringBuilder, so the order in which nodes are entered sets the
        // order of the collected text.
        TextCollector.appendText(node, (StringBuilder) this.target);
    }

    @Override
    public final Object run(Context context) {
        // Target must be a Script; it runs in the context supplied here, and its result is
        // returned.
        return JavaAdapter.runScript((Script) this.target, context);
    }

    @Override
    public final void updateVisibility(boolean allGranted, List grantedList, List deniedList) {
        // Both branches use only allGranted; the granted and denied lists are ignored.
        switch (this.kind) {
            case 13:
                CustomMic.onPermissionResult((CustomMic) this.target, allGranted);
                return;
            default:
                ((TextView) ((PermissionPrompt) this.target).binding.hintView).setVisibility(allGranted ? View.GONE : View.VISIBLE);
                return;
        }

    }
}
