/*
 * Holds the settings for a service report: output directory, logs directory path and device serial
 * number. Each is a field of a native object, read and written through paired get and set calls,
 * with no copy kept in Java. It has no base class, so delete handles only its own address. Because
 * the ownership flag is cleared before the native delete, a second delete or a finalize after an
 * explicit delete does nothing further.
 */
package com.welrirel.adi;

public class ServiceReportConfig {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ServiceReportConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ServiceReportConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized, so a finalizer and an explicit call cannot both reach
   * delete_ServiceReportConfig. The address is zeroed even when this wrapper does not own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ServiceReportConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOutputDir(String value) {
    // Writes straight into the native field, so getOutputDir afterwards reads the value back from
    // native.
    AlsterDeviceInterface_WrapperJNI.ServiceReportConfig_outputDir_set(swigCPtr, this, value);
  }

  public String getOutputDir() {
    return AlsterDeviceInterface_WrapperJNI.ServiceReportConfig_outputDir_get(swigCPtr, this);
  }

  public void setLogsDirPath(String value) {
    AlsterDeviceInterface_WrapperJNI.ServiceReportConfig_logsDirPath_set(swigCPtr, this, value);
  }

  public String getLogsDirPath() {
    return AlsterDeviceInterface_WrapperJNI.ServiceReportConfig_logsDirPath_get(swigCPtr, this);
  }

  /**
   * Pairs with getDeviceSerialNumber; both go to the same native field.
   */
  public void setDeviceSerialNumber(String value) {
    AlsterDeviceInterface_WrapperJNI.ServiceReportConfig_deviceSerialNumber_set(swigCPtr, this, value);
  }

  public String getDeviceSerialNumber() {
    return AlsterDeviceInterface_WrapperJNI.ServiceReportConfig_deviceSerialNumber_get(swigCPtr, this);
  }

  public ServiceReportConfig() {
    // Creates a fresh native config and takes ownership, so delete or finalize will release it.
    this(AlsterDeviceInterface_WrapperJNI.new_ServiceReportConfig(), true);
  }

}
