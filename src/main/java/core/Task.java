package core;

/**
 * A unit of work delivered to a host later.
 */
public interface Task {

    interface Listener {
        /**
         * The type of param is not fixed; each listener casts what it expects.
         */
        void invoke(Object param);
    }
}
