// Stand-in for androidx.viewpager: ViewPager, a container paging through adapter items.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private PagerAdapter adapter;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // A data change lays the pages out again.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                requestLayout();
            }
        });
        requestLayout();
    }

    /** Shows the page at item, making it first when needed, and hides the others. */
    public void setCurrentItem(int item) {
        Object page = adapter.instantiateItem(this, item);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(adapter.isViewFromObject(getChildAt(i), page) ? VISIBLE : GONE);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }
}
