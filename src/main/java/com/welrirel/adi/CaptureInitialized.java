/*
 * Wraps a native capture event behind a JNI handle and exposes its scan id. Each constructor
 * passes the upcast pointer to IEvent and keeps the derived pointer here. delete frees this
 * layer's native object, then calls IEvent's delete.
 */
package com.welrirel.adi;

public class CaptureInitialized extends IEvent {
  private transient long nativePtr;
  private transient boolean memOwnDerived;

  protected CaptureInitialized(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.CaptureInitialized_SWIGSmartPtrUpcast(cPtr), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(CaptureInitialized obj) {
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
    // Clearing nativePtr means a repeat call skips the native free, for example finalize running
    // after an explicit delete.
    if (nativePtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_CaptureInitialized(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public CaptureInitialized(SWIGTYPE_p_alcapone__app__CaptureInitialized event) {
    this(AlsterDeviceInterface_WrapperJNI.new_CaptureInitialized__SWIG_0(SWIGTYPE_p_alcapone__app__CaptureInitialized.getCPtr(event)), true);
  }

  public CaptureInitialized(String serialisedString) {
    // The string goes unchanged to native code to rebuild the event; nothing checks it on the Java
    // side.
    this(AlsterDeviceInterface_WrapperJNI.new_CaptureInitialized__SWIG_1(serialisedString), true);
  }

  public String getScanId() {
    return AlsterDeviceInterface_WrapperJNI.CaptureInitialized_getScanId(nativePtr, this);
  }

}
