/*
 * Matches AttributeHolder objects whose "service" attribute (kind 0) or "key" attribute (any other
 * kind) equals a fixed string; a non-null argument that is not an AttributeHolder makes the cast
 * throw ClassCastException.
 */
package filters;

import java.util.function.Predicate;
import model.AttributeHolder;

/**
 * Сравнивает атрибут «service» (вид 0) или «key» (остальные виды) с ожидаемой строкой
 */
public final class AttributeEqualsPredicate implements Predicate {
    public final String expected;
    public final int kind;

    public AttributeEqualsPredicate(String expected, int kind) {
        this.kind = kind;
        this.expected = expected;
    }

    @Override
    public final boolean test(final Object o) {
        return switch (this.kind) {
            case 0 -> {
                final String expected = this.expected;
                AttributeHolder attributeHolder = (AttributeHolder) o;
                // The second argument is the fallback value, so a holder without "service" is
                // compared as the empty string.
                String attribute = attributeHolder.getAttribute("service", "");
                yield attribute.equals(expected);
            }
            default -> {
                final String expected = this.expected;
                // Kind 1 with expected "id", for example, accepts a holder whose "key" is "id".
                yield ((AttributeHolder) o).getAttribute("key", "").equals(expected);
            }
        };
    }
}
