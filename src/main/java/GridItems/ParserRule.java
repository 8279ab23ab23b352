/*
 * Describes named rules read from JSON, each with host, regex, script and exclude lists, and
 * parseRules turns a JSON array into such rules through the app-wide Gson instance. The getters
 * replace null fields with an empty string or an empty list, so callers need no null checks. Two
 * rules count as equal when their names match.
 */
package GridItems;

import android.text.TextUtils;

import com.fongmi.android.tv.App;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class ParserRule {

    @SerializedName("name")
    private String name;

    @SerializedName("hosts")
    private List<String> hosts;

    @SerializedName("regex")
    private List<String> regex;

    @SerializedName("script")
    private List<String> scripts;

    @SerializedName("exclude")
    private List<String> exclude;

    public static List<ParserRule> parseRules(JsonElement json) {
        Type type = new TypeToken<List<ParserRule>>() {}.getType();
        List<ParserRule> rules = App.instance.gson.fromJson(json, type);
        // Gson gives null for a JSON null input, so an empty list is returned instead.
        return rules == null ? Collections.emptyList() : rules;
    }

    public ParserRule(String name) {
        this.name = name;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public List<String> getHosts() {
        return hosts == null ? Collections.emptyList() : hosts;
    }

    public List<String> getRegex() {
        return regex == null ? Collections.emptyList() : regex;
    }

    public List<String> getScripts() {
        return scripts == null ? Collections.emptyList() : scripts;
    }

    public List<String> getExclude() {
        return exclude == null ? Collections.emptyList() : exclude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParserRule)) return false;
        ParserRule rule = (ParserRule) obj;
        // Only the name is compared, and a null name reads as empty, so two unnamed rules are
        // equal.
        return getName().equals(rule.getName());
    }

}
