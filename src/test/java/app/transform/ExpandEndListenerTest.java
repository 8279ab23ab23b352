/*
 * Checks, under Robolectric, that the expand behavior keeps a reference to the animation it starts
 * when the expanded state changes with animation, and that the reference is dropped once that
 * animation ends.
 */
package app.transform;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.behavior.LegacyBehaviorBase;
import app.expand.ExpandBehaviorBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandEndListenerTest {

    @Test
    public void clearsTheBehaviorsAnimationOnceItEnds() {
        Context context = RuntimeEnvironment.getApplication();
        View fab = new View(context);
        View sheet = new View(context);
        LegacyExpandBehavior expand = new LegacyExpandBehavior();
        assertTrue((Object) expand instanceof ExpandBehaviorBase);
        assertTrue((Object) new LegacyChildBehavior() instanceof LegacyBehaviorBase);

        expand.onExpandedStateChange(fab, sheet, true, true);
        assertNotNull(expand.currentAnimation);
        // Cancelling ends the animation, and the end listener is what must set currentAnimation
        // back to null.
        expand.currentAnimation.cancel();
        assertNull(expand.currentAnimation);

        // With both flags false, no new animation may be left behind.
        expand.onExpandedStateChange(fab, sheet, false, false);
        assertNull(expand.currentAnimation);
    }
}
