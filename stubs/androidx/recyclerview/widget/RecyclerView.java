// Stand-in for androidx.recyclerview: RecyclerView, a scrolling list container.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Stacks its children top to bottom and scrolls to a child by position. */
public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are stacked top to bottom, where the library leaves layout to its
        // LayoutManager.
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    /** Scrolls so the child at position sits at the top; positions without a child are ignored. */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getChildCount()) {
            scrollTo(0, getChildAt(position).getTop() - getPaddingTop());
        }
    }
}
