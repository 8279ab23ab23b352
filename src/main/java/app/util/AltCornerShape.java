package app.util;

import shape.CornerShape;

/** Cut corners, corner family 1. */
public class AltCornerShape extends CornerShape {
}
