/*
 * A device command that is bound to a service with setService and run with execute; getServiceType
 * maps the raw value from the wrapper layer to a BlkServiceType.
 */
package com.welrirel.adi;

public class IDeviceCommand {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IDeviceCommand(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDeviceCommand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The free runs at most once: ownership is cleared before the call, and the handle is zeroed
    // afterwards.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_IDeviceCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BlkServiceType getServiceType() {
    return BlkServiceType.swigToEnum(AlsterDeviceInterface_WrapperJNI.IDeviceCommand_getServiceType(swigCPtr, this));
  }

  public void setService(IBlkService service) {
    // A null service goes over as handle 0.
    AlsterDeviceInterface_WrapperJNI.IDeviceCommand_setService(swigCPtr, this, IBlkService.getCPtr(service), service);
  }

  public DeviceCommandResponse execute() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.IDeviceCommand_execute(swigCPtr, this);
    // Returns null when no response handle comes back; a real response is owned by the returned
    // wrapper.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
