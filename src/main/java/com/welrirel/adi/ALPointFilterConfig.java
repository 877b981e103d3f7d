/*
 * Maps point-filter settings between Java and native integer codes: each constant takes its code
 * from a native getter when the class initializes, and swigToEnum turns a code back into the
 * matching constant. The constants must be declared before swigValues, because static fields
 * initialize in textual order and the array would otherwise hold nulls.
 */
package com.welrirel.adi;

public final class ALPointFilterConfig {
  public final static ALPointFilterConfig INVALID = new ALPointFilterConfig("INVALID", AlsterDeviceInterface_WrapperJNI.ALPointFilterConfig_INVALID_get());
  public final static ALPointFilterConfig LOW = new ALPointFilterConfig("LOW", AlsterDeviceInterface_WrapperJNI.ALPointFilterConfig_LOW_get());
  public final static ALPointFilterConfig HIGH = new ALPointFilterConfig("HIGH", AlsterDeviceInterface_WrapperJNI.ALPointFilterConfig_HIGH_get());
  public final static ALPointFilterConfig NO_FILTER = new ALPointFilterConfig("NO_FILTER", AlsterDeviceInterface_WrapperJNI.ALPointFilterConfig_NO_FILTER_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first and falls back to scanning every constant. For example,
   * if the codes were 0 to 3 in declaration order, 2 returns swigValues[2] directly, while -1
   * skips the index check, matches nothing in the scan and throws.
   */
  public static ALPointFilterConfig swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALPointFilterConfig.class + " with value " + swigValue);
  }

  private ALPointFilterConfig(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ALPointFilterConfig(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALPointFilterConfig(String swigName, ALPointFilterConfig swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ALPointFilterConfig[] swigValues = { INVALID, LOW, HIGH, NO_FILTER };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
