/*
 * Builds each page's fragment through the factory the first time the pager asks for that position,
 * caches it by position and adds its view to the container. Later requests for that position
 * return the cached fragment, and the pager matches a child view to a page by comparing it with
 * the fragment's view.
 */
package adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

/** Makes the fragment of each page once and adds its view to the pager. */
public class PageAdapter extends PagerAdapter {

    public interface Factory {
        Fragment create(int position);
    }

    private final SparseArray<Fragment> pages = new SparseArray<>();
    private final Activity activity;
    private final Factory factory;

    public PageAdapter(Activity activity, Factory factory) {
        this.activity = activity;
        this.factory = factory;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = pages.get(position);
        // A cached page returns here before addView, so each position's view is added to the
        // container only once.
        if (fragment != null) return fragment;
        pages.put(position, fragment = factory.create(position));
        // performCreateView must return the same view that getView later returns, or
        // isViewFromObject cannot match this page.
        container.addView(fragment.performCreateView(activity, container));
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
