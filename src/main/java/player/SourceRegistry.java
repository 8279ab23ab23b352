package player;

public final class SourceRegistry {
    /** Takes a value a source hands back. */
    public interface SourceCaller {
        /**
         * Gets the value as Object; the implementer casts it.
         */
        void accept(Object value);
    }
}
