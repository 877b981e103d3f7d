/*
 * Java handle for a native capture-started event, exposing only its scan id. The object keeps two
 * native handles: its own pointer, and the upcast one held by IEvent. Each is freed by its own
 * layer's delete.
 */
package com.welrirel.adi;

public class CaptureStarted extends IEvent {
  private transient long nativePtr;
  private transient boolean memOwnDerived;

  protected CaptureStarted(long cPtr, boolean cMemoryOwn) {
    // IEvent is always told it owns the upcast pointer, while this layer's ownership follows
    // cMemoryOwn, so the two flags can differ.
    super(AlsterDeviceInterface_WrapperJNI.CaptureStarted_SWIGSmartPtrUpcast(cPtr), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(CaptureStarted obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void swigSetCMemOwn(boolean memOwn) {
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
        AlsterDeviceInterface_WrapperJNI.delete_CaptureStarted(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public CaptureStarted(SWIGTYPE_p_alcapone__app__CaptureStarted event) {
    this(AlsterDeviceInterface_WrapperJNI.new_CaptureStarted__SWIG_0(SWIGTYPE_p_alcapone__app__CaptureStarted.getCPtr(event)), true);
  }

  public CaptureStarted(String serialisedString) {
    this(AlsterDeviceInterface_WrapperJNI.new_CaptureStarted__SWIG_1(serialisedString), true);
  }

  public String getScanId() {
    // Needs a live native pointer, which delete sets to zero.
    return AlsterDeviceInterface_WrapperJNI.CaptureStarted_getScanId(nativePtr, this);
  }

}
