/*
 * Drives the app's dialogs and click handlers inside a PushActivity, collecting each callback's
 * value in got and checking the database after config edits. Each dialog is confirmed through its
 * positive button, which must also dismiss it. The last test puts text on the clipboard, clicks
 * the push view and checks the started intent.
 */
package ui.click;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.PushActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.db.dao.ConfigDao;
import bean.Config;
import dialogs.*;
import widget.ClearableHolder;
import widget.FlagHolder;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatcherTest {
    private final Activity activity = Robolectric.buildActivity(PushActivity.class).setup().get();
    /**
     * got records callback values in order, so later assertions compare the whole list or index
     * into it.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Clicks the positive button and fails the test if the click left the dialog showing.
     */
    private static void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Fills a new EditDialog's name and url fields and confirms it; the dialog's callback appends
     * its result to got.
     */
    private void edit(int type, Config current, boolean edit, String name, String url) {
        EditDialog dialog = new EditDialog(activity, got::add, type, current, edit);
        dialog.binding.name.setText(name);
        dialog.binding.url.setText(url);
        ok(dialog.dialog);
    }

    @Test
    public void configEditDialog() {
        ConfigDao dao = AppDatabase.get().getConfigDao();
        Config stored = Config.find("http://a.example/1", 0);
        edit(0, stored, true, "", " b.example/2 ");
        assertNull(dao.find("http://a.example/1", 0));
        assertEquals(stored.getId(), dao.find("http://b.example/2", 0).getId());
        assertEquals(stored.getId(), ((Config) got.get(0)).getId());
        edit(1, null, false, "Home", "http://c.example/3");
        // Type 1 with a name saves the config under that url and name.
        assertEquals("Home", dao.find("http://c.example/3", "Home", 1).getName());
        edit(1, Config.find("http://c.example/3", 1), false, "", "");
        // Confirming a blank name and url on an existing type 1 config deletes it.
        assertNull(dao.find("http://c.example/3", 1));
        Config.find("http://e.example/5", 2);
        edit(2, Config.find("http://d.example/4", 2), false, "", "");
        assertNull(dao.find("http://d.example/4", 2));
        // For type 2, blank input removes not only the edited d config but also e, the other type
        // 2 config.
        assertNull(dao.find("http://e.example/5", 2));
    }

    @Test
    public void smallDialogs() {
        InputDialog input = new InputDialog(activity, got::add);
        // Whitespace-only input produces no callback, while " word " arrives trimmed as "word".
        input.binding.input.setText("  ");
        ok(input.dialog);
        input = new InputDialog(activity, got::add);
        input.binding.input.setText(" word ");
        ok(input.dialog);
        ok(new RenameDialog(activity, got::add, " name ").dialog);
        // RenameDialog and ListHolder likewise pass trimmed text, "name" and "query".
        ok(new ListHolder(activity, got::add, " query ").dialog);
        SelectDialog.Adapter adapter = new SelectDialog.Adapter() {
            public Activity getActivity() { return activity; }
            public String[] getItems() { return new String[]{"one", "two"}; }
            public void select(int position) { got.add(position); }
        };
        ok(new DialogHolder(adapter, new View(activity)).dialog);
        // Confirming the DialogHolder opens a selection dialog, fetched as the latest one;
        // checking the radio button with id 2 and confirming reports position 1.
        Dialog select = ShadowDialog.getLatestDialog();
        ((RadioButton) select.findViewById(2)).setChecked(true);
        ok(select);
        ok(new ProgressDialogHolder(activity).dialog);
        // The progress dialog added nothing, so got holds exactly these four values.
        assertEquals(List.of("word", "name", "query", 1), got);

        MaterialDatePicker picker = new MaterialDatePicker(activity);
        picker.inputMode = 2;
        picker.selector.selection = 0L;
        // ClickDispatcher with id 14, on a picker in input mode 2 with a selection set, must
        // enable confirm, check the header toggle and switch shownMode to 1.
        new ClickDispatcher(picker, 14).onClick(null);
        assertTrue(picker.confirmButton.isEnabled() && picker.headerToggleButton.isChecked());
        assertEquals(1, picker.shownMode);

        EditText field = new EditText(activity);
        field.setText("abc");
        View clear = new View(activity), flag = new View(activity);
        new ClearableHolder(field, clear);
        // ClearableHolder wires the clear view so that a click empties the field and hides the
        // view.
        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        new FlagHolder(flag, "hd", got::add);
        flag.performClick();
        // FlagHolder reports its "hd" tag on click, which becomes got's fifth entry after the four
        // above.
        assertEquals("hd", got.get(4));
    }

    @Test
    public void pushFromClipboard() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        View push = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        push.performClick();
        // An empty clip starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        clipboard.setPrimaryClip(ClipData.newPlainText("", " example.com/v.m3u8 "));
        push.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("push_agent", intent.getStringExtra("key"));
        assertEquals("http://example.com/v.m3u8", intent.getStringExtra("id"));
    }
}
