// Stand-in for androidx.viewpager: PagerAdapter, the source of a ViewPager's pages.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    /** Returns the page object for position, adding its view to container when new. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
