/*
 * Builds platform CaptionStyle objects through their non-public constructor and checks that
 * CaptionStyleCompat.fromCaptionStyle replaces unset colors and the -1 edge type with defaults.
 */
package ui.click;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.accessibility.CaptioningManager.CaptionStyle;
import java.lang.reflect.Constructor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptionStyleCompatTest {
    static final int UNSET = 0x00FFFFFF; // the system's unset color

    @Test
    public void unsetFieldsComeFromDefault() throws Exception {
        // foreground, background, edge type, edge color, window color, typeface
        Constructor<CaptionStyle> make = CaptionStyle.class.getDeclaredConstructor(int.class, int.class, int.class, int.class, int.class, String.class);
        // The constructor is not public, so it must be made accessible before newInstance.
        make.setAccessible(true);
        CaptionStyleCompat style = CaptionStyleCompat.fromCaptionStyle(make.newInstance(Color.RED, UNSET, -1, Color.BLUE, UNSET, null));
        assertEquals(Color.RED, style.foregroundColor);
        // The unset background becomes black, the unset window transparent and edge type -1
        // becomes 0, while the red foreground and blue edge color pass through.
        assertEquals(Color.BLACK, style.backgroundColor);
        assertEquals(Color.TRANSPARENT, style.windowColor);
        assertEquals(0, style.edgeType);
        assertEquals(Color.BLUE, style.edgeColor);
        style = CaptionStyleCompat.fromCaptionStyle(make.newInstance(Color.GREEN, Color.GRAY, 2, UNSET, Color.CYAN, null));
        // An unset edge color defaults to white.
        assertEquals(Color.WHITE, style.edgeColor);
    }
}
