/*
 * Clears the behavior's stored animation when that animation ends, so the behavior no longer sees
 * one running.
 */
package app.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

/** Clears the behavior's current animation once it has ended. */
public final class ExpandEndListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandEndListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so a cancelled animation is cleared as well.
        behavior.currentAnimation = null;
    }
}
