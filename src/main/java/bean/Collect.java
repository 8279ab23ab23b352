package bean;

import java.util.List;

/** The videos a search found on one site. */
public class Collect {

    private final Site site;
    private final List<Vod> list;

    public Collect(Site site, List<Vod> list) {
        this.site = site;
        // The list is kept as given, not copied.
        this.list = list;
    }

    public Site getSite() {
        return site;
    }
}
