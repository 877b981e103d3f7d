/*
 * Configures logging with a prefix, a directory and a maximum log level, each stored in a native
 * struct and accessed through the JNI wrapper. g3Logger.createInstance takes the filled struct.
 * The struct is freed by delete() or finalize() when this wrapper owns it.
 */
package com.welrirel.adi;

public class loggerInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected loggerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(loggerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Idempotent: the pointer is cleared after the optional free, so later calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_loggerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPrefix(String value) {
    AlsterDeviceInterface_WrapperJNI.loggerInfo_prefix_set(swigCPtr, this, value);
  }

  public String getPrefix() {
    return AlsterDeviceInterface_WrapperJNI.loggerInfo_prefix_get(swigCPtr, this);
  }

  public void setDirectory(String value) {
    AlsterDeviceInterface_WrapperJNI.loggerInfo_directory_set(swigCPtr, this, value);
  }

  public String getDirectory() {
    return AlsterDeviceInterface_WrapperJNI.loggerInfo_directory_get(swigCPtr, this);
  }

  public void setMaxSupportedLogLevel(LevelEx value) {
    // The enum is stored natively as its integer code.
    AlsterDeviceInterface_WrapperJNI.loggerInfo_maxSupportedLogLevel_set(swigCPtr, this, value.swigValue());
  }

  public LevelEx getMaxSupportedLogLevel() {
    // The stored code is mapped back to its constant through LevelEx.swigToEnum.
    return LevelEx.swigToEnum(AlsterDeviceInterface_WrapperJNI.loggerInfo_maxSupportedLogLevel_get(swigCPtr, this));
  }

  public loggerInfo() {
    this(AlsterDeviceInterface_WrapperJNI.new_loggerInfo(), true);
  }

}
