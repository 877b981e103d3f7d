/*
 * Wraps a service object: the public constructor creates a new one and owns it, while the
 * protected one adopts an existing handle with the given ownership.
 */
package com.welrirel.adi;

public class IBlkService {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IBlkService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IBlkService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // With ownership set to false, delete only forgets the handle and frees nothing.
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_IBlkService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IBlkService() {
    this(AlsterDeviceInterface_WrapperJNI.new_IBlkService(), true);
  }

}
