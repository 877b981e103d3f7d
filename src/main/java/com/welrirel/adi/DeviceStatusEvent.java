/*
 * Wraps a native device status event for Java, created from a native status handle, and reads
 * battery level and alert, power source, disk space, temperature and faults through JNI. Enum
 * values arrive as ints and go through swigToEnum, while object results are wrapped in new Java
 * objects. delete frees the derived native object once if owned, then calls the IEvent base
 * delete.
 */
package com.welrirel.adi;

public class DeviceStatusEvent extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected DeviceStatusEvent(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.DeviceStatusEvent_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceStatusEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceStatusEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DeviceStatusEvent(SWIGTYPE_p_alcapone__app__DeviceStatus status) {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceStatusEvent(SWIGTYPE_p_alcapone__app__DeviceStatus.getCPtr(status)), true);
  }

  public float getBatteryLevel() {
    return AlsterDeviceInterface_WrapperJNI.DeviceStatusEvent_getBatteryLevel(swigCPtr, this);
  }

  public ALBatteryAlert getBatteryAlert() {
    return ALBatteryAlert.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceStatusEvent_getBatteryAlert(swigCPtr, this));
  }

  public ALPowerSource getPowerSource() {
    return ALPowerSource.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceStatusEvent_getPowerSource(swigCPtr, this));
  }

  public float getDiskSpace() {
    return AlsterDeviceInterface_WrapperJNI.DeviceStatusEvent_getDiskSpace(swigCPtr, this);
  }

  public ALEnvironmentReply getTemperature() {
    // The returned reply wrapper is marked as owner, so its own delete or finalizer frees that
    // native object apart from this event.
    return new ALEnvironmentReply(AlsterDeviceInterface_WrapperJNI.DeviceStatusEvent_getTemperature(swigCPtr, this), true);
  }

  public VecFaults getFaults() {
    // Ownership false: this vector wrapper never frees its native memory.
    return new VecFaults(AlsterDeviceInterface_WrapperJNI.DeviceStatusEvent_getFaults(swigCPtr, this), false);
  }

}
