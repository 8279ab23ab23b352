// Stand-in for Material Components: ShapeableImageView, an image view with a shaped outline.
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * No shape here; Material's view clips its image to the shape.
 */
public class ShapeableImageView extends ImageView {

    public ShapeableImageView(Context context) {
        this(context, null);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
