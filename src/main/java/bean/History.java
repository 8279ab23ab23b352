package bean;

/** What is kept of a watched video: its picture scale and the marked opening position. */
public class History {

    /**
     * Both values are 0 until set.
     */
    private int scale;
    private long opening;

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public long getOpening() {
        return opening;
    }

    public void setOpening(long opening) {
        this.opening = opening;
    }
}
