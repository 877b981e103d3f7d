/*
 * Event listener wrapper: Update forwards an IEvent by handle and object, with a null event sent
 * as handle 0, and the public constructor creates, owns and connects a new object.
 */
package com.welrirel.adi;

public class IListener {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IListener obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_IListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    // Disowning first makes delete clear the handle without freeing anything.
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    AlsterDeviceInterface_WrapperJNI.IListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Sets the local flag and informs the wrapper layer, so delete on this object frees it again.
    swigSetCMemOwn(true);
    AlsterDeviceInterface_WrapperJNI.IListener_change_ownership(this, swigCPtr, true);
  }

  public void Update(IEvent event) {
    AlsterDeviceInterface_WrapperJNI.IListener_Update(swigCPtr, this, IEvent.getCPtr(event), event);
  }

  public IListener() {
    this(AlsterDeviceInterface_WrapperJNI.new_IListener(), true);
    AlsterDeviceInterface_WrapperJNI.IListener_director_connect(this, swigCPtr, true, true);
  }

}
