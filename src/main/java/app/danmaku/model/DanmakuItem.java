/*
 * Stores the rectangle a danmaku was last drawn at. The fields are public and mutable, so callers
 * can move the bounds without making a new object, while the getters expose them for reading.
 */
package app.danmaku.model;

/** One danmaku with the bounds it was last drawn at. */
public class DanmakuItem {

    public float left;
    public float top;
    public float right;
    public float bottom;

    public DanmakuItem(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }
}
