/*
 * Wraps a native command built from a country code string; execute runs it and returns the device
 * response. The derived address and its ownership flag sit beside the DeviceCommand base address.
 * delete releases the derived level, zeroes it, then calls the base delete.
 */
package com.welrirel.adi;

public class SetCountryCodeCommand extends DeviceCommand {
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  protected SetCountryCodeCommand(long cPtr, boolean cMemoryOwn) {
    // The base part is always given ownership true; cMemoryOwn affects only the derived flag.
    super(AlsterDeviceInterface_WrapperJNI.SetCountryCodeCommand_SWIGSmartPtrUpcast(cPtr), true);
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(SetCountryCodeCommand obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_SetCountryCodeCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SetCountryCodeCommand(String country_code) {
    // The string is passed unchanged to the native constructor, and the result is owned.
    this(AlsterDeviceInterface_WrapperJNI.new_SetCountryCodeCommand(country_code), true);
  }

  public DeviceCommandResponse execute() {
    // Returns null when the native side gives address 0; otherwise the response is wrapped as an
    // owned DeviceCommandResponse.
    long cPtr = AlsterDeviceInterface_WrapperJNI.SetCountryCodeCommand_execute(swigCPtr, this);
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

}
