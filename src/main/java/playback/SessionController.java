/*
 * Declares the callback a session controller uses to report events.
 */
package playback;

public class SessionController {
    public interface SessionListener {
        void onSessionEvent();
    }
}
