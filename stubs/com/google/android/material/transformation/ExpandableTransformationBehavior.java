// Stand-in for Material Components: ExpandableTransformationBehavior, animated expand/collapse.
package com.google.android.material.transformation;

import android.animation.AnimatorSet;
import android.view.View;

import app.transform.ExpandEndListener;

public abstract class ExpandableTransformationBehavior {

    /** The running animation, or null. */
    public AnimatorSet currentAnimation;

    protected abstract AnimatorSet onCreateExpandedStateChangeAnimation(View dependency, View child, boolean expanded, boolean isAnimating);

    /** Replaces any running animation; without animated it jumps to the end at once. */
    public boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated) {
        boolean running = currentAnimation != null;
        if (running) currentAnimation.cancel();
        currentAnimation = onCreateExpandedStateChangeAnimation(dependency, child, expanded, running);
        currentAnimation.addListener(new ExpandEndListener(this));
        currentAnimation.start();
        if (!animated) currentAnimation.end();
        return true;
    }
}
