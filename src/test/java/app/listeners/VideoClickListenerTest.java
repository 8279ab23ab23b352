package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bean.Flag;
import c.x.b.R;

@RunWith(RobolectricTestRunner.class)
public class VideoClickListenerTest {

    private static VideoActivity open(String content) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("name", content);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    @Test
    public void descriptionDialogShowsTextPastThePrefix() {
        new VideoClickListener(open("Ab:see https://example.com/info"), 0).onClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0f, dialog.getWindow().getAttributes().dimAmount, 0f);
        TextView text = dialog.findViewById(R.id.text);
        assertEquals("see https://example.com/info", text.getText().toString());
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("https://example.com/info", links[0].getURL());
    }

    @Test
    public void threeCharactersOpenNothing() {
        new VideoClickListener(open("abc"), 0).onClick(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void controls() {
        VideoActivity video = open("name");
        video.player.duration = 100000;
        new VideoClickListener(video, 1).onClick(null);
        assertTrue(video.binding.control.action.isActivated());
        Flag one = new Flag("one"), two = new Flag("two");
        video.flags.add(one);
        video.flags.add(two);
        one.activated = true;
        new VideoClickListener(video, 3).onClick(null);
        assertTrue(two.activated && !one.activated);
        video.player.position = 70000;
        new VideoClickListener(video, 2).onClick(null);
        assertEquals(0, video.player.position);
        // Scale wraps at the length of select_scale.
        int scales = video.getResources().getStringArray(R.array.select_scale).length;
        for (int i = 0; i < scales - 1; i++) new VideoClickListener(video, 4).onClick(null);
        assertEquals(scales - 1, video.history.getScale());
        new VideoClickListener(video, 4).onClick(null);
        assertEquals(0, video.getScale());
        assertEquals(0, video.history.getScale());
        setting.Prefs.put("layout", 1);
        new VideoClickListener(video, 5).onClick(null);
        assertTrue(video.fullscreen);
        new VideoClickListener(video, 6).onClick(null);
        assertEquals("Ijk", video.binding.control.mode.getText().toString());
        assertEquals(android.view.View.VISIBLE, video.binding.secondaryView.getVisibility());
        assertFalse(video.fullscreen);
        video.player.position = 60000;
        new VideoClickListener(video, 7).onClick(null);
        assertEquals(0, video.history.getOpening());
        video.player.position = 50000;
        new VideoClickListener(video, 7).onClick(null);
        assertEquals(50000, video.history.getOpening());
        video.locked = true;
        new VideoClickListener(video, 8).onClick(null);
        assertEquals(0, video.episode);
        video.locked = false;
        new VideoClickListener(video, 8).onClick(null);
        assertEquals(1, video.episode);
        new VideoClickListener(video, 9).onClick(null);
        assertTrue(video.fullscreen);
        new VideoClickListener(video, 10).onClick(video.binding.content);
        assertEquals(android.view.View.GONE, video.binding.control.root.getVisibility());
    }
}
