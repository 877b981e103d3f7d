/*
 * Wraps a native configuration response as a DeviceCommandResponse, exposing the configuration as
 * a Java String and the underlying native response object by address. Ownership changes and delete
 * run at this level first and then in the base.
 */
package com.welrirel.adi;

public class UserConfigurationSettingsResponse extends DeviceCommandResponse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected UserConfigurationSettingsResponse(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.UserConfigurationSettingsResponse_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UserConfigurationSettingsResponse obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_UserConfigurationSettingsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public UserConfigurationSettingsResponse(SWIGTYPE_p_api__blk__ConfigurationResponse resp) {
    this(AlsterDeviceInterface_WrapperJNI.new_UserConfigurationSettingsResponse(SWIGTYPE_p_api__blk__ConfigurationResponse.getCPtr(resp)), true);
  }

  /**
   * getConfiguration returns a Java String built from the native value, while
   * getConfigurationResponse returns the native object itself.
   */
  public String getConfiguration() {
    return AlsterDeviceInterface_WrapperJNI.UserConfigurationSettingsResponse_getConfiguration(swigCPtr, this);
  }

  public SWIGTYPE_p_api__blk__ConfigurationResponse getConfigurationResponse() {
    // The wrapper is created with ownership false, so it never frees the response and depends on
    // this object's native memory staying alive.
    return new SWIGTYPE_p_api__blk__ConfigurationResponse(AlsterDeviceInterface_WrapperJNI.UserConfigurationSettingsResponse_getConfigurationResponse(swigCPtr, this), false);
  }

}
