package ui.click;

import common.Util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.accessibility.CaptioningManager;

/**
 * Immutable set of caption colors, edge type and typeface; a null typeface is allowed.
 */
public final class CaptionStyleCompat {

  /** The default caption style. */
  public static final CaptionStyleCompat DEFAULT =
      new CaptionStyleCompat(
          Color.WHITE,
          Color.BLACK,
          /* windowColor= */ Color.TRANSPARENT,
          /* edgeType= */ 0,
          /* edgeColor= */ Color.WHITE,
          /* typeface= */ null);

  /** The preferred foreground color. */
  public final int foregroundColor;

  /** The preferred background color. */
  public final int backgroundColor;

  /** The preferred window color. */
  public final int windowColor;

  /** The preferred edge type. */
  public final int edgeType;

  /** The preferred edge color. */
  public final int edgeColor;

  /** The preferred {@link Typeface}. */
  public final Typeface typeface;

  /** Converts a {@link android.view.accessibility.CaptioningManager.CaptionStyle} to a style. */
  public static CaptionStyleCompat fromCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
    // From API 21 each property the system style leaves unset falls back to DEFAULT, so the result
    // never holds an unset value.
    if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new CaptionStyleCompat(
          captionStyle.hasForegroundColor() ? captionStyle.foregroundColor : DEFAULT.foregroundColor,
          captionStyle.hasBackgroundColor() ? captionStyle.backgroundColor : DEFAULT.backgroundColor,
          captionStyle.hasWindowColor() ? captionStyle.windowColor : DEFAULT.windowColor,
          captionStyle.hasEdgeType() ? captionStyle.edgeType : DEFAULT.edgeType,
          captionStyle.hasEdgeColor() ? captionStyle.edgeColor : DEFAULT.edgeColor,
          captionStyle.getTypeface());
    }
    // Below API 21 the has-checks are unavailable, so the raw fields are copied and the window
    // color always comes from DEFAULT.
    return new CaptionStyleCompat(captionStyle.foregroundColor, captionStyle.backgroundColor,
        DEFAULT.windowColor, captionStyle.edgeType, captionStyle.edgeColor,
        captionStyle.getTypeface());
  }

  /**
   * Creates an instance.
   *
   * @param foregroundColor The preferred foreground color.
   * @param backgroundColor The preferred background color.
   * @param windowColor The preferred window color.
   * @param edgeType The preferred edge type.
   * @param edgeColor The preferred edge color.
   * @param typeface The preferred {@link Typeface}.
   */
  public CaptionStyleCompat(
      int foregroundColor,
      int backgroundColor,
      int windowColor,
      int edgeType,
      int edgeColor,
      Typeface typeface) {
    this.foregroundColor = foregroundColor;
    this.backgroundColor = backgroundColor;
    this.windowColor = windowColor;
    this.edgeType = edgeType;
    this.edgeColor = edgeColor;
    this.typeface = typeface;
  }
}
