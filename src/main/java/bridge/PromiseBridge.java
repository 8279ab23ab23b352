package bridge;

import async.Deferred;

import com.whl.quickjs.wrapper.JSCallFunction;

/**
 * Joins a JS Promise to a Deferred: thenCallback, handed to the Promise's then, completes the
 * deferred with the resolved value.
 */
public final class PromiseBridge {
    public final Deferred<Object> deferred = new Deferred<>();
    public final JSCallFunction thenCallback = args -> {
        // A resolve without an argument completes with null; only the first completion takes
        // effect.
        deferred.complete(args.length > 0 ? args[0] : null);
        return null;
    };
}
