package helper;

import android.net.Uri;

import GridItems.ParserRule;

import java.util.ArrayList;
import java.util.List;

/**
 * The config's URL rules; a rule matches a URL whose host contains one of its hosts.
 */
public final class UrlFilter {

    public static final List<ParserRule> RULES = new ArrayList<>();

    public static List<ParserRule> getMatches(Uri uri) {
        List<ParserRule> matches = new ArrayList<>();
        String host = uri.getHost();
        // A URI without a host, such as a relative one, matches no rule.
        if (host == null) return matches;
        for (ParserRule rule : RULES) {
            for (String part : rule.getHosts()) {
                // A substring test: part "tv.com" also matches host "mytv.com.cn".
                if (host.contains(part)) {
                    matches.add(rule);
                    // One hit is enough, and the break keeps a rule from being added twice.
                    break;
                }
            }
        }
        return matches;
    }
}
