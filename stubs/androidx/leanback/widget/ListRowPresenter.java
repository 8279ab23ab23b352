// Stand-in for androidx.leanback: ListRowPresenter, showing a ListRow as a horizontal strip of its items.
package androidx.leanback.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ListRowPresenter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // A plain LinearLayout is used, where the library's row holds a HorizontalGridView.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        new ItemBridgeAdapter(((ListRow) item).getAdapter()).attach((ViewGroup) viewHolder.view);
    }
}
