/*
 * Wraps an acceptor handle; accept passes both the visitor's handle and the visitor object, so a
 * null visitor goes over as handle 0.
 */
package com.welrirel.adi;

public class IAcceptor {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IAcceptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAcceptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing, because the handle is zeroed after the first call; the free runs
   * only if this object still owns the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_IAcceptor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void accept(IVisitor it) {
    AlsterDeviceInterface_WrapperJNI.IAcceptor_accept(swigCPtr, this, IVisitor.getCPtr(it), it);
  }

}
