package com.welrirel.adi;

public final class ALSlamInitMode {
  public final static ALSlamInitMode INVALID = new ALSlamInitMode("INVALID", AlsterDeviceInterface_WrapperJNI.ALSlamInitMode_INVALID_get());
  public final static ALSlamInitMode STATIC = new ALSlamInitMode("STATIC", AlsterDeviceInterface_WrapperJNI.ALSlamInitMode_STATIC_get());
  public final static ALSlamInitMode DYNAMIC = new ALSlamInitMode("DYNAMIC", AlsterDeviceInterface_WrapperJNI.ALSlamInitMode_DYNAMIC_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path by index, then scan; an unknown value throws instead of returning null.
   */
  public static ALSlamInitMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALSlamInitMode.class + " with value " + swigValue);
  }

  private ALSlamInitMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Takes the value given by the native side and moves swigNext to one past it.
   */
  private ALSlamInitMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALSlamInitMode(String swigName, ALSlamInitMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order matters only for the fast path; the scan finds a value anywhere.
   */
  private static ALSlamInitMode[] swigValues = { INVALID, STATIC, DYNAMIC };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
