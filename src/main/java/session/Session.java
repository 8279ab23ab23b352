package session;

import net.RequestCallback;

/**
 * A pending request session with an optional completion callback.
 */
public class Session {
    /**
     * May be null when the session needs no completion callback.
     */
    public RequestCallback callback;
    /**
     * Only finish sets this; nothing in this class clears it again.
     */
    public boolean finished;

    public Session(RequestCallback callback) {
        this.callback = callback;
    }

    public void finish() {
        finished = true;
    }
}
