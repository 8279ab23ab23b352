package mediacodec;

/**
 * A codec the device offers, by name.
 */
public final class CodecInfo {
    public final String name;

    /**
     * The name is the only field, so codecs are told apart by name alone.
     */
    public CodecInfo(String name) {
        this.name = name;
    }
}
