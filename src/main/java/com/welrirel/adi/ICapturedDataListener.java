/*
 * Listener wrapper built like ICapturedData: the public constructor creates and owns a new object
 * and connects this instance to it, update forwards captured data by handle and object, and
 * ownership can be released or taken back.
 */
package com.welrirel.adi;

public class ICapturedDataListener {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ICapturedDataListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICapturedDataListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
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
        AlsterDeviceInterface_WrapperJNI.delete_ICapturedDataListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Because ownership is cleared before delete, only the handle is dropped; the wrapper object
   * itself is not freed from here.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    AlsterDeviceInterface_WrapperJNI.ICapturedDataListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    AlsterDeviceInterface_WrapperJNI.ICapturedDataListener_change_ownership(this, swigCPtr, true);
  }

  public void update(ICapturedData data) {
    // ICapturedData.getCPtr turns a null data argument into handle 0.
    AlsterDeviceInterface_WrapperJNI.ICapturedDataListener_update(swigCPtr, this, ICapturedData.getCPtr(data), data);
  }

  public ICapturedDataListener() {
    this(AlsterDeviceInterface_WrapperJNI.new_ICapturedDataListener(), true);
    AlsterDeviceInterface_WrapperJNI.ICapturedDataListener_director_connect(this, swigCPtr, true, true);
  }

}
