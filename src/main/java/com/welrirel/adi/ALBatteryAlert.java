/*
 * Wraps the battery alert levels of the native layer as four Java constants whose integer codes
 * are fetched through JNI getters when the class initializes. swigValue passes a level to native
 * calls, and swigToEnum maps a returned code back to its constant.
 */
package com.welrirel.adi;

/**
 * State of the battery alert.
 * 
 */
public final class ALBatteryAlert {
  final public static ALBatteryAlert NONE = new ALBatteryAlert("NONE", AlsterDeviceInterface_WrapperJNI.ALBatteryAlert_NONE_get());
  final public static ALBatteryAlert OK = new ALBatteryAlert("OK", AlsterDeviceInterface_WrapperJNI.ALBatteryAlert_OK_get());
  final public static ALBatteryAlert LOW = new ALBatteryAlert("LOW", AlsterDeviceInterface_WrapperJNI.ALBatteryAlert_LOW_get());
  final public static ALBatteryAlert CRITICAL = new ALBatteryAlert("CRITICAL", AlsterDeviceInterface_WrapperJNI.ALBatteryAlert_CRITICAL_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ALBatteryAlert swigToEnum(int swigValue) {
    // Fast path: for code 2, position 2 is returned if LOW holds 2. Otherwise the loop below
    // compares every entry.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALBatteryAlert.class + " with value " + swigValue);
  }

  private ALBatteryAlert(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Used by all four constants. It also sets swigNext one past the given code, so a constant built
   * afterwards with only a name would take the next code.
   */
  private ALBatteryAlert(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALBatteryAlert(String swigName, ALBatteryAlert swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ALBatteryAlert[] swigValues = { NONE, OK, LOW, CRITICAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
