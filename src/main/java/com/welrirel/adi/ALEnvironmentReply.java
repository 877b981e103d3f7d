package com.welrirel.adi;

/**
 * Instances of the ALEnvironmentReply class contains the data values
 * used to indicate temperature information.
 * 
 */
public class ALEnvironmentReply {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALEnvironmentReply(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALEnvironmentReply obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALEnvironmentReply(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates an owned native copy of reply.
   */
  public ALEnvironmentReply(SWIGTYPE_p_alcapone__system__EnvironmentReply reply) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALEnvironmentReply(SWIGTYPE_p_alcapone__system__EnvironmentReply.getCPtr(reply)), true);
  }

  /**
   * The lidar temperature information.
   * @return The lidar temperature information.
   */
  public ALLidarTemperatures lidar_temps() {
    // Owned (true), unlike the getters on ALDeviceStatus, so the result can outlive this reply and
    // frees its own memory.
    return new ALLidarTemperatures(AlsterDeviceInterface_WrapperJNI.ALEnvironmentReply_lidar_temps(swigCPtr, this), true);
  }

}
