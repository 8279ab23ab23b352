/*
 * Runs the filters package's predicates and extractors against a map-backed AttributeHolder. It
 * covers attribute equality, extraction of children and values, blank and null checks, instance
 * tests and a cast that passes null through.
 */
package filters;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import model.AttributeHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The predicates and extractors in filters over an AttributeHolder. */
@RunWith(RobolectricTestRunner.class)
public class AttributeExtractorTest {

    /**
     * Answers lookups from two plain maps: a missing attribute yields the caller's default, and a
     * missing child name yields an empty list rather than null.
     */
    static final class Holder implements AttributeHolder {
        final Map<String, String> attributes = new HashMap<>();
        final Map<String, List<AttributeHolder>> children = new HashMap<>();

        @Override
        public String getAttribute(String name, String defaultValue) {
            return attributes.getOrDefault(name, defaultValue);
        }

        @Override
        public List<AttributeHolder> getChildren(String name) {
            return children.getOrDefault(name, Collections.emptyList());
        }
    }

    @Test
    public void filtersMatchAndExtractAttributes() {
        Holder holder = new Holder();
        Holder param = new Holder();
        holder.attributes.put("service", "svc");
        holder.attributes.put("value", "v");
        holder.children.put("params", Collections.singletonList(param));

        assertTrue(new AttributeEqualsPredicate("svc", 0).test(holder));
        // The second argument changes what is compared: with 0, "svc" matches this holder, and
        // with 1 it does not.
        assertFalse(new AttributeEqualsPredicate("svc", 1).test(holder));
        // A null expected value does not match a holder that has no attributes.
        assertFalse(new AttributeEqualsPredicate(null, 0).test(new Holder()));

        // PARAMS yields a Stream, cast here, holding the single "params" child.
        assertEquals(Collections.singletonList(param), ((Stream<?>) AttributeExtractor.PARAMS.apply(holder)).collect(Collectors.toList()));
        assertEquals("v", AttributeExtractor.VALUE.apply(holder));
        // VALUE gives null when the holder has no "value" attribute.
        assertNull(AttributeExtractor.VALUE.apply(param));

        assertFalse(NotBlankPredicate.NOT_BLANK.test(" \t"));
        assertFalse(NotBlankPredicate.NON_NULL.test(null));
        // NOT_BLANK treats whitespace-only text as blank, and an Integer argument throws
        // ClassCastException instead of returning false.
        assertThrows(ClassCastException.class, () -> NotBlankPredicate.NOT_BLANK.test(1));

        assertTrue(new InstanceOfPredicate(AttributeHolder.class, 0).test(holder));
        // Like instanceof, the predicate rejects null.
        assertFalse(new InstanceOfPredicate(AttributeHolder.class, 0).test(null));

        // SheetState acts as a cast: it returns the same object, passes null through and throws
        // ClassCastException for a String.
        SheetState cast = new SheetState(AttributeHolder.class, 0);
        assertSame(holder, cast.apply(holder));
        assertNull(cast.apply(null));
        assertThrows(ClassCastException.class, () -> cast.apply("x"));
    }
}
