/*
 * Checks SearchParser.parseSearchResults on hand-built JSON. It must read keywords only from the
 * first group under data.search_data.vecGroupData. It must give an empty list for a group holding
 * a malformed item, for no groups, and for null input.
 */
package GridItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchParserTest {

    /**
     * Builds one result whose keyword sits at action.actionArgs.search_keyword.strVal.
     */
    private static String item(String word) {
        return "{\"action\":{\"actionArgs\":{\"search_keyword\":{\"strVal\":\"" + word + "\"}}}}";
    }

    @Test
    public void parseSearchResultsReadsTheFirstGroupOnly() {
        String json = "{\"data\":{\"search_data\":{\"vecGroupData\":[{\"group_data\":[" + item("alpha") + "," + item("beta")
            + "]},{\"group_data\":[" + item("gamma") + "]}]}}}";
        assertEquals(Arrays.asList("alpha", "beta"), SearchParser.parseSearchResults(json));
        // The second item has no keyword path, and the expected result is empty as a whole, not
        // just the good "alpha".
        String missing = "{\"data\":{\"search_data\":{\"vecGroupData\":[{\"group_data\":[" + item("alpha") + ",{\"action\":{}}]}]}}}";
        assertTrue(SearchParser.parseSearchResults(missing).isEmpty());
        assertTrue(SearchParser.parseSearchResults("{\"data\":{\"search_data\":{\"vecGroupData\":[]}}}").isEmpty());
        assertTrue(SearchParser.parseSearchResults(null).isEmpty());
    }
}
