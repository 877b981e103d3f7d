/*
 * Wraps a native temperatures response as an IEvent and reads the laser temperature through a JNI
 * call on the stored address.
 */
package com.welrirel.adi;

public class TemperatureStatus extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected TemperatureStatus(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.TemperatureStatus_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TemperatureStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The native delete runs only when this level owns the object, and the flag is cleared first
      // so a second call cannot free it twice.
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_TemperatureStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base is deleted afterwards in every case, so its own pointer is dropped even when this
    // level did not own the object.
    super.delete();
  }

  public TemperatureStatus(SWIGTYPE_p_api__blk__TemperaturesResponse tsp) {
    this(AlsterDeviceInterface_WrapperJNI.new_TemperatureStatus(SWIGTYPE_p_api__blk__TemperaturesResponse.getCPtr(tsp)), true);
  }

  public float getLaserTemperature() {
    return AlsterDeviceInterface_WrapperJNI.TemperatureStatus_getLaserTemperature(swigCPtr, this);
  }

}
