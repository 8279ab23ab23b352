package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import adapter.RecordAdapter;

/** Search: the keywords typed before, shown while there are any. */
public class SearchActivity extends androidx.fragment.app.oOoOoO0oOo0oO0O0 implements RecordAdapter.OnChangeListener {

    public LinearLayout record;
    public RecordAdapter recordAdapter;
    public final adapter.WordAdapter adapter = new adapter.WordAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(record = new LinearLayout(this));
        recordAdapter = new RecordAdapter(this);
        recordAdapter.observable.registerObserver((start, count, change) -> showRecords());
        List<String> saved = App.instance.gson.fromJson(setting.Prefs.getString("keyword"), new TypeToken<List<String>>() {}.getType());
        if (saved != null) recordAdapter.items.addAll(saved);
        showRecords();
        onDataChanged(recordAdapter.getItemCount());
    }

    private void showRecords() {
        record.removeAllViews();
        for (String item : recordAdapter.items) {
            TextView view = new TextView(this);
            view.setText(item);
            record.addView(view);
        }
    }

    @Override
    public void onDataChanged(int count) {
        record.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
