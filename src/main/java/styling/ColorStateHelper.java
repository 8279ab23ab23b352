package styling;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ColorStateHelper {

    /** The color list at index: a referenced color resource first, else the inline value. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // 0 means the attribute holds no resource reference, such as an inline color literal.
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList value = context.getColorStateList(resourceId);
            if (value != null) return value;
        }
        // Also reached when the resource lookup gives null. Gives null if the attribute is not
        // set.
        return attributes.getColorStateList(index);
    }
}
