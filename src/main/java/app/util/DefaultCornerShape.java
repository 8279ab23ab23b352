package app.util;

import shape.CornerShape;

/** Rounded corners, the default. */
public class DefaultCornerShape extends CornerShape {
}
