/*
 * Concrete command that asks the device for its info and returns a response. It adds no fields of
 * its own. The public constructor builds an owned native command, and execute runs it, handing
 * back a new DeviceCommandResponse.
 */
package com.welrirel.adi;

public class DeviceInfoCommand extends DeviceCommand {
  private transient long nativePtr;
  private transient boolean memOwnDerived;

  protected DeviceInfoCommand(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.DeviceInfoCommand_SWIGSmartPtrUpcast(cPtr), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(DeviceInfoCommand obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_DeviceInfoCommand(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public DeviceInfoCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceInfoCommand(), true);
  }

  public DeviceCommandResponse execute() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.DeviceInfoCommand_execute(nativePtr, this);
    // The response is created owning its pointer, so the caller's delete or finalize frees it; a
    // zero pointer yields null instead.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
