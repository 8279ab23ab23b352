package api;

import bean.Site;

import java.util.ArrayList;
import java.util.List;

/** The loaded video config: its sites and which of them is the home site. */
public class VodConfig {

    public static class Loader {
        public static final VodConfig INSTANCE = new VodConfig();
    }

    private final List<Site> sites = new ArrayList<>();
    private Site home;

    public Site getHome() {
        return home == null ? new Site("", "", null, null) : home;
    }

    public void setHome(Site home) {
        this.home = home;
        if (getSite(home.getKey()) != home) sites.add(home);
    }

    /** The site with the given key, or an empty site of that key when none is loaded. */
    public Site getSite(String key) {
        for (Site site : sites) if (site.getKey().equals(key)) return site;
        return new Site(key, "", null, null);
    }
}
