package filters;

import java.util.function.Predicate;

/**
 * Проверяет, является ли объект экземпляром заданного класса:
 * <p>
 * при null возвращается {@code false}
 */
public final class InstanceOfPredicate implements Predicate {
    public final Class type;
    public final int kind;

    public InstanceOfPredicate(Class type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final boolean test(Object value) {
        return switch (this.kind) {
            // Every kind takes this branch; isInstance returns false for null, so null never
            // matches.
            default -> this.type.isInstance(value);
        };
    }
}
