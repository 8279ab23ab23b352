/*
 * Maps an AttributeHolder to a Stream over its "params" children (kind 0, the PARAMS instance) or
 * to its "value" attribute (any other kind, the VALUE instance).
 */
package filters;

import java.util.function.Function;
import model.AttributeHolder;

/**
 * Извлекает поток элементов «params» или значение «value» из AttributeHolder
 */
public final class AttributeExtractor implements Function {
    public static final AttributeExtractor PARAMS = new AttributeExtractor(0);
    public static final AttributeExtractor VALUE = new AttributeExtractor(1);

    public final int kind;

    @Override
    public final Object apply(final Object o) {
        return switch (this.kind) {
            case 0 -> {
                // Because the result is a Stream, this kind fits flatMap rather than map.
                yield ((AttributeHolder) o).getChildren("params").stream();
            }
            default -> {
                yield ((AttributeHolder) o).getAttribute("value", null);
            }
        };
    }

    public AttributeExtractor(int kind) {
        this.kind = kind;
    }
}
