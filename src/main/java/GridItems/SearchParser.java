/*
 * Extracts search keyword strings from a nested JSON response. Gson maps the response onto the
 * nested classes below, and parseSearchResults walks data, search_data, vecGroupData, the first
 * group's group_data, then each item's action, actionArgs, search_keyword and strVal, collecting
 * one string per item in order. Each nested class exposes its single field only through a static
 * getter that takes the instance.
 */
package GridItems;

import com.fongmi.android.tv.App;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchParser {
    @SerializedName("data")
    private SearchData data;

    public static List<String> parseSearchResults(String response) {
        try {
            SearchParser json = App.instance.gson.fromJson(response, SearchParser.class);
            List<String> results = new ArrayList<>();
            
            List<GroupData> groupData = GroupList.getGroups(SearchData.getSearchData(json.data));
            // Only the first group is read, and any further groups are ignored.
            for (ResultItem item : GroupData.getGroupData(groupData.get(0))) {
                String value = KeywordValue.getValue(ActionArgs.getKeyword(ActionBody.getActionArgs(ResultItem.getAction(item))));
                // A missing strVal adds null to the list instead of skipping the item.
                results.add(value);
            }
            return results;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public static final class SearchData {
        @SerializedName("search_data")
        private GroupList searchData;

        public static GroupList getSearchData(SearchData searchData) {
            return searchData.searchData;
        }
    }

    public static final class GroupList {
        @SerializedName("vecGroupData")
        private List<GroupData> groups;

        public static List<GroupData> getGroups(GroupList list) {
            return list.groups;
        }
    }

    public static final class GroupData {
        @SerializedName("group_data")
        private List<ResultItem> groupData;

        public static List<ResultItem> getGroupData(GroupData data) {
            return data.groupData;
        }
    }

    public static final class ResultItem {
        @SerializedName("action")
        private ActionBody action;

        public static ActionBody getAction(ResultItem item) {
            return item.action;
        }
    }

    public static final class ActionBody {
        @SerializedName("actionArgs")
        private ActionArgs actionArgs;

        public static ActionArgs getActionArgs(ActionBody body) {
            return body.actionArgs;
        }
    }

    public static final class ActionArgs {
        @SerializedName("search_keyword")
        private KeywordValue keyword;

        public static KeywordValue getKeyword(ActionArgs args) {
            return args.keyword;
        }
    }

    public static final class KeywordValue {
        @SerializedName("strVal")
        private String value;

        public static String getValue(KeywordValue keywordValue) {
            return keywordValue.value;
        }
    }
}
