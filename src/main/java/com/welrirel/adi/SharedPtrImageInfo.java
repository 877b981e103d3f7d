/*
 * Holds the native address of a SharedPtrImageInfo together with a flag that decides whether
 * delete calls the native destructor. delete zeroes the address either way, so repeated calls do
 * nothing further.
 */
package com.welrirel.adi;

public class SharedPtrImageInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SharedPtrImageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SharedPtrImageInfo obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_SharedPtrImageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SharedPtrImageInfo() {
    // Creates a new native instance and owns it.
    this(AlsterDeviceInterface_WrapperJNI.new_SharedPtrImageInfo(), true);
  }

}
