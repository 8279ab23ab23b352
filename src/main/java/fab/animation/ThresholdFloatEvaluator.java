/*
 * Interpolates Float values linearly and snaps any result under 0.1f to 0.
 */
package fab.animation;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

/**
 * Float evaluator that turns values below 0.1f into 0.
 */
public final class ThresholdFloatEvaluator implements TypeEvaluator {

    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Float startFloat = (Float) startValue;
        Float endFloat = (Float) endValue;
        float result = floatEvaluator.evaluate(fraction, startFloat, endFloat);
        // For example, start 0 and end 1 at fraction 0.05 give 0.05, returned as 0; negative
        // results also become 0.
        return result < 0.1f ? 0f : result;
    }
}
