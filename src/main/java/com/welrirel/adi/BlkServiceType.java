/*
 * Enumeration of service kinds written as a final class. Unlike a plain counter starting at zero,
 * the first constant's number is fetched from the native side, and the others continue one after
 * another from it. swigToEnum maps a native integer back to a constant. It tries the direct array
 * index first and scans the whole array when that fails.
 */
package com.welrirel.adi;

public final class BlkServiceType {
  /**
   * The two-argument constructor sets swigNext to the native value plus 1, so CAPTURE_SERVICE gets
   * that value plus 1 and so on. For example, if the native call returns 0, the values run from 0
   * to 15 and DATA_LIBRARY_SERVICE is 15. If it returns 5, they run from 5 to 20.
   */
  public final static BlkServiceType APP_SERVICE = new BlkServiceType("APP_SERVICE", AlsterDeviceInterface_WrapperJNI.BlkServiceType_APP_SERVICE_get());
  public final static BlkServiceType CAPTURE_SERVICE = new BlkServiceType("CAPTURE_SERVICE");
  public final static BlkServiceType ABOUT_SERVICE = new BlkServiceType("ABOUT_SERVICE");
  public final static BlkServiceType SYSTEM_SERVICE = new BlkServiceType("SYSTEM_SERVICE");
  public final static BlkServiceType SCAN_LIBRARY_SERVICE = new BlkServiceType("SCAN_LIBRARY_SERVICE");
  public final static BlkServiceType SUPPORT_SERVICE = new BlkServiceType("SUPPORT_SERVICE");
  public final static BlkServiceType CALIBRATION_SERVICE = new BlkServiceType("CALIBRATION_SERVICE");
  public final static BlkServiceType CONFIGURATION_SERVICE = new BlkServiceType("CONFIGURATION_SERVICE");
  public final static BlkServiceType POWER_SERVICE = new BlkServiceType("POWER_SERVICE");
  public final static BlkServiceType STORAGE_SERVICE = new BlkServiceType("STORAGE_SERVICE");
  public final static BlkServiceType IMAGING_SERVICE = new BlkServiceType("IMAGING_SERVICE");
  public final static BlkServiceType FAULT_SERVICE = new BlkServiceType("FAULT_SERVICE");
  public final static BlkServiceType DEVICE_SERVICE = new BlkServiceType("DEVICE_SERVICE");
  public final static BlkServiceType TEMPERATURES_SERVICE = new BlkServiceType("TEMPERATURES_SERVICE");
  public final static BlkServiceType HEALTH_SERVICE = new BlkServiceType("HEALTH_SERVICE");
  public final static BlkServiceType DATA_LIBRARY_SERVICE = new BlkServiceType("DATA_LIBRARY_SERVICE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index fast path hits only when values equal their indexes, which means APP_SERVICE must be
   * 0. With a start of 5, the value 5 indexes SUPPORT_SERVICE, whose value is 10, so the check
   * fails and the scan finds APP_SERVICE instead. A value outside the range, such as 21 with that
   * start, throws.
   */
  public static BlkServiceType swigToEnum(int swigValue) {
    if(swigValue<swigValues.length&&swigValue>=0&&swigValues[swigValue].swigValue==swigValue)
      return swigValues[swigValue];
    for(int i=0; i<swigValues.length; i++)
      if(swigValues[i].swigValue==swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum "+BlkServiceType.class+" with value "+swigValue);
  }

  private BlkServiceType(String swigName) {
    this.swigName=swigName;
    // Post-increment: the constant takes the counter's current value, and the counter moves on for
    // the next declaration.
    this.swigValue=swigNext++;
  }

  private BlkServiceType(String swigName,int swigValue) {
    this.swigName=swigName;
    this.swigValue=swigValue;
    // Re-seeds the counter so that the constants declared after this one continue from the native
    // value.
    swigNext=swigValue+1;
  }

  private BlkServiceType(String swigName,BlkServiceType swigEnum) {
    this.swigName=swigName;
    this.swigValue=swigEnum.swigValue;
    swigNext=this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The order must match the declaration order so that array indexes line up with values whenever
   * the numbering starts at 0.
   */
  private static BlkServiceType[] swigValues={ APP_SERVICE,CAPTURE_SERVICE,ABOUT_SERVICE,SYSTEM_SERVICE,SCAN_LIBRARY_SERVICE,SUPPORT_SERVICE,CALIBRATION_SERVICE,CONFIGURATION_SERVICE,POWER_SERVICE,STORAGE_SERVICE,IMAGING_SERVICE,FAULT_SERVICE,DEVICE_SERVICE,TEMPERATURES_SERVICE,HEALTH_SERVICE,DATA_LIBRARY_SERVICE };
  private static int swigNext=0;
}
