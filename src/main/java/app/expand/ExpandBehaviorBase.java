/*
 * Fades the child in while the dependency expands and out while it collapses.
 */
package app.expand;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

/** Fades the child in when the dependency expands and out when it collapses. */
public class ExpandBehaviorBase extends ExpandableTransformationBehavior {

    @Override
    protected AnimatorSet onCreateExpandedStateChangeAnimation(View dependency, View child, boolean expanded, boolean isAnimating) {
        // Visibility is set only when expanding; on collapse the child stays VISIBLE at alpha 0.
        if (expanded) child.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        // Given one value, ofFloat animates from the child's current alpha, so an interrupted fade
        // goes on from where it stopped.
        set.play(ObjectAnimator.ofFloat(child, View.ALPHA, expanded ? 1f : 0f));
        return set;
    }
}
