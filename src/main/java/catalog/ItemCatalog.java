package catalog;

import java.util.ArrayList;
import java.util.List;

/** Named items to choose from, and the one the app uses. */
public class ItemCatalog {

    public static class Holder {
        public static final ItemCatalog INSTANCE = new ItemCatalog();
    }

    public final List<String> items = new ArrayList<>();
    public String current;

    public List<String> asString() {
        // Returns the live list, not a copy; changes to it show in the catalog.
        return items;
    }

    public String appItem() {
        // Null until current is set.
        return current;
    }
}
