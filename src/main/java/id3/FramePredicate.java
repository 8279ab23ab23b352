package id3;

/**
 * Chooses which ID3 frames are decoded.
 */
public interface FramePredicate {
    /**
     * Returning true means the frame with that ID is decoded.
     */
    boolean matchesFrameId(int majorVersion, int id0, int id1, int id2, int id3);
}
