/*
 * Captured image event that keeps two handles: its own in swigCPtr, and the IEvent one obtained
 * through ImageCaptured_SWIGSmartPtrUpcast. delete frees both, the derived one first, and scanId
 * and imageId are read through the derived handle.
 */
package com.welrirel.adi;

public class ImageCaptured extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ImageCaptured(long cPtr, boolean cMemoryOwn) {
    // The base always owns its upcast handle, whatever cMemoryOwn says, so IEvent.delete frees it
    // even when this wrapper was created without ownership.
    super(AlsterDeviceInterface_WrapperJNI.ImageCaptured_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageCaptured obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    // Keeps both ownership flags equal when ownership changes later.
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_ImageCaptured(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ImageCaptured(SWIGTYPE_p_alcapone__app__ImageCaptured other) {
    this(AlsterDeviceInterface_WrapperJNI.new_ImageCaptured__SWIG_0(SWIGTYPE_p_alcapone__app__ImageCaptured.getCPtr(other)), true);
  }

  public ImageCaptured(BlkImageCaptured mtData) {
    this(AlsterDeviceInterface_WrapperJNI.new_ImageCaptured__SWIG_1(BlkImageCaptured.getCPtr(mtData), mtData), true);
  }

  public String getScanId() {
    return AlsterDeviceInterface_WrapperJNI.ImageCaptured_getScanId(swigCPtr, this);
  }

  public String getImageId() {
    return AlsterDeviceInterface_WrapperJNI.ImageCaptured_getImageId(swigCPtr, this);
  }

}
