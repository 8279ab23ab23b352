/*
 * DimLayer.fromContext reads an active and a dimmed level from the theme, falling back to resource
 * defaults, and keeps a paint whose alpha follows the current level.
 */
package app.ui.dim;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import c.x.b.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DimLayerTest {

    @Test
    public void levelsComeFromTheThemeOrTheResourceFallbacks() {
        Context app = RuntimeEnvironment.getApplication();
        DimLayer themed = DimLayer.fromContext(new ContextThemeWrapper(app, R.style.AppTheme));
        assertEquals(0.2f, themed.activeLevel, 0.001f);
        assertEquals(0.6f, themed.dimmedLevel, 0.001f);
        // The mask color's own alpha is dropped; active level 0.2 gives alpha 51.
        assertEquals(Color.RED & 0xffffff, themed.paint.getColor() & 0xffffff);
        assertEquals(51, themed.paint.getAlpha());
        // The expected alphas fit 255 times a level that runs from dimmedLevel at 0 to activeLevel
        // at 1; here 0.5 gives 0.4, which is alpha 102.
        themed.setLevel(0.5f);
        assertEquals(102, themed.paint.getAlpha());

        DimLayer fallback = DimLayer.fromContext(new ContextThemeWrapper(app, android.R.style.Theme_Material_Light));
        assertEquals(0f, fallback.activeLevel, 0.001f);
        assertEquals(0.6f, fallback.dimmedLevel, 0.001f);
        // Level 0 gives the dimmed level 0.6, which is alpha 153, over a fallback color whose RGB
        // is zero.
        fallback.setLevel(0f);
        assertEquals(0, fallback.paint.getColor() & 0xffffff);
        assertEquals(153, fallback.paint.getAlpha());
    }
}
