/*
 * Base event wrapper; subclasses such as ImageCaptured pass it their upcast handle, and override
 * swigSetCMemOwn and delete so that their own part is released before this one.
 */
package com.welrirel.adi;

public class IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IEvent obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_IEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IEvent() {
    // Creates a fresh object that this wrapper owns.
    this(AlsterDeviceInterface_WrapperJNI.new_IEvent(), true);
  }

}
