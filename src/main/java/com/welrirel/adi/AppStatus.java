/*
 * Wraps a native application-status event that carries one ALAppState. It keeps its own handle and
 * ownership flag next to the upcast handle held by the IEvent base, and delete() releases this
 * level before calling the base's delete().
 */
package com.welrirel.adi;

public class AppStatus extends IEvent {
  private transient long nativePtr;
  private transient boolean memOwnDerived;

  protected AppStatus(long pointer, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.AppStatus_SWIGSmartPtrUpcast(pointer), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = pointer;
  }

  protected static long getCPtr(AppStatus obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    memOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_AppStatus(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public AppStatus(SWIGTYPE_p_alcapone__app__AppStatus other) {
    this(AlsterDeviceInterface_WrapperJNI.new_AppStatus__SWIG_0(SWIGTYPE_p_alcapone__app__AppStatus.getCPtr(other)), true);
  }

  public AppStatus(ALAppState state) {
    // The enum is passed to native code as its swigValue() integer, so a null state throws
    // NullPointerException before any native object is created.
    this(AlsterDeviceInterface_WrapperJNI.new_AppStatus__SWIG_1(state.swigValue()), true);
  }

  public ALAppState getState() {
    // The native integer is mapped back to an ALAppState through swigToEnum.
    return ALAppState.swigToEnum(AlsterDeviceInterface_WrapperJNI.AppStatus_getState(nativePtr, this));
  }

}
