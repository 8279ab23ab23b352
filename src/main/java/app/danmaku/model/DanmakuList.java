package app.danmaku.model;

/** A collection of danmakus. */
public interface DanmakuList {

    /** Visits one item; returns 0 to go on, 1 to stop. */
    abstract class HitAction {
        /**
         * Any value other than 1 lets HitResult.forEach go on.
         */
        public abstract int hitTest(Object item);
    }
}
