package js;

/**
 * A script's request whose result goes back to a script function.
 */
public final class JsTask {

    public static final class Request {
        /**
         * Starts null and stays so until the task sets its result.
         */
        public Object result;
    }

    public final Request request;

    public JsTask(Request request) {
        this.request = request;
    }
}
