/*
 * Holds a fixed public table of 21 consecutive integer ids in ascending order, exposed as a single
 * static array with no further logic.
 */
package app.ui.shimmer;

public final class ShimmerAttrIds {
  public static final int[] attrIds = {
      2130969598,
      2130969599,
      2130969600,
      2130969601,
      2130969602,
      2130969603,
      2130969604,
      2130969605,
      2130969606,
      2130969607,
      2130969608,
      2130969609,
      2130969610,
      2130969611,
      2130969612,
      2130969613,
      2130969614,
      2130969615,
      2130969616,
      2130969617,
      2130969618};
}
