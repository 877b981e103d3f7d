/*
 * Wraps a native user message as an IEvent and reads its numeric code and its text through JNI
 * calls on the stored address. Construction, ownership changes and delete run at this level first
 * and then in the IEvent base.
 */
package com.welrirel.adi;

public class SlamUserMessage extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected SlamUserMessage(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.SlamUserMessage_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SlamUserMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Zeroing the pointer even when this level does not own the object makes repeated delete
    // calls, including the one from finalize, do nothing here.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_SlamUserMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SlamUserMessage(SWIGTYPE_p_alcapone__app__SlamUserMessage msg) {
    this(AlsterDeviceInterface_WrapperJNI.new_SlamUserMessage(SWIGTYPE_p_alcapone__app__SlamUserMessage.getCPtr(msg)), true);
  }

  public long getCode() {
    return AlsterDeviceInterface_WrapperJNI.SlamUserMessage_getCode(swigCPtr, this);
  }

  public String getMessage() {
    return AlsterDeviceInterface_WrapperJNI.SlamUserMessage_getMessage(swigCPtr, this);
  }

}
