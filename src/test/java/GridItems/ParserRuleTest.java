/*
 * Checks ParserRule.parseRules against a two-rule JSON array. A fully filled rule keeps its name
 * and each of its lists. A rule with only hosts gets an empty name and empty lists. Rules compare
 * equal by name alone, and a JSON null yields an empty list.
 */
package GridItems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserRuleTest {

    @Test
    public void parseRulesReadsFieldsAndComparesByName() {
        List<ParserRule> rules = ParserRule.parseRules(JsonParser.parseString(
            "[{\"name\":\"ads\",\"hosts\":[\"a.com\"],\"regex\":[\"r\"],\"script\":[\"s\"],\"exclude\":[\"e\"]},{\"hosts\":[\"b.com\"]}]"));
        ParserRule ads = rules.get(0);
        assertEquals("ads", ads.getName());
        assertEquals(Arrays.asList("a.com"), ads.getHosts());
        assertEquals(Arrays.asList("r"), ads.getRegex());
        assertEquals(Arrays.asList("s"), ads.getScripts());
        assertEquals(Arrays.asList("e"), ads.getExclude());
        ParserRule unnamed = rules.get(1);
        assertEquals("", unnamed.getName());
        // The unnamed rule sets only hosts, so the other three lists must come back empty rather
        // than null, or isEmpty would throw.
        assertTrue(unnamed.getRegex().isEmpty() && unnamed.getScripts().isEmpty() && unnamed.getExclude().isEmpty());
        // A rule built from just a name equals the parsed one, so equality ignores hosts, regex,
        // scripts and exclude.
        assertEquals(new ParserRule("ads"), ads);
        assertEquals(new ParserRule(""), unnamed);
        assertNotEquals(new ParserRule("other"), ads);
        assertTrue(ParserRule.parseRules(JsonNull.INSTANCE).isEmpty());
    }
}
