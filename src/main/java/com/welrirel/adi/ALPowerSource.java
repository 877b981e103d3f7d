/*
 * Maps power-source kinds to the integer codes used natively: each constant reads its code from a
 * native getter when the class loads, swigValue() hands it back, and swigToEnum goes the other
 * way.
 */
package com.welrirel.adi;

public final class ALPowerSource {
  public final static ALPowerSource UNKNOWN = new ALPowerSource("UNKNOWN", AlsterDeviceInterface_WrapperJNI.ALPowerSource_UNKNOWN_get());
  public final static ALPowerSource BATTERY = new ALPowerSource("BATTERY", AlsterDeviceInterface_WrapperJNI.ALPowerSource_BATTERY_get());
  public final static ALPowerSource EXTERNAL = new ALPowerSource("EXTERNAL", AlsterDeviceInterface_WrapperJNI.ALPowerSource_EXTERNAL_get());
  public final static ALPowerSource USB = new ALPowerSource("USB", AlsterDeviceInterface_WrapperJNI.ALPowerSource_USB_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the index only when that slot's code equals the input, so codes that are not 0..3 in
   * declaration order still resolve through the linear scan. A code that no constant carries
   * raises IllegalArgumentException rather than returning null.
   */
  public static ALPowerSource swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALPowerSource.class + " with value " + swigValue);
  }

  private ALPowerSource(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ALPowerSource(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALPowerSource(String swigName, ALPowerSource swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must list every constant, because swigToEnum searches only this array.
   */
  private static ALPowerSource[] swigValues = { UNKNOWN, BATTERY, EXTERNAL, USB };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
