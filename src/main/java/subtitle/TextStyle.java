package subtitle;

/**
 * A subtitle text style; unset fields are null and can be inherited from another style.
 */
public final class TextStyle {

    public Integer color;
    public Integer backgroundColor;
    public String fontFamily;
    public Float fontSize;
    public Boolean bold;
    public Boolean italic;

    /**
     * Fills only null fields from other, so values already set win. Changes this style in place
     * and returns it. A null other changes nothing.
     */
    public TextStyle inherit(TextStyle other) {
        if (other == null) return this;
        if (color == null) color = other.color;
        if (backgroundColor == null) backgroundColor = other.backgroundColor;
        if (fontFamily == null) fontFamily = other.fontFamily;
        if (fontSize == null) fontSize = other.fontSize;
        if (bold == null) bold = other.bold;
        if (italic == null) italic = other.italic;
        return this;
    }
}
