/*
 * Creates and owns a native factory and hands out DeviceManager wrappers from it. getDeviceManager
 * returns null when the native call yields 0. Otherwise it builds a new DeviceManager that owns
 * its native object, one new wrapper per call.
 */
package com.welrirel.adi;

public class DeviceManagerFactory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DeviceManagerFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceManagerFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceManagerFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DeviceManager getDeviceManager() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.DeviceManagerFactory_getDeviceManager(swigCPtr, this);
    return (cPtr == 0) ? null : new DeviceManager(cPtr, true);
  }

  public DeviceManagerFactory() {
    // The factory owns the native object it creates here.
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceManagerFactory(), true);
  }

}
