/*
 * Lists the watch records whose cid matches the current config id, in a vertical layout next to a
 * delete image. Clicking a record opens VideoActivity with that record's key parts, name and
 * picture. Clicking the image shows a dialog whose OK button goes to DialogActionListener.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fongmi.android.tv.db.AppDatabase;

import GridItems.RecordEntity;
import app.dialog.DialogBuilder;
import app.listeners.DialogActionListener;
import app.listeners.ListRegistry;
import c.x.b.R;

/** Watch history of the config in use; the image clears it after a confirmation. */
public class HistoryActivity extends androidx.fragment.app.FragmentActivity implements ListRegistry.HistoryAdapter.OnClickListener {

    public static class Binding {
        public final LinearLayout root, list;
        public final ImageView image;

        Binding(HistoryActivity activity) {
            root = new LinearLayout(activity);
            root.addView(image = new ImageView(activity));
            root.addView(list = new LinearLayout(activity));
            list.setOrientation(LinearLayout.VERTICAL);
        }
    }

    public Binding binding;
    public ListRegistry.HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = new Binding(this)).root);
        adapter = new ListRegistry.HistoryAdapter(binding.list, this);
        // Reads every record and filters in memory, so records of other configs stay in the
        // database and are only left off the screen.
        for (RecordEntity item : AppDatabase.get().getRecordDao().getAll()) if (item.getCid() == config.ConfigHolder.getCurrentId()) adapter.items.add(item);
        // Runs after the loop so that it sees every matching record.
        adapter.refresh();
        binding.image.setImageResource(R.drawable.vod_delete);
        binding.image.setContentDescription(getString(R.string.clear));
        binding.image.setOnClickListener(view -> new DialogBuilder(this, 0).setTitle(R.string.clear_history).setPositiveButton(android.R.string.ok, new DialogActionListener(this, 0)).create().show());
    }

    @Override
    public void onItemClick(RecordEntity item) {
        // Splits the record's key into prefix and suffix for VideoActivity and fills the remaining
        // arguments with null and false.
        VideoActivity.start(this, item.getKeyPrefix(), item.getKeySuffix(), item.getVodName(), item.getVodPic(), null, false, false, false);
    }
}
