/*
 * Wraps a native command that requests the device feature list. The constructor creates and owns a
 * new native command, and execute runs it through JNI.
 */
package com.welrirel.adi;

public class GetFeaturesCommand extends DeviceCommand {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected GetFeaturesCommand(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.GetFeaturesCommand_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GetFeaturesCommand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    // Delegates to delete, whose zero check skips the native free after an explicit delete.
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_GetFeaturesCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GetFeaturesCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_GetFeaturesCommand(), true);
  }

  public DeviceCommandResponse execute() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.GetFeaturesCommand_execute(swigCPtr, this);
    // Zero maps to null, so callers must check; any other address becomes a base
    // DeviceCommandResponse that frees the native result when deleted.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
