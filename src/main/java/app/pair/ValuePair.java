/*
 * Holds two Values as a fixed pair, set once when constructed.
 */
package app.pair;

import app.values.Value;

public final class ValuePair extends BasePair {
    public final Value first;
    public final Value second;

    public ValuePair(Value first, Value second) {
        this.first = first;
        this.second = second;
    }
}
