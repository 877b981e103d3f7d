/*
 * Wraps a native heartbeat event that carries no readable data; it only creates, upcasts and frees
 * its native object. The public constructor builds and owns a fresh native heartbeat, and delete
 * frees it once before calling the IEvent base delete.
 */
package com.welrirel.adi;

public class HeartbeatResponse extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected HeartbeatResponse(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to IEvent with ownership true whatever cMemoryOwn is.
    super(AlsterDeviceInterface_WrapperJNI.HeartbeatResponse_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HeartbeatResponse obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_HeartbeatResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public HeartbeatResponse() {
    this(AlsterDeviceInterface_WrapperJNI.new_HeartbeatResponse(), true);
  }

}
