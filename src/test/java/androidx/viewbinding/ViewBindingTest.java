/*
 * Checks that each view binding's getRoot hands back the exact root view its constructor got,
 * using assertSame so an equal but different view would fail. Most bindings are built around two
 * different container types to show the result does not depend on the container. Every other view
 * argument is null, so only the root is exercised.
 */
package androidx.viewbinding;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.VodBinding;
import app.ui.binding.*;

import binding.AdapterVodBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void bindingsReturnTheRootOfTheVariantTheirConstructorSet() {
        Context c = RuntimeEnvironment.getApplication();
        FrameLayout frame = new FrameLayout(c);
        LinearLayout linear = new LinearLayout(c);
        RelativeLayout relative = new RelativeLayout(c);
        NestedScrollView scroll = new NestedScrollView(c);
        // FlexibleLayoutBinding takes its root first and must return it for a FrameLayout and a
        // LinearLayout alike.
        assertSame(frame, new FlexibleLayoutBinding(frame, null, null, null, null, null, null, null, null, null, null, null, null, null).getRoot());
        assertSame(linear, new FlexibleLayoutBinding(linear, null, null, null, null, null, null, null, null, null, null, null, null, null).getRoot());
        assertSame(linear, new MainBinding(linear, null, null, null, null, null, null, null, null).getRoot());
        assertSame(relative, new MainBinding(relative, null, null, null, null, null, null, null, null).getRoot());
        assertSame(linear, new PlayerControlBinding(linear, null, null, null, null, null, null, null, null, null, null).getRoot());
        assertSame(scroll, new PlayerControlBinding(scroll, null, null, null, null, null, null, null, null, null, null).getRoot());
        assertSame(frame, new SwitchableLayoutBinding(frame, null, null, null).getRoot());
        // SwitchableLayoutBinding also has a five-argument form ending in an int, and both forms
        // must return the root passed in.
        assertSame(linear, new SwitchableLayoutBinding(linear, null, null, null, 2).getRoot());
        assertSame(frame, new AdapterVodBinding(frame, null, null, null, null, null, null).getRoot());
        assertSame(relative, new AdapterVodBinding(relative, null, null, null, null, null, null).getRoot());
        // VodBinding's trailing int does not change what getRoot returns here: 4 with a
        // FrameLayout and 2 with a LinearLayout both give back the given view.
        assertSame(frame, new VodBinding(frame, null, null, 4).getRoot());
        assertSame(linear, new VodBinding(linear, null, null, 2).getRoot());
        // The one-layout bindings reach the root through their typed accessor whatever the variant.
        assertSame(relative, new SearchBarBinding(relative, null, null, null, null, null, 1).getRoot());
        // SliderBinding accepts -1 for its int and still returns its root.
        assertSame(frame, new SliderBinding(frame, null, -1).getRoot());
        // The cast fixes the null third argument's static type as TextView for overload choice.
        assertSame(linear, new SwitchableImageBinding(linear, null, (TextView) null, null).getRoot());
        assertSame(linear, new VodBinding(linear, null, null, 3).getLinearRoot());
    }
}
