/*
 * Casts its argument to the configured class through Class.cast; null passes through, and kind
 * never changes the result.
 */
package filters;

import java.util.function.Function;
import model.AttributeHolder;

/**
 * Приводит объект к заданному классу
 */
public final class SheetState implements Function {
    public final Class type;
    public final int kind;

    public SheetState(Class type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object apply(final Object o) {
        return switch (this.kind) {
            // A second cast to AttributeHolder also applies.
            default -> (AttributeHolder) this.type.cast(o);
        };
    }
}
