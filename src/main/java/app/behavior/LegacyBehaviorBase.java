package app.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

/** A scrim: shows the child dimmed behind an expanded dependency and hides it on collapse. */
public class LegacyBehaviorBase extends ExpandableTransformationBehavior {

    @Override
    protected AnimatorSet onCreateExpandedStateChangeAnimation(View dependency, View child, boolean expanded, boolean isAnimating) {
        // Visibility changes at once, before the fade runs, so on collapse the child is hidden
        // straight away and the fade is not seen.
        child.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
        AnimatorSet set = new AnimatorSet();
        // Expanded ends at half opacity, the dimmed scrim.
        set.play(ObjectAnimator.ofFloat(child, View.ALPHA, expanded ? 0.5f : 0f));
        return set;
    }
}
