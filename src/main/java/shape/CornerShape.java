package shape;

/**
 * How a shape's corners are drawn; see ProcessingUtils.createCornerShape.
 */
public abstract class CornerShape {
}
