/*
 * Lists image formats whose codes are all read from native getters, so the numbering follows the
 * native side rather than declaration order. Each explicit code also moves the running counter,
 * though no constant here relies on it.
 */
package com.welrirel.adi;

public final class ALPanoImageConfigImageFormat {
  public final static ALPanoImageConfigImageFormat INVALID = new ALPanoImageConfigImageFormat("INVALID", AlsterDeviceInterface_WrapperJNI.ALPanoImageConfigImageFormat_INVALID_get());
  public final static ALPanoImageConfigImageFormat RAW = new ALPanoImageConfigImageFormat("RAW", AlsterDeviceInterface_WrapperJNI.ALPanoImageConfigImageFormat_RAW_get());
  public final static ALPanoImageConfigImageFormat H264 = new ALPanoImageConfigImageFormat("H264", AlsterDeviceInterface_WrapperJNI.ALPanoImageConfigImageFormat_H264_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ALPanoImageConfigImageFormat swigToEnum(int swigValue) {
    // The shortcut only hits when a format's native code equals its array position, for example
    // RAW at position 1 with code 1. Any other code is found by the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // A code that none of the three native getters returned ends here.
    throw new IllegalArgumentException("No enum " + ALPanoImageConfigImageFormat.class + " with value " + swigValue);
  }

  private ALPanoImageConfigImageFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ALPanoImageConfigImageFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALPanoImageConfigImageFormat(String swigName, ALPanoImageConfigImageFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ALPanoImageConfigImageFormat[] swigValues = { INVALID, RAW, H264 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
