/*
 * Wraps a native settings response for Java, keeping its native address and whether this wrapper
 * must free it. It is built either by adopting a pointer or from a config message or configuration
 * response handle, and its getters map native ints to enums. delete, run directly or from
 * finalize, frees the derived native object at most once and then lets the base release its own
 * upcast reference.
 */
package com.welrirel.adi;

public class DeviceSettingsCommandResponse extends DeviceCommandResponse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected DeviceSettingsCommandResponse(long cPtr, boolean cMemoryOwn) {
    // The base is handed the upcast pointer with ownership true whatever cMemoryOwn says;
    // ownership of the derived object is tracked separately in swigCMemOwnDerived.
    super(AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommandResponse_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceSettingsCommandResponse obj) {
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
        // Clearing the flag before the native call means a repeated delete, such as finalize after
        // an explicit call, frees nothing twice.
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceSettingsCommandResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DeviceSettingsCommandResponse(SWIGTYPE_p_alcapone__app__GeneralConfigMsg generalConfigMsg) {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceSettingsCommandResponse__SWIG_0(SWIGTYPE_p_alcapone__app__GeneralConfigMsg.getCPtr(generalConfigMsg)), true);
  }

  public DeviceSettingsCommandResponse(SWIGTYPE_p_api__blk__ConfigurationResponse config) {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceSettingsCommandResponse__SWIG_1(SWIGTYPE_p_api__blk__ConfigurationResponse.getCPtr(config)), true);
  }

  public ALPanoImageConfigImageFormat getPanoImageFormat() {
    return ALPanoImageConfigImageFormat.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommandResponse_getPanoImageFormat(swigCPtr, this));
  }

  public ALPointFilterConfig getPointFilterConfig() {
    return ALPointFilterConfig.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommandResponse_getPointFilterConfig(swigCPtr, this));
  }

  public ALSlamInitMode getSlamInitMode() {
    return ALSlamInitMode.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommandResponse_getSlamInitMode(swigCPtr, this));
  }

}
