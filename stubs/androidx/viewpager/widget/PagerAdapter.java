// Stand-in for androidx.viewpager: PagerAdapter, the source of a ViewPager's pages.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    /** Returns the page object for position, adding its view to container when new. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Whether view is the view of the page object. */
    public abstract boolean isViewFromObject(android.view.View view, Object object);

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
