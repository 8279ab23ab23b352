/*
 * Holds a site's answer, parsed by the app's Gson; the keys class, list, filters, style, page and
 * pagecount map onto the fields, and list builds one from a video list alone. The getters put
 * empty collections in place of missing ones: getTypes and getList keep the list they create,
 * while getFilters returns a new map each time.
 */
package bean;

import com.fongmi.android.tv.App;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A site's answer: its types, their filters, a page of videos and the paging counts. */
public class Result {

    @SerializedName("class")
    private List<Type> types;
    @SerializedName("list")
    private List<Vod> list;
    @SerializedName("filters")
    private Map<String, List<Filter>> filters;
    @SerializedName("style")
    private Style style;
    /**
     * A missing page or page count reads as 0.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("pagecount")
    private int pageCount;

    public static Result fromJson(String json) {
        return App.instance.gson.fromJson(json, Result.class);
    }

    public static Result list(List<Vod> list) {
        Result result = new Result();
        result.list = list;
        return result;
    }

    public List<Type> getTypes() {
        // The created list is stored, so items added through it remain.
        return types == null ? types = new ArrayList<>() : types;
    }

    public void setTypes(List<Type> types) {
        this.types = types;
    }

    public List<Vod> getList() {
        return list == null ? list = new ArrayList<>() : list;
    }

    public Map<String, List<Filter>> getFilters() {
        // This empty map is not stored; changes made to it are lost.
        return filters == null ? new LinkedHashMap<>() : filters;
    }

    /** The result's own style wins; otherwise the given one. */
    public Style getStyle(Style style) {
        // For example, with no style here and none given, the answer is Style.rect().
        return this.style != null ? this.style : style != null ? style : Style.rect();
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }
}
