/*
 * Inflates the vod, fragment and filter-item bindings and checks that each field holds the view
 * its ID finds, or for the filter item, the root itself. A second test hands AdapterVodBinding a
 * layout lacking most views and expects a NullPointerException naming the first one its lookup
 * misses, by full resource name.
 */
package binding;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ui.VodBinding;
import app.ui.binding.FilterItemBinding;

import c.x.b.R;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.ProgressBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterVodBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatesTheLayoutsIntoTheirBindings() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent means the root is not attached anywhere.
        AdapterVodBinding vod = AdapterVodBinding.inflate(inflater, null);
        View root = vod.getRoot();
        assertTrue(root instanceof RelativeLayout);
        // The fields keep the names they have in the binding, whatever the views they map to.
        assertSame(root.findViewById(R.id.image), vod.playerControls);
        assertSame(root.findViewById(R.id.name), vod.player);
        assertSame(root.findViewById(R.id.year), vod.flexibleLayout);
        VodBinding fragment = VodBinding.inflate(inflater, null);
        assertTrue(fragment.getRoot() instanceof FrameLayout);
        assertSame(fragment.getRoot().findViewById(R.id.recycler), fragment.second);
        // The first field is a nested ProgressBinding, whose progressBar must be the view with the
        // progress ID.
        assertSame(fragment.getRoot().findViewById(R.id.progress), ((ProgressBinding) fragment.first).progressBar);
        FilterItemBinding filter = FilterItemBinding.inflate(inflater, null);
        // The filter item's layout is a single text view, so root and itemText are the same
        // object.
        assertSame(filter.getRoot(), filter.itemText);
    }

    @Test
    public void namesTheFirstMissingView() {
        // The layout holds only the delete view, so the lookup fails on image, which comes before
        // any other view missing here.
        RelativeLayout partial = new RelativeLayout(context);
        ShapeableImageView delete = new ShapeableImageView(context);
        delete.setId(R.id.delete);
        partial.addView(delete);
        Exception e = assertThrows(NullPointerException.class, () -> AdapterVodBinding.inflate(inflaterOf(partial), null));
        assertEquals("Missing required view with ID: com.fongmi.android.tv:id/image", e.getMessage());
    }

    /**
     * Returns the given view for any layout resource. cloneInContext is abstract in
     * LayoutInflater, so it must be overridden, and returning this keeps the override in use.
     */
    private LayoutInflater inflaterOf(View view) {
        return new LayoutInflater(context) {
            public LayoutInflater cloneInContext(Context newContext) { return this; }
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) { return view; }
        };
    }
}
