/*
 * Enum-like pair of point cloud kinds whose integer codes cross the native boundary. swigValue
 * gives the code for a constant, and swigToEnum maps a code back to its constant.
 */
package com.welrirel.adi;

public final class PointCloudType {
  public final static PointCloudType INTENSITY = new PointCloudType("INTENSITY", AlsterDeviceInterface_WrapperJNI.PointCloudType_INTENSITY_get());
  /**
   * RGB takes swigNext, which the INTENSITY constructor set to its native value plus one. For
   * example, a native value of 0 gives RGB the code 1.
   */
  public final static PointCloudType RGB = new PointCloudType("RGB");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, then scans every entry. A code matching neither
   * constant throws IllegalArgumentException.
   */
  public static PointCloudType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PointCloudType.class + " with value " + swigValue);
  }

  private PointCloudType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private PointCloudType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PointCloudType(String swigName, PointCloudType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static PointCloudType[] swigValues = { INTENSITY, RGB };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
