/*
 * Wraps the dispatcher's back press as a Kotlin function of no arguments; invoke returns Unit
 * because the back press yields no value.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class BackPressFunction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final OnBackPressedDispatcher dispatcher;

    public BackPressFunction(OnBackPressedDispatcher dispatcher) {
        // The arity 0 passed here matches Function0.
        super(0);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
