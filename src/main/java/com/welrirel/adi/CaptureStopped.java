/*
 * Java handle for a native capture-stopped event whose only exposed data is the scan id. Native
 * memory is freed by delete, called directly or from finalize. The work is split between this
 * class and IEvent, with this layer going first.
 */
package com.welrirel.adi;

public class CaptureStopped extends IEvent {
  private transient long nativePtr;
  private transient boolean memOwnDerived;

  protected CaptureStopped(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.CaptureStopped_SWIGSmartPtrUpcast(cPtr), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(CaptureStopped obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void swigSetCMemOwn(boolean memOwn) {
    // Updates this layer's flag, then passes the same value to the base, keeping the two layers'
    // ownership in step.
    this.memOwnDerived = memOwn;
    super.swigSetCMemOwn(memOwn);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_CaptureStopped(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public CaptureStopped(SWIGTYPE_p_alcapone__app__CaptureStopped event) {
    this(AlsterDeviceInterface_WrapperJNI.new_CaptureStopped__SWIG_0(SWIGTYPE_p_alcapone__app__CaptureStopped.getCPtr(event)), true);
  }

  public CaptureStopped(String serialisedString) {
    this(AlsterDeviceInterface_WrapperJNI.new_CaptureStopped__SWIG_1(serialisedString), true);
  }

  public String getScanId() {
    return AlsterDeviceInterface_WrapperJNI.CaptureStopped_getScanId(nativePtr, this);
  }

}
