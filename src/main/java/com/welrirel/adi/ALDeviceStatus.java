package com.welrirel.adi;

/**
 * Instances of the ALDeviceStatus contain the current status of the device.
 * 
 */
public class ALDeviceStatus {
  private transient long swigCPtr;
  /**
   * Owned wrappers free their native object on delete(); non-owned ones, such as those returned by
   * getters, do not.
   */
  protected transient boolean swigCMemOwn;

  protected ALDeviceStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALDeviceStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALDeviceStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds an owned native copy from status, so this object does not depend on status staying
   * alive.
   */
  public ALDeviceStatus(SWIGTYPE_p_alcapone__app__DeviceStatus status) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALDeviceStatus(SWIGTYPE_p_alcapone__app__DeviceStatus.getCPtr(status)), true);
  }

  /**
   * The level of the battery is represented as a float value between 0.f and 1.f.
   * @return Number in the range [0, 1].
   */
  public float getBatteryLevel() {
    return AlsterDeviceInterface_WrapperJNI.ALDeviceStatus_getBatteryLevel(swigCPtr, this);
  }

  /**
   * The state of the battery alert that may be set when the battery 
   * level is low or critical.
   * @return This setting will be either OK, NONE, LOW, or CRITICAL.
   */
  public ALBatteryAlert getBatteryAlert() {
    // Throws IllegalArgumentException if the native side reports an alert value ALBatteryAlert
    // does not define.
    return ALBatteryAlert.swigToEnum(AlsterDeviceInterface_WrapperJNI.ALDeviceStatus_getBatteryAlert(swigCPtr, this));
  }

  /**
   * The state of the power source that may be either the battery
   * or the external input like the charging station.
   * @return The source used by the device.
   */
  public ALPowerSource getPowerSource() {
    return ALPowerSource.swigToEnum(AlsterDeviceInterface_WrapperJNI.ALDeviceStatus_getPowerSource(swigCPtr, this));
  }

  /**
   * The available disk space in the range [0, 1].
   * @return The percent of free disk space represented as a float in the [0, 1] range.
   */
  public float getDiskSpace() {
    return AlsterDeviceInterface_WrapperJNI.ALDeviceStatus_getDiskSpace(swigCPtr, this);
  }

  /**
   * The map of all temperature readings from temperature sensors
   * in the device.
   * @return Environment reply.
   */
  public ALEnvironmentReply getTemperature() {
    // Not owned (false): the reply points into this status and becomes invalid once this status is
    // deleted.
    return new ALEnvironmentReply(AlsterDeviceInterface_WrapperJNI.ALDeviceStatus_getTemperature(swigCPtr, this), false);
  }

  /**
   * The vector of all faults that have occurred on the device.
   * @return Vector of all faults.
   */
  public VecFaults getFaults() {
    // Likewise borrowed; deleting this status invalidates the returned vector.
    return new VecFaults(AlsterDeviceInterface_WrapperJNI.ALDeviceStatus_getFaults(swigCPtr, this), false);
  }

}
