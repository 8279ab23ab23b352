/*
 * Per-item visitor for a hit test: each visible danmaku's bounds are compared with a box centered
 * on the touch point, and hits are appended to the shared result list.
 */
package app.danmaku.touch;

import app.danmaku.hit.HitResult;

import app.danmaku.model.DanmakuItem;
import app.danmaku.model.DanmakuList;

/** Collects the visible danmakus whose bounds intersect the area around the touch point. */
public final class HitTestAction extends DanmakuList.HitAction {
    public final DanmakuTouchHelper helper;
    public final float touchX;
    public final float touchY;
    public final DanmakuList result;

    @Override
    public int hitTest(Object item) {
        DanmakuItem renderItem = (DanmakuItem) item;
        DanmakuTouchHelper current = helper;
        current.hitRect.set(renderItem.getLeft(), renderItem.getTop(),
                renderItem.getRight(), renderItem.getBottom());
        // intersect also shrinks hitRect to the overlap; for example, a touch at (100,50) with
        // offsets 10 and 8 gives a box from x 90 to 110 and y 42 to 58.
        if (current.hitRect.intersect(touchX - current.offsetX, touchY - current.offsetY, touchX + current.offsetX, touchY + current.offsetY)) {
            ((HitResult) result).add(renderItem);
        }
        return 0;
    }

    public HitTestAction(DanmakuTouchHelper helper, float touchX, float touchY,
            DanmakuList result) {
        this.helper = helper;
        this.touchX = touchX;
        this.touchY = touchY;
        this.result = result;
    }
}
