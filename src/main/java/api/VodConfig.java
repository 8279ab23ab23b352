package api;

import com.fongmi.android.tv.App;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import GridItems.ParserRule;
import app.util.ProcessingUtils;
import bean.Config;
import bean.Site;
import c.x.b.R;
import callback.TaskCallback;
import helper.UrlFilter;
import setting.Prefs;
import util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/** The loaded video config: its sites and which of them is the home site. */
public class VodConfig {

    public static class Loader {
        public static final VodConfig INSTANCE = new VodConfig();
    }

    private final List<Site> sites = new ArrayList<>();
    private Site home;

    /**
     * Loads the config at the url setting off the main thread: its sites and URL rules, and its
     * stored row, whose id becomes the config in use. The callback hears the end on the main
     * thread; a failure keeps what was loaded before.
     */
    public static void load(TaskCallback callback) {
        String url = Prefs.getString("url");
        // The url is read before the thread starts, so a later change to the setting does not
        // affect a load already running.
        new Thread(() -> {
            try {
                JsonObject object = JsonParser.parseString(ProcessingUtils.decryptUrl(url)).getAsJsonObject();
                List<Site> sites = new ArrayList<>(App.instance.gson.fromJson(object.get("sites"), new TypeToken<List<Site>>() {}.getType()));
                List<ParserRule> rules = ParserRule.parseRules(object.get("rules"));
                int id = Config.find(url, 0).getId();
                // Parsing and the row lookup all finish before this post, so a failure at any step
                // applies none of them.
                App.post(() -> {
                    Loader.INSTANCE.set(sites, rules);
                    Prefs.put("config_id", id);
                    callback.onSuccess();
                });
            } catch (Exception e) {
                // A failure without a message shows the config error text with the url instead of
                // null.
                App.post(() -> callback.onError(e.getMessage() == null ? ScreenUtil.getString(R.string.error_config, url) : e.getMessage()));
            }
        }).start();
    }

    /** The home is the site whose key the home setting holds, else the first. */
    private void set(List<Site> sites, List<ParserRule> rules) {
        this.sites.clear();
        this.sites.addAll(sites);
        UrlFilter.RULES.clear();
        UrlFilter.RULES.addAll(rules);
        home = null;
        String key = Prefs.getString("home");
        // The first site becomes home unless a later one has the home key, which replaces it; with
        // several matches the last wins.
        for (Site site : sites) if (home == null || site.getKey().equals(key)) home = site;
    }

    public List<Site> getSites() {
        return sites;
    }

    public Site getHome() {
        // This never returns null: without a home, a new empty site is returned each time and is
        // not stored.
        return home == null ? new Site("", "", null, null) : home;
    }

    public void setHome(Site home) {
        this.home = home;
        // getSite answers a new site for a missing key, which never equals home, so a home not yet
        // loaded is added to the list.
        if (getSite(home.getKey()) != home) sites.add(home);
    }

    /** The site with the given key, or an empty site of that key when none is loaded. */
    public Site getSite(String key) {
        for (Site site : sites) if (site.getKey().equals(key)) return site;
        // The fallback site is new on each call and is not added to the loaded sites.
        return new Site(key, "", null, null);
    }
}
