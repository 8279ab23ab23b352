package filters;

import java.util.function.Predicate;
import strings.StringChecks;

/**
 * Вид 0: для строки проверяет, что она не пустая, с помощью StringChecks.isBlank.
 * Остальные виды проверяют, что объект не null.
 */
public final class NotBlankPredicate implements Predicate {
    public static final NotBlankPredicate NOT_BLANK = new NotBlankPredicate(0);
    public static final NotBlankPredicate NON_NULL = new NotBlankPredicate(1);

    public final int kind;

    @Override
    public final boolean test(final Object o) {
        return switch (this.kind) {
            case 0 -> {
                // A non-String argument throws ClassCastException here instead of yielding false.
                yield !StringChecks.isBlank((String) o);
            }
            // Any kind other than 0, not just 1, gets the plain non-null check.
            default -> o != null;
        };
    }

    public NotBlankPredicate(int kind) {
        this.kind = kind;
    }
}
