package GridItems;

/**
 * A row of table Site: the flags stored for a site by its key; a null flag was never set.
 */
public class ConfigData {

    private String key;
    private Integer searchable;
    private Integer changeable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getSearchable() {
        return searchable;
    }

    public void setSearchable(Integer searchable) {
        this.searchable = searchable;
    }

    public Integer getChangeable() {
        return changeable;
    }

    public void setChangeable(Integer changeable) {
        this.changeable = changeable;
    }

    /** A config with no key belongs to no loaded site, so it is disabled. */
    public boolean isDisabled() {
        // Null and empty keys both count as missing. A key of only spaces is not empty, so it
        // stays enabled.
        return key == null || key.isEmpty();
    }
}
