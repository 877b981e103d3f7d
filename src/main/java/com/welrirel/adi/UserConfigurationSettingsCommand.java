/*
 * Wraps a native device command for user configuration settings that is built with no arguments.
 * execute runs it through the JNI class and wraps the native result as a DeviceCommandResponse.
 * Like the other derived wrappers, it keeps its own pointer beside the DeviceCommand base pointer
 * and clears both on delete.
 */
package com.welrirel.adi;

public class UserConfigurationSettingsCommand extends DeviceCommand {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected UserConfigurationSettingsCommand(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.UserConfigurationSettingsCommand_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UserConfigurationSettingsCommand obj) {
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

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_UserConfigurationSettingsCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public UserConfigurationSettingsCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_UserConfigurationSettingsCommand(), true);
  }

  public DeviceCommandResponse execute() {
    // A zero result becomes null, so callers must check before use; any other address is wrapped
    // with ownership, so the response frees it on delete.
    long cPtr = AlsterDeviceInterface_WrapperJNI.UserConfigurationSettingsCommand_execute(swigCPtr, this);
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
