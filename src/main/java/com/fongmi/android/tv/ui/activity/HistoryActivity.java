package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fongmi.android.tv.db.AppDatabase;

import app.listeners.ListRegistry;

/** Watch history of the config in use. */
public class HistoryActivity extends androidx.fragment.app.oOoOoO0oOo0oO0O0 {

    public static class Binding {
        public final LinearLayout root, list;
        public final ImageView image;

        Binding(HistoryActivity activity) {
            root = new LinearLayout(activity);
            root.addView(image = new ImageView(activity));
            root.addView(list = new LinearLayout(activity));
        }
    }

    public Binding binding;
    public ListRegistry.HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = new Binding(this)).root);
        adapter = new ListRegistry.HistoryAdapter(binding.list);
        adapter.items.addAll(AppDatabase.get().getRecordDao().getAll());
        adapter.refresh();
    }
}
