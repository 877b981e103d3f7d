/*
 * Defines the single scan event type as a Java constant whose integer code comes from a class-wide
 * counter rather than from the native layer, and maps codes back to it through swigToEnum.
 */
package com.welrirel.adi;

/**
 * Instances of the ALBlkScanEventType class define 
 * the types of information sent for 
 * BLK_SCAN_DEVICE_BASE commands.
 * 
 */
public final class ALBlkScanEventType {
  /**
   * The media input has changed from upscaling 2D SLAM to the 3D Lidar data.
   */
  final public static ALBlkScanEventType SLAM_FALLBACK_TO_LIDAR_ONLY = new ALBlkScanEventType("SLAM_FALLBACK_TO_LIDAR_ONLY");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Only code 0 resolves, through the index check. Any other code fails the scan and throws
   * IllegalArgumentException.
   */
  public static ALBlkScanEventType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALBlkScanEventType.class + " with value " + swigValue);
  }

  private ALBlkScanEventType(String swigName) {
    this.swigName = swigName;
    // Post-increment: the constant is built while swigNext still holds its default 0, so it gets
    // code 0 and leaves the counter at 1.
    this.swigValue = swigNext++;
  }

  private ALBlkScanEventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALBlkScanEventType(String swigName, ALBlkScanEventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ALBlkScanEventType[] swigValues = { SLAM_FALLBACK_TO_LIDAR_ONLY };
  /**
   * This initializer runs after the constant is built, so resetting to 0 here does not change the
   * code already assigned.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
