package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fongmi.android.tv.ui.activity.CastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastClickListenerTest {

    @Test
    public void castControls() {
        CastActivity cast = Robolectric.buildActivity(CastActivity.class).setup().get();
        new CastClickListener(cast, 0).onClick(null);
        assertEquals("Ijk", cast.binding.control.secondText.getText().toString());
        assertEquals(View.GONE, cast.getPrimaryView().getVisibility());
        assertEquals(1, setting.Prefs.getInt("cast_mode", 0));
        View button = new View(cast);
        new CastClickListener(cast, 1).onClick(button);
        new CastClickListener(cast, 2).onClick(button);
        assertTrue(cast.player.playing);
        cast.player.position = 65000;
        cast.player.duration = 600000;
        new CastClickListener(cast, 3).onClick(null);
        assertEquals("1:05 / 10:00", ((android.widget.TextView) cast.binding.control.seekView).getText().toString());
    }
}
