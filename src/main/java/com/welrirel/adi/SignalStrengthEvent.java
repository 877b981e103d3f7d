/*
 * Wraps a native signal-strength event as an IEvent, built through the JNI class from a native
 * strength object or a plain float, with the strength read back through the stored address. This
 * class and its base each hold a pointer, so ownership changes and delete act here first and then
 * in the base.
 */
package com.welrirel.adi;

public class SignalStrengthEvent extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected SignalStrengthEvent(long cPtr, boolean cMemoryOwn) {
    // The base gets the address returned by the upcast call rather than cPtr itself, so each level
    // keeps a pointer of its own type.
    super(AlsterDeviceInterface_WrapperJNI.SignalStrengthEvent_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SignalStrengthEvent obj) {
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
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_SignalStrengthEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SignalStrengthEvent(SWIGTYPE_p_alcapone__app__SignalStrength ssp) {
    this(AlsterDeviceInterface_WrapperJNI.new_SignalStrengthEvent__SWIG_0(SWIGTYPE_p_alcapone__app__SignalStrength.getCPtr(ssp)), true);
  }

  public SignalStrengthEvent(float strength) {
    this(AlsterDeviceInterface_WrapperJNI.new_SignalStrengthEvent__SWIG_1(strength), true);
  }

  public float getSignalStrengthEvent() {
    return AlsterDeviceInterface_WrapperJNI.SignalStrengthEvent_getSignalStrengthEvent(swigCPtr, this);
  }

}
