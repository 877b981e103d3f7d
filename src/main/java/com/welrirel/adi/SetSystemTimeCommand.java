/*
 * Wraps a native command that takes no arguments in Java; execute runs it and returns the device
 * response. The derived address with its ownership flag sits beside the DeviceCommand base
 * address. delete releases the derived level and then calls the base delete.
 */
package com.welrirel.adi;

public class SetSystemTimeCommand extends DeviceCommand {
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  protected SetSystemTimeCommand(long cPtr, boolean cMemoryOwn) {
    // The upcast goes to super before the fields are set, and the base is always handed ownership.
    super(AlsterDeviceInterface_WrapperJNI.SetSystemTimeCommand_SWIGSmartPtrUpcast(cPtr), true);
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(SetSystemTimeCommand obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_SetSystemTimeCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SetSystemTimeCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_SetSystemTimeCommand(), true);
  }

  public DeviceCommandResponse execute() {
    // A zero address means no response and yields null; otherwise the result is wrapped as an
    // owned DeviceCommandResponse.
    long cPtr = AlsterDeviceInterface_WrapperJNI.SetSystemTimeCommand_execute(swigCPtr, this);
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
