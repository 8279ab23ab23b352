package content.input;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Environment;
import android.view.ContentInfo;
import android.view.View;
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

    private boolean commit(View view, InputContentInfo info) {
        return new ContentCommitHandler(view, 0).commitInputContent(new content.input.ContentInfo(info), 1, null);
    }

    @Test
    public void committedContentReachesTheView() {
        List<ContentInfo> got = new ArrayList<>();
        View view = new View(activity);
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> got.add(payload) ? null : payload);
        InputContentInfo info = new InputContentInfo(Uri.parse("content://images/1"), new ClipDescription("gif", new String[]{"image/gif"}), Uri.parse("https://example.com/1"));
        assertTrue(commit(view, info));
        ContentInfo payload = got.get(0);
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(Uri.parse("content://images/1"), payload.getClip().getItemAt(0).getUri());
        assertEquals(Uri.parse("https://example.com/1"), payload.getLinkUri());
        assertSame(info, payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, p) -> p);
        assertFalse(commit(view, info));
    }

    @Test
    public void chosenFileFillsTheInputAndClosesItsDialogs() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "tv");
        assertTrue(dir.mkdirs() && new File(dir, "a.json").createNewFile());
        EditText field = new EditText(activity);
        FileChooser chooser = new FileChooser(field);
        chooser.bottomSheet = new com.google.android.material.bottomsheet.oOo0oOo0Oo0oO0Oo_2(activity);
        chooser.bottomSheet.show();
        chooser.dialog = new FileDialog(activity, dir, new ContentCommitHandler(chooser, 0));
        ((ListView) ((android.view.ViewGroup) chooser.dialog.alertDialog.findViewById(android.R.id.custom)).getChildAt(0)).performItemClick(null, 0, 0);
        assertEquals("file://tv/a.json", field.getText().toString());
        assertFalse(chooser.dialog.alertDialog.isShowing());
        assertFalse(chooser.bottomSheet.isShowing());
    }

    @Test
    public void permissionResultsDomTextSubtitlesAndBuffers() {
        TextView hint = new TextView(activity);
        new ContentCommitHandler(new PermissionPrompt(hint), 0).updateVisibility(false, List.of(), List.of("mic"));
        assertEquals(View.VISIBLE, hint.getVisibility());
        new ContentCommitHandler(new PermissionPrompt(hint), 0).updateVisibility(true, List.of("mic"), List.of());
        assertEquals(View.GONE, hint.getVisibility());
        CustomMic mic = new CustomMic(activity);
        new ContentCommitHandler(mic, 13).updateVisibility(true, List.of("mic"), List.of());
        assertTrue(mic.listening);

        StringBuilder text = new StringBuilder();
        ContentCommitHandler collector = new ContentCommitHandler(text, 0);
        for (DomNode node : new DomNode[]{new DomNode("Hello "), new DomNode(null), new DomNode("world")}) collector.onEnter(node, 1);
        assertEquals("Hello world", text.toString());

        List<Long> written = new ArrayList<>();
        SubtitleReader reader = new SubtitleReader((data, timeUs) -> written.add(timeUs));
        reader.seekTimeUs = 2_000_000;
        ContentCommitHandler cues = new ContentCommitHandler(reader, 0);
        cues.accept(new TimedCues(List.of("early"), 1_000_000, 500));
        cues.accept(new TimedCues(List.of("late"), 3_000_000, 500));
        assertEquals(2, reader.samples.size());
        assertEquals(List.of(3_000_000L), written);
        assertArrayEquals(reader.cueEncoder.encode(List.of("late"), 500), reader.samples.get(1).data);

        CuesDecoder decoder = new CuesDecoder();
        CuesDecoder.OutputBuffer buffer = (CuesDecoder.OutputBuffer) decoder.availableOutputBuffers.poll();
        buffer.cues = List.of("x");
        buffer.release();
        assertSame(buffer, decoder.availableOutputBuffers.peekLast());
        assertNull(buffer.cues);
    }
}
