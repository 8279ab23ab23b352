// Stand-in for androidx.leanback: BaseGridView, the focus-driven grid base.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the selected position, scrolls to it and gives that child the focus. */
public abstract class BaseGridView extends RecyclerView {

    public int selectedPosition;

    public BaseGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        scrollToPosition(position);
        View child = position >= 0 && position < getChildCount() ? getChildAt(position) : null;
        if (child != null) child.requestFocus();
    }
}
