/*
 * Device command that resets factory settings. It takes up to four flags: a Wi-Fi password reset
 * and which device and network details to fetch. execute runs the command natively and returns a
 * response. The class keeps its own native pointer and hands an upcast pointer to DeviceCommand,
 * and swigSetCMemOwn keeps both ownership flags in step.
 */
package com.welrirel.adi;

public class ResetFactorySettingsCommand extends DeviceCommand {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  /**
   * The base class always owns the upcast pointer; cMemoryOwn governs only this class's own
   * pointer.
   */
  protected ResetFactorySettingsCommand(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.ResetFactorySettingsCommand_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResetFactorySettingsCommand obj) {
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

  /**
   * Frees the derived handle first and then lets DeviceCommand release its own. Clearing the flag
   * beforehand stops a second call from freeing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_ResetFactorySettingsCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Each shorter constructor calls a separate native overload, so the values of omitted trailing
   * flags are chosen on the native side.
   */
  public ResetFactorySettingsCommand(boolean wifiPasswordReset, boolean fetchAlsterDeviceName, boolean fetchWiFiInfo, boolean fetchSSIDName) {
    this(AlsterDeviceInterface_WrapperJNI.new_ResetFactorySettingsCommand__SWIG_0(wifiPasswordReset, fetchAlsterDeviceName, fetchWiFiInfo, fetchSSIDName), true);
  }

  public ResetFactorySettingsCommand(boolean wifiPasswordReset, boolean fetchAlsterDeviceName, boolean fetchWiFiInfo) {
    this(AlsterDeviceInterface_WrapperJNI.new_ResetFactorySettingsCommand__SWIG_1(wifiPasswordReset, fetchAlsterDeviceName, fetchWiFiInfo), true);
  }

  public ResetFactorySettingsCommand(boolean wifiPasswordReset, boolean fetchAlsterDeviceName) {
    this(AlsterDeviceInterface_WrapperJNI.new_ResetFactorySettingsCommand__SWIG_2(wifiPasswordReset, fetchAlsterDeviceName), true);
  }

  public ResetFactorySettingsCommand(boolean wifiPasswordReset) {
    this(AlsterDeviceInterface_WrapperJNI.new_ResetFactorySettingsCommand__SWIG_3(wifiPasswordReset), true);
  }

  public ResetFactorySettingsCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_ResetFactorySettingsCommand__SWIG_4(), true);
  }

  public DeviceCommandResponse execute() {
    // A zero pointer becomes null. Otherwise the response wraps the pointer with ownership and
    // frees it on its own delete.
    long cPtr = AlsterDeviceInterface_WrapperJNI.ResetFactorySettingsCommand_execute(swigCPtr, this);
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
