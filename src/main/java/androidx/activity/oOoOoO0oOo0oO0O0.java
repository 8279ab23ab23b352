package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a back-press dispatcher call to a no-argument Kotlin function.
 */
public final class oOoOoO0oOo0oO0O0 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final OnBackPressedDispatcher oOoOoO0oOoO0OoOo;

    public oOoOoO0oOo0oO0O0(OnBackPressedDispatcher dispatcher) {
        super(0);
        this.oOoOoO0oOoO0OoOo = dispatcher;
    }

    @Override
    public final Object invoke() {
        this.oOoOoO0oOoO0OoOo.oOo0oOo0Oo0oO0Oo();
        return kotlin.Unit.INSTANCE;
    }
}
