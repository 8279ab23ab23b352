package scale;

/**
 * A factor values are measured against.
 */
public final class Scale {
    public final float factor;

    public Scale(float factor) {
        // Stored as given; zero or negative factors are not rejected.
        this.factor = factor;
    }
}
