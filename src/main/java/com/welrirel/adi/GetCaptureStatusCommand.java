/*
 * Wraps a native command that queries capture status. The no-argument constructor creates an owned
 * native command, and execute runs it through JNI, returning null or a wrapped response.
 */
package com.welrirel.adi;

public class GetCaptureStatusCommand extends DeviceCommand {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected GetCaptureStatusCommand(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.GetCaptureStatusCommand_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GetCaptureStatusCommand obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_GetCaptureStatusCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GetCaptureStatusCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_GetCaptureStatusCommand(), true);
  }

  public DeviceCommandResponse execute() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.GetCaptureStatusCommand_execute(swigCPtr, this);
    // The wrapper is a base DeviceCommandResponse that owns the pointer; its delete or finalizer
    // frees the native result, and only base-class accessors are reachable through it.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
