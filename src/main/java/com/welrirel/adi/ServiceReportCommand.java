/*
 * Wraps a native command for a service report; execute runs it through the JNI layer and returns
 * its response. The object holds its own address and ownership flag, while the DeviceCommand base
 * holds an upcast address. delete releases this level before calling the base delete.
 */
package com.welrirel.adi;

public class ServiceReportCommand extends DeviceCommand {
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  protected ServiceReportCommand(long cPtr, boolean cMemoryOwn) {
    // The base is always handed ownership of the upcast address; only this level honours
    // cMemoryOwn.
    super(AlsterDeviceInterface_WrapperJNI.ServiceReportCommand_SWIGSmartPtrUpcast(cPtr), true);
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(ServiceReportCommand obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_ServiceReportCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ServiceReportCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_ServiceReportCommand(), true);
  }

  public DeviceCommandResponse execute() {
    // A zero address yields null. Any other address is wrapped as an owned DeviceCommandResponse,
    // not as a ServiceReportCommandResponse.
    long cPtr = AlsterDeviceInterface_WrapperJNI.ServiceReportCommand_execute(swigCPtr, this);
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
