/*
 * Java wrapper for a native LED status event that can be built from either of two event types and
 * reports its color and state as Java enum constants. Ownership is split: swigCMemOwnDerived
 * covers this handle, and the IEvent base covers the upcast handle. delete() releases this class's
 * handle before calling the base delete().
 */
package com.welrirel.adi;

public class LedStatusEvent extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected LedStatusEvent(long cPtr, boolean cMemoryOwn) {
    // The base always receives the upcast handle with ownership true; this class's own ownership
    // is kept in swigCMemOwnDerived.
    super(AlsterDeviceInterface_WrapperJNI.LedStatusEvent_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LedStatusEvent obj) {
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

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_LedStatusEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public LedStatusEvent(SWIGTYPE_p_alcapone__app__LedEvent lEvent) {
    // Both public constructors create a new native object and mark it as owned, so it is freed by
    // delete() or finalization.
    this(AlsterDeviceInterface_WrapperJNI.new_LedStatusEvent__SWIG_0(SWIGTYPE_p_alcapone__app__LedEvent.getCPtr(lEvent)), true);
  }

  public LedStatusEvent(ALBlkLedEvent blkEvent) {
    this(AlsterDeviceInterface_WrapperJNI.new_LedStatusEvent__SWIG_1(ALBlkLedEvent.getCPtr(blkEvent), blkEvent), true);
  }

  public ALLedColor getColor() {
    // The int from the native side is mapped to a constant by ALLedColor.swigToEnum; getState does
    // the same with ALLedState.
    return ALLedColor.swigToEnum(AlsterDeviceInterface_WrapperJNI.LedStatusEvent_getColor(swigCPtr, this));
  }

  public ALLedState getState() {
    return ALLedState.swigToEnum(AlsterDeviceInterface_WrapperJNI.LedStatusEvent_getState(swigCPtr, this));
  }

}
