package async;

import java.util.concurrent.CompletableFuture;

/**
 * A result completed later, for example by a JS Promise.
 */
public final class Deferred<T> extends CompletableFuture<T> {
}
