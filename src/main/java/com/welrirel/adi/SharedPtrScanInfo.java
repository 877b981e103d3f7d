/*
 * Holds the native address of a SharedPtrScanInfo together with a flag that decides whether delete
 * calls the native destructor. delete zeroes the address either way, so later calls make no native
 * delete.
 */
package com.welrirel.adi;

public class SharedPtrScanInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SharedPtrScanInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SharedPtrScanInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_SharedPtrScanInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SharedPtrScanInfo() {
    // Creates a new native instance with ownership, so finalize or delete releases it.
    this(AlsterDeviceInterface_WrapperJNI.new_SharedPtrScanInfo(), true);
  }

}
