/*
 * Builds a native connection description from a JSON string and exposes its fields to Java through
 * String and BigInteger getters. The getters' types match DeviceManager.connect(String, String,
 * BigInteger), so the host, serial number and time epochs read here can be passed straight to it.
 * The wrapper owns the native object it creates and frees it on delete or finalization.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class DeviceReverseConnectionUtility {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DeviceReverseConnectionUtility(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceReverseConnectionUtility obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceReverseConnectionUtility(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DeviceReverseConnectionUtility(String jsonString) {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceReverseConnectionUtility(jsonString), true);
  }

  public String getIpAddress() {
    return AlsterDeviceInterface_WrapperJNI.DeviceReverseConnectionUtility_getIpAddress(swigCPtr, this);
  }

  public String getPort() {
    // The port comes back as a String, not as a number.
    return AlsterDeviceInterface_WrapperJNI.DeviceReverseConnectionUtility_getPort(swigCPtr, this);
  }

  public String getSerialNumber() {
    return AlsterDeviceInterface_WrapperJNI.DeviceReverseConnectionUtility_getSerialNumber(swigCPtr, this);
  }

  public String getName() {
    return AlsterDeviceInterface_WrapperJNI.DeviceReverseConnectionUtility_getName(swigCPtr, this);
  }

  public BigInteger getTimeEpochs() {
    return AlsterDeviceInterface_WrapperJNI.DeviceReverseConnectionUtility_getTimeEpochs(swigCPtr, this);
  }

}
