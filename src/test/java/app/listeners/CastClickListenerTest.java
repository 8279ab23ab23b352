/*
 * Clicks the cast screen's control buttons and checks each effect: the second switches the player
 * to Ijk, hides the primary view and saves cast_mode 1, the third starts playback and marks itself
 * activated, and the seek view shows position over duration.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fongmi.android.tv.ui.activity.CastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.PlayerControlBinding;

@RunWith(RobolectricTestRunner.class)
public class CastClickListenerTest {

    @Test
    public void castControls() {
        CastActivity cast = Robolectric.buildActivity(CastActivity.class).setup().get();
        PlayerControlBinding control = cast.binding.control;
        control.secondText.performClick();
        assertEquals("Ijk", control.secondText.getText().toString());
        assertEquals(View.GONE, cast.getPrimaryView().getVisibility());
        // The mode choice is stored in prefs, so it outlasts the screen.
        assertEquals(1, setting.Prefs.getInt("cast_mode", 0));
        control.firstText.performClick();
        control.thirdText.performClick();
        // Both hold after the third click: the player is playing and the button shows it as
        // activated.
        assertTrue(cast.player.playing && control.thirdText.isActivated());
        cast.player.position = 65000;
        cast.player.duration = 600000;
        control.seekView.performClick();
        // 65000 ms shows as 1:05 and 600000 ms as 10:00, minutes then two-digit seconds.
        assertEquals("1:05 / 10:00", ((android.widget.TextView) control.seekView).getText().toString());
    }
}
