// Stand-in for DanmakuFlameMaster: DanmakuView, the view drawing scrolling comments.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.danmaku.hit.HitResult;
import app.danmaku.model.DanmakuItem;
import app.danmaku.model.DanmakuList;
import app.danmaku.touch.DanmakuTouchHelper;

/** Shows the danmakus added to it; touches go through a DanmakuTouchHelper. */
public class DanmakuView extends View implements app.danmaku.view.DanmakuView {

    private final HitResult visible = new HitResult(0, false);
    private final DanmakuTouchHelper touchHelper;
    private DanmakuClickListener listener;
    private float xOff;
    private float yOff;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchHelper = new DanmakuTouchHelper(this);
    }

    public void setOnDanmakuClickListener(DanmakuClickListener listener, float xOff, float yOff) {
        this.listener = listener;
        this.xOff = xOff;
        this.yOff = yOff;
    }

    public void addDanmaku(DanmakuItem item) {
        visible.add(item);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public DanmakuClickListener getOnDanmakuClickListener() {
        return listener;
    }

    @Override
    public float getXOff() {
        return xOff;
    }

    @Override
    public float getYOff() {
        return yOff;
    }

    /**
     * Every added item counts as visible forever, and nothing here draws them, unlike
     * DanmakuFlameMaster, which draws danmakus and reports only those now on screen.
     */
    @Override
    public DanmakuList getCurrentVisibleDanmakus() {
        return visible;
    }
}
