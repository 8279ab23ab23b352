/*
 * Drives ContentCommitHandler, which wraps a target chosen by the caller together with an int and
 * acts on whichever target it holds. Here the targets are a View receiving committed input
 * content, a file chooser filling a field, a permission prompt, a mic, a text builder fed DOM
 * nodes, and a subtitle reader. A final check, without the handler, covers CuesDecoder's
 * output-buffer recycling. Each test uses a PushActivity set up once per test as its context, and
 * files go under the Robolectric external storage root.
 */
package content.input;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fongmi.android.tv.ui.activity.PushActivity;
import com.fongmi.android.tv.ui.custom.CustomMic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import decoding.CuesDecoder;
import dialogs.FileDialog;
import dom.DomNode;
import subtitles.SubtitleReader;
import subtitles.TimedCues;
import ui.FileChooser;
import ui.PermissionPrompt;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitHandlerTest {
    private final Activity activity = Robolectric.buildActivity(PushActivity.class).setup().get();

    @Test
    public void committedContentReachesTheView() {
        List<android.view.ContentInfo> got = new ArrayList<>();
        View view = new View(activity);
        // got.add returns true, so the listener returns null, which means it consumed the payload.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> got.add(payload) ? null : payload);
        InputContentInfo info = new InputContentInfo(Uri.parse("content://images/1"), new ClipDescription("gif", new String[]{"image/gif"}));
        // With the content consumed, commitInputContent reports true. The clip carries the uri,
        // and the extras carry the original InputContentInfo under the androidx key.
        assertTrue(new ContentCommitHandler(view, 0).commitInputContent(new ContentInfo(info), 1, null));
        assertEquals(Uri.parse("content://images/1"), got.get(0).getClip().getItemAt(0).getUri());
        assertSame(info, got.get(0).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // A listener that hands the payload back leaves it unconsumed, so the commit reports
        // false.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> payload);
        assertFalse(new ContentCommitHandler(view, 0).commitInputContent(new ContentInfo(info), 0, null));
    }

    @Test
    public void chosenFileFillsTheInputAndClosesItsDialogs() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "tv");
        // a.json is the only entry, so list position 0 picks it.
        assertTrue(dir.mkdirs() && new File(dir, "a.json").createNewFile());
        EditText field = new EditText(activity);
        FileChooser chooser = new FileChooser(field);
        chooser.bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        chooser.bottomSheet.show();
        chooser.dialog = new FileDialog(activity, dir, new ContentCommitHandler(chooser, 0));
        ((ListView) ((ViewGroup) chooser.dialog.alertDialog.findViewById(android.R.id.custom)).getChildAt(0)).performItemClick(null, 0, 0);
        chooser.dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissals and the text update are posted, so the main looper must run before the
        // checks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("file://tv/a.json", field.getText().toString());
        assertFalse(chooser.dialog.alertDialog.isShowing() || chooser.bottomSheet.isShowing());
    }

    @Test
    public void permissionDomSubtitlesAndBuffers() {
        TextView hint = new TextView(activity);
        // With the permission granted and nothing denied, the hint is hidden.
        new ContentCommitHandler(new PermissionPrompt(hint), 0).updateVisibility(true, List.of("mic"), List.of());
        assertEquals(View.GONE, hint.getVisibility());
        CustomMic mic = new CustomMic(activity);
        // The same grant with 13 as the int starts the mic listening.
        new ContentCommitHandler(mic, 13).updateVisibility(true, List.of("mic"), List.of());
        assertTrue(mic.listening);

        StringBuilder text = new StringBuilder();
        // Each node's text is appended to the builder, and the null text adds nothing, giving
        // "Hello world".
        for (String part : new String[]{"Hello ", null, "world"}) new ContentCommitHandler(text, 0).onEnter(new DomNode(part), 1);
        assertEquals("Hello world", text.toString());

        List<Long> written = new ArrayList<>();
        SubtitleReader reader = new SubtitleReader((data, timeUs) -> written.add(timeUs));
        // Taking the third TimedCues argument as a duration: "early" ends at 1,000,500, before the
        // 2,000,000 seek, so it is not written. "on" runs to 2,500,000, past the seek, so it is
        // written, and "late" starts after it.
        reader.seekTimeUs = 2_000_000;
        new ContentCommitHandler(reader, 0).accept(new TimedCues(List.of("early"), 1_000_000, 500));
        new ContentCommitHandler(reader, 0).accept(new TimedCues(List.of("on"), 1_500_000, 1_000_000));
        new ContentCommitHandler(reader, 0).accept(new TimedCues(List.of("late"), 3_000_000, 500));
        // All three cues are kept as samples, whether or not they were written.
        assertEquals(3, reader.samples.size());
        assertEquals(List.of(1_500_000L, 3_000_000L), written);

        CuesDecoder decoder = new CuesDecoder();
        CuesDecoder.OutputBuffer buffer = (CuesDecoder.OutputBuffer) decoder.availableOutputBuffers.poll();
        buffer.cues = List.of("x");
        // Releasing clears the cues and returns the buffer to the tail of the available queue for
        // reuse.
        buffer.release();
        assertSame(buffer, decoder.availableOutputBuffers.peekLast());
        assertNull(buffer.cues);
    }
}
