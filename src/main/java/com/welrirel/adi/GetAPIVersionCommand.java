/*
 * Wraps a native command that asks the device for its API version. The no-argument constructor
 * creates and owns a new native command; execute runs it through JNI and wraps any native result.
 */
package com.welrirel.adi;

public class GetAPIVersionCommand extends DeviceCommand {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected GetAPIVersionCommand(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.GetAPIVersionCommand_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GetAPIVersionCommand obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_GetAPIVersionCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GetAPIVersionCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_GetAPIVersionCommand(), true);
  }

  public DeviceCommandResponse execute() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.GetAPIVersionCommand_execute(swigCPtr, this);
    // A zero address becomes null; otherwise the result is a plain DeviceCommandResponse owning
    // the native object, so a Java cast to GetAPIVersionCommandResponse would fail.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
