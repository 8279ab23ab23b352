package app.danmaku.view;

import app.danmaku.model.DanmakuList;

/** A view that shows danmakus and reports clicks on them. */
public interface DanmakuView {

    DanmakuClickListener getOnDanmakuClickListener();

    /** Half the width of the touch area around a tap. */
    float getXOff();

    /** Half the height of the touch area around a tap. */
    float getYOff();

    DanmakuList getCurrentVisibleDanmakus();

    /**
     * Each callback answers with a boolean; none is passed the danmaku or view that was clicked.
     */
    interface DanmakuClickListener {

        boolean onDanmakuClick();

        boolean onDanmakuLongClick();

        boolean onViewClick();
    }
}
