/*
 * Enumerates view types as singleton constants, each with a name and an integer code used to
 * exchange values with native code. Codes come from swigNext as the constants are built, and
 * swigToEnum maps a code back to its constant.
 */
package com.welrirel.adi;

public final class ViewType {
  public final static ViewType FIRST_PERSON_VIEW3D = new ViewType("FIRST_PERSON_VIEW3D");
  public final static ViewType THIRD_PERSON_VIEW3D = new ViewType("THIRD_PERSON_VIEW3D");
  public final static ViewType VIEW2D_DYNAMIC = new ViewType("VIEW2D_DYNAMIC");
  public final static ViewType VIEW2D_STATIC = new ViewType("VIEW2D_STATIC");
  public final static ViewType VIEW3D = new ViewType("VIEW3D");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A code that equals its array index is found directly; for example, swigToEnum(2) returns
   * VIEW2D_DYNAMIC. Any other code is searched linearly, and an unmatched code throws
   * IllegalArgumentException.
   */
  public static ViewType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ViewType.class + " with value " + swigValue);
  }

  private ViewType(String swigName) {
    this.swigName = swigName;
    // Static fields initialize in textual order, so the five constants are built first and draw
    // codes 0 to 4 from swigNext while it still holds its default zero.
    this.swigValue = swigNext++;
  }

  private ViewType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Later constants continue numbering from value plus one.
    swigNext = swigValue+1;
  }

  private ViewType(String swigName, ViewType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ViewType[] swigValues = { FIRST_PERSON_VIEW3D, THIRD_PERSON_VIEW3D, VIEW2D_DYNAMIC, VIEW2D_STATIC, VIEW3D };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
