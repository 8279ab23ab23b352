/*
 * Checked ExecutionException subclass that carries only a message and no cause.
 */
package app.concurrent;

import java.util.concurrent.ExecutionException;

public final class ExecutionFailure extends ExecutionException {
    public ExecutionFailure(String message) {
        super(message);
    }
}
