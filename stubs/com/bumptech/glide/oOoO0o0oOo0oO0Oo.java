// Stand-in for Glide: the generated styleable table DimLayer reads.
package com.bumptech.glide;

import app.ui.res.R;

public final class oOoO0o0oOo0oO0Oo {

    /** Theme attributes; positions 34, 35 and 36 are the dim active level, dimmed level and mask color. */
    public static final int[] OoOo0O0oOo0Oo0o0 = new int[37];

    static {
        OoOo0O0oOo0Oo0o0[34] = R.attr.overlayDimActiveLevel;
        OoOo0O0oOo0Oo0o0[35] = R.attr.overlayDimDimmedLevel;
        OoOo0O0oOo0Oo0o0[36] = R.attr.overlayDimMaskColor;
    }
}
