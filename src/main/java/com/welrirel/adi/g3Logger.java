/*
 * Reaches a native logger through static methods that take levels as LevelEx and pass them as
 * integer codes. Setup takes a loggerInfo whose fields have already been set.
 */
package com.welrirel.adi;

public class g3Logger {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected g3Logger(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(g3Logger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_g3Logger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void createInstance(loggerInfo info) {
    // Only the native address of info is passed; a null info passes zero.
    AlsterDeviceInterface_WrapperJNI.g3Logger_createInstance(loggerInfo.getCPtr(info), info);
  }

  public static void setLogLevel(LevelEx lvl) {
    // lvl.swigValue() is evaluated on the Java side, so a null level throws NullPointerException
    // before any native call.
    AlsterDeviceInterface_WrapperJNI.g3Logger_setLogLevel(lvl.swigValue());
  }

  public static boolean isLoggable(LevelEx lvl) {
    return AlsterDeviceInterface_WrapperJNI.g3Logger_isLoggable(lvl.swigValue());
  }

  public static void log(LevelEx lvl, String logEntry) {
    AlsterDeviceInterface_WrapperJNI.g3Logger_log(lvl.swigValue(), logEntry);
  }

}
