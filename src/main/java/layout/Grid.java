package layout;

import bean.Style;

public class Grid {

    /** Videos per row: one for a list, six small ovals, four wide or five tall cards. */
    public static int getColumn(Style style) {
        if (style.isList()) return 1;
        if ("oval".equals(style.getType())) return 6;
        // A ratio of exactly 1 counts as wide, giving four columns.
        return style.getRatio() >= 1 ? 4 : 5;
    }
}
