/*
 * Builds the search screen in code: a keyword field, a clear label shown only while the field has
 * text, and a column of saved keywords. The saved list is read as JSON from the "keyword"
 * preference into the record adapter, and each change the adapter's observable reports rebuilds
 * the column. Keyboard actions and taps on saved entries both go through search.
 */
package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import adapter.RecordAdapter;
import app.task.TaskRunnable;
import c.x.b.R;
import widget.ClearableHolder;

/** Search: a keyword field, and the keywords typed before, shown while there are any. */
public class SearchActivity extends androidx.fragment.app.FragmentActivity implements RecordAdapter.OnChangeListener {

    public EditText keyword;
    public LinearLayout record;
    public RecordAdapter recordAdapter;
    public final adapter.WordAdapter adapter = new adapter.WordAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(keyword = new EditText(this));
        keyword.setHint(R.string.keyword);
        TextView clear = new TextView(this);
        clear.setText(R.string.clear);
        // Starts hidden because the field is empty at creation; the watcher below shows it once
        // the text has at least one character.
        clear.setVisibility(View.GONE);
        root.addView(clear);
        root.addView(record = new LinearLayout(this));
        record.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        new ClearableHolder(keyword, clear);
        keyword.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The listener's boolean result tells whether the action was consumed, so blank input
        // returns false and leaves the default handling.
        keyword.setOnEditorActionListener((view, actionId, event) -> search(view.getText().toString().trim()));
        recordAdapter = new RecordAdapter(this);
        recordAdapter.observable.registerObserver((start, count, change) -> showRecords());
        // The result can be null, for example when nothing was stored, so only a non-null list is
        // appended, in stored order.
        List<String> saved = App.instance.gson.fromJson(setting.Prefs.getString("keyword"), new TypeToken<List<String>>() {}.getType());
        if (saved != null) recordAdapter.items.addAll(saved);
        // The entries were added straight to the items list, which raises no notification, so the
        // column is drawn and its visibility set once by hand here.
        showRecords();
        onDataChanged(recordAdapter.getItemCount());
    }

    /** Keeps the keyword in the search history and opens its results. */
    private boolean search(String text) {
        // Text that is blank after trimming, such as "   ", starts nothing and returns false.
        if (text.isEmpty()) return false;
        new TaskRunnable(this, text, 19).run();
        startActivity(new Intent(this, CollectActivity.class).putExtra("keyword", text));
        return true;
    }

    private void showRecords() {
        record.removeAllViews();
        for (String item : recordAdapter.items) {
            TextView view = new TextView(this);
            view.setText(item);
            // Each entry captures its own keyword, so a tap searches that exact string without
            // trimming it again.
            view.setOnClickListener(v -> search(item));
            record.addView(view);
        }
    }

    @Override
    public void onDataChanged(int count) {
        // A count of zero hides the whole column; the clear label is not affected here and follows
        // the field's text instead.
        record.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
