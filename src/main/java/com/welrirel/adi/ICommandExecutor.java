/*
 * Runs device commands through a wrapper-layer executor handle, and reports whether that executor
 * uses the legacy API.
 */
package com.welrirel.adi;

public class ICommandExecutor {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ICommandExecutor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICommandExecutor obj) {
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ICommandExecutor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DeviceCommandResponse execute(IDeviceCommand command) {
    // A null command is sent as handle 0.
    long cPtr = AlsterDeviceInterface_WrapperJNI.ICommandExecutor_execute(swigCPtr, this, IDeviceCommand.getCPtr(command), command);
    // A 0 handle from the call becomes null, so callers must check for it; any other handle is
    // wrapped as owned, and that wrapper's delete or finalize frees it.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

  public boolean isLegacyAPI() {
    return AlsterDeviceInterface_WrapperJNI.ICommandExecutor_isLegacyAPI(swigCPtr, this);
  }

}
