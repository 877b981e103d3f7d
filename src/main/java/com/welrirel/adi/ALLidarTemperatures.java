/*
 * Wraps a native lidar temperature record copied from a source record and reads its laser
 * temperature as a float.
 */
package com.welrirel.adi;

public class ALLidarTemperatures {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ALLidarTemperatures(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALLidarTemperatures obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when this wrapper owns it, then drops the handle so later calls
   * and the finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALLidarTemperatures(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALLidarTemperatures(SWIGTYPE_p_alcapone__system__LidarTemperatures lidar_temperatures) {
    // Owns the new native record, so deleting or collecting this wrapper frees it.
    this(AlsterDeviceInterface_WrapperJNI.new_ALLidarTemperatures(SWIGTYPE_p_alcapone__system__LidarTemperatures.getCPtr(lidar_temperatures)), true);
  }

  public float laser_temp() {
    return AlsterDeviceInterface_WrapperJNI.ALLidarTemperatures_laser_temp(swigCPtr, this);
  }

}
