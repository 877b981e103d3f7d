/*
 * Base command wrapper that reports which service it targets and takes the service to run against.
 * It sits between IDeviceCommand and concrete commands. It keeps its own native pointer alongside
 * the upcast one held by the base.
 */
package com.welrirel.adi;

public class DeviceCommand extends IDeviceCommand {
  private transient long nativePtr;
  private transient boolean memOwnDerived;

  protected DeviceCommand(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.DeviceCommand_SWIGSmartPtrUpcast(cPtr), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(DeviceCommand obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void swigSetCMemOwn(boolean memOwn) {
    this.memOwnDerived = memOwn;
    super.swigSetCMemOwn(memOwn);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceCommand(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public BlkServiceType getServiceType() {
    // The native integer is mapped to BlkServiceType through swigToEnum.
    return BlkServiceType.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceCommand_getServiceType(nativePtr, this));
  }

  public void setService(IBlkService service) {
    // The Java object is passed as well as its pointer, so it stays reachable for the length of
    // the call.
    AlsterDeviceInterface_WrapperJNI.DeviceCommand_setService(nativePtr, this, IBlkService.getCPtr(service), service);
  }

}
