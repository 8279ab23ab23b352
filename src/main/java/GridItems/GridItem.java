/*
 * Holds the display properties of one grid entry as public mutable fields, with only code and
 * label set by the constructor and the aspect ratio derived from width and height.
 */
package GridItems;

public final class GridItem {

    public int code;
    public int width;
    public String label;
    public String hint;
    public boolean hidden;
    public boolean enabled;
    public int weight;
    public int height;
    public int spacing;
    public String type;
    
    public GridItem(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getType() {
        return type;
    }

    /**
     * Width over height; 1 while the height is unset.
     */
    public float getAspectRatio() {
        // For example, width 320 and height 180 give about 1.78.
        return height == 0 ? 1.0F : (float) width / height;
    }
}
