package model;

import java.util.List;

/**
 * A parsed element with named attributes and named lists of child elements.
 */
public interface AttributeHolder {

    /**
     * defaultValue is returned when the element lacks the attribute.
     */
    String getAttribute(String name, String defaultValue);

    List<AttributeHolder> getChildren(String name);
}
