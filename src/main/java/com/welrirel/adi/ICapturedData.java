/*
 * Wraps captured data and can be subclassed: the public constructor creates an owned object and
 * then connects this instance to it through ICapturedData_director_connect, and ownership can be
 * moved either way afterwards.
 */
package com.welrirel.adi;

public class ICapturedData {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ICapturedData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICapturedData obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_ICapturedData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership first, so the delete that follows only zeroes the handle and frees nothing.
   */
  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // Updates the local flag and tells the wrapper layer, keeping both sides agreed on who frees
    // the object.
    AlsterDeviceInterface_WrapperJNI.ICapturedData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    AlsterDeviceInterface_WrapperJNI.ICapturedData_change_ownership(this, swigCPtr, true);
  }

  public ICapturedData() {
    this(AlsterDeviceInterface_WrapperJNI.new_ICapturedData(), true);
    AlsterDeviceInterface_WrapperJNI.ICapturedData_director_connect(this, swigCPtr, true, true);
  }

}
