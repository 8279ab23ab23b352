package player;

/**
 * A player's state as the controls read it: a position (ms) for each of its slots.
 */
public final class ProgressData {
    private final long[] positions;

    public ProgressData(long... positions) {
        // The varargs array is kept, not copied; slot i reads positions[i].
        this.positions = positions;
    }

    public ProgressData getState() {
        // Returns itself, so getState() can be chained at no cost.
        return this;
    }

    public Position getOffset(int slot) {
        // A slot outside the array throws ArrayIndexOutOfBoundsException; each call makes a new
        // Position.
        return new Position(positions[slot]);
    }

    public static final class Position {
        private final long value;

        Position(long value) {
            this.value = value;
        }

        public Position getPosition() {
            return this;
        }

        public long getValue() {
            return value;
        }
    }
}
