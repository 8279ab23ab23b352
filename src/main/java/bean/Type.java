/*
 * Holds one category as Gson reads it from a site's result: id, name, flag and filters. getFilters
 * returns a new empty list when none were given, so adding to that list stores nothing; setFilters
 * is the way to attach filters.
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A category of a site, as the site's home result lists it. */
public class Type {

    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("type_flag")
    private String typeFlag;
    @SerializedName("filters")
    private List<Filter> filters;

    public Type(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Returns null when the result gave no flag, because no default is applied here as it is for
     * filters.
     */
    public String getTypeFlag() {
        return typeFlag;
    }

    public List<Filter> getFilters() {
        return filters == null ? new ArrayList<>() : filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }
}
