/*
 * Wraps a native panorama-image-captured event as an IEvent. It holds its own native pointer and
 * passes an upcast pointer to the base class. The object is built either from an opaque native
 * handle or from BlkPanoramaImageCaptured data, and getScanId reads the scan id through the
 * pointer.
 */
package com.welrirel.adi;

public class PanoramaImageCaptured extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  /**
   * The base class always receives ownership of the upcast pointer, while cMemoryOwn decides only
   * whether this object frees its own pointer.
   */
  protected PanoramaImageCaptured(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.PanoramaImageCaptured_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PanoramaImageCaptured obj) {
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

  /**
   * Releases this class's handle first and then the base handle. The flag is cleared before the
   * native free, so a second call, for example from finalize, frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_PanoramaImageCaptured(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PanoramaImageCaptured(SWIGTYPE_p_alcapone__app__PanoramaImageCaptured other) {
    this(AlsterDeviceInterface_WrapperJNI.new_PanoramaImageCaptured__SWIG_0(SWIGTYPE_p_alcapone__app__PanoramaImageCaptured.getCPtr(other)), true);
  }

  public PanoramaImageCaptured(BlkPanoramaImageCaptured mtData) {
    this(AlsterDeviceInterface_WrapperJNI.new_PanoramaImageCaptured__SWIG_1(BlkPanoramaImageCaptured.getCPtr(mtData), mtData), true);
  }

  public String getScanId() {
    return AlsterDeviceInterface_WrapperJNI.PanoramaImageCaptured_getScanId(swigCPtr, this);
  }

}
