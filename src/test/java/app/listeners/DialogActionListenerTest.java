/*
 * Exercises the dialog button handler through whole screens and by direct calls. Clearing history
 * deletes only the records of the current config id, empties the list and ends edit mode, whether
 * started from the history screen or from a section built alone. Clearing the cache from settings
 * deletes the cache directory's files some time after the dialog closes. A picked file is passed
 * on as a file URL, to a commit handler's field or to the settings URL field.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import androidx.leanback.widget.ArrayObjectAdapter;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.HomeLauncher;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.SettingCustomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import GridItems.RecordEntity;
import content.input.ContentCommitHandler;
import presenter.TitlePresenter;
import section.HistorySection;
import ui.FileChooser;
import widget.PageListView;

@RunWith(RobolectricTestRunner.class)
public class DialogActionListenerTest {

    /**
     * Stores a watch record whose key carries the s@@@ prefix and whose cid ties it to a config
     * id.
     */
    private static void record(String key, int cid) {
        RecordEntity record = new RecordEntity();
        record.setKey("s@@@" + key);
        record.setCid(cid);
        record.setVodName(key);
        AppDatabase.get().getRecordDao().insertAndReturnId(record);
    }

    @Test
    public void historyCleared() {
        // Current config id 3, so of the two records only a belongs to it.
        setting.Prefs.put("config_id", 3);
        record("a", 3);
        record("b", 4);
        HistoryActivity activity = (HistoryActivity) HomeLauncher.start(HistoryActivity.class);
        // Only the config 3 record is listed.
        assertEquals(1, activity.adapter.items.size());
        HomeLauncher.step("a");
        // The opened screen gets a as its id, the key without its prefix.
        assertEquals("a", HomeLauncher.screens.get(1).getIntent().getStringExtra("id"));
        activity.adapter.setEditing(true);
        // Back returns to the list, then Clear and OK confirm the clear.
        for (String step : new String[]{"back", "Clear", "OK"}) HomeLauncher.step(step);
        assertTrue(activity.adapter.items.isEmpty());
        assertFalse(activity.adapter.editing);
        assertEquals(0, activity.binding.list.getChildCount());
        // Record b, under config 4, survives the clear.
        assertEquals("s@@@b", AppDatabase.get().getRecordDao().getAll().get(0).getKey());
        assertEquals(1, AppDatabase.get().getRecordDao().getAll().size());

        record("c", 3);
        boolean[] cleared = {false};
        // A section built with no screen; its callback sets cleared so the call can be seen.
        HistorySection section = new HistorySection(new ArrayObjectAdapter(new TitlePresenter()), 1, () -> cleared[0] = true);
        section.state.editing = true;
        // The listener is given no dialog and clears through the section alone.
        new DialogActionListener(section, 2).onClick(null, 0);
        assertTrue(cleared[0]);
        assertFalse(section.state.editing);
        // The new config 3 record c is deleted, leaving only b.
        assertEquals(1, AppDatabase.get().getRecordDao().getAll().size());
    }

    @Test
    public void cacheClearedAndFilePassedOn() throws Exception {
        File cached = new File(App.context.getCacheDir(), "x.tmp");
        assertTrue(cached.createNewFile());
        HomeLauncher.start(SettingCustomActivity.class);
        for (String step : new String[]{"Clear the cache?", "OK"}) HomeLauncher.step(step);
        // Polls up to 100 times at 20 ms, about 2 s, since the file is removed after the dialog
        // returns.
        for (int i = 0; i < 100 && cached.exists(); i++) Thread.sleep(20);
        assertFalse(cached.exists());

        PageListView page = new PageListView(new ListView(App.context));
        page.file = new File("/data/movie.mp4");
        // With no listener set on the page, the click must still complete without error.
        new DialogActionListener(page, 3).onClick(null, 0);
        EditText field = new EditText(App.context);
        page.listener = new ContentCommitHandler(new FileChooser(field), 0);
        new DialogActionListener(page, 3).onClick(null, 0);
        assertEquals("file:///data/movie.mp4", field.getText().toString());

        assertTrue(new File(Environment.getExternalStorageDirectory(), "a.json").createNewFile());
        HomeLauncher.start(SettingActivity.class);
        for (String step : new String[]{"URL", "File", "a.json", "OK"}) HomeLauncher.step(step);
        assertEquals("file://a.json", ((EditText) HomeLauncher.find("URL")).getText().toString());
    }
}
