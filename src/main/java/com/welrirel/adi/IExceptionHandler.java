/*
 * Exception handler wrapper: the public constructor creates and owns a new object and connects
 * this instance to it, handle passes a reason string on, and ownership can be moved between Java
 * and the wrapper layer.
 */
package com.welrirel.adi;

public class IExceptionHandler {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IExceptionHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IExceptionHandler obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_IExceptionHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * After this call, delete or finalize on this object no longer frees the wrapper object.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    AlsterDeviceInterface_WrapperJNI.IExceptionHandler_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    AlsterDeviceInterface_WrapperJNI.IExceptionHandler_change_ownership(this, swigCPtr, true);
  }

  public void handle(String reason) {
    AlsterDeviceInterface_WrapperJNI.IExceptionHandler_handle(swigCPtr, this, reason);
  }

  public IExceptionHandler() {
    this(AlsterDeviceInterface_WrapperJNI.new_IExceptionHandler(), true);
    // Connecting has to come after the this(...) call, because it needs the handle just stored in
    // swigCPtr.
    AlsterDeviceInterface_WrapperJNI.IExceptionHandler_director_connect(this, swigCPtr, true, true);
  }

}
