// Stand-in for androidx.leanback: its generated R, the LeanbackTheme styleable DimLayer reads.
package androidx.leanback;

public final class R {

    public static final class styleable {
        /** Theme attributes; positions 34, 35 and 36 are the dim active level, dimmed level and mask color. */
        public static final int[] LeanbackTheme = new int[37];

        static {
            LeanbackTheme[34] = app.ui.res.R.attr.overlayDimActiveLevel;
            LeanbackTheme[35] = app.ui.res.R.attr.overlayDimDimmedLevel;
            LeanbackTheme[36] = app.ui.res.R.attr.overlayDimMaskColor;
        }
    }
}
