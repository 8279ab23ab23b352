package presenter;

/** Results handed to a screen, one value at a time. */
public interface ItemPresenter {

    interface Callback {
        /**
         * Called once per value, with the value as Object.
         */
        void dispatch(Object value);
    }
}
