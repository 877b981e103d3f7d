/*
 * Image item wrapper with its own handle alongside the ItemInfo handle from
 * ImageInfo_SWIGSmartPtrUpcast; it is built from a directory and an ALItemInfo, and exposes
 * Synchronize and the thumbnail and display image paths.
 */
package com.welrirel.adi;

public class ImageInfo extends ItemInfo {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ImageInfo(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.ImageInfo_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ImageInfo obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_ImageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after the derived part is released, so the base handle is freed last; repeated calls do
    // nothing at this level because swigCPtr is already 0.
    super.delete();
  }

  public ImageInfo(ItemInfoDirectory dir, ALItemInfo pInfo) {
    this(AlsterDeviceInterface_WrapperJNI.new_ImageInfo(ItemInfoDirectory.getCPtr(dir), dir, ALItemInfo.getCPtr(pInfo), pInfo), true);
  }

  public void Synchronize() {
    AlsterDeviceInterface_WrapperJNI.ImageInfo_Synchronize(swigCPtr, this);
  }

  public String getThumbnailImage() {
    // ThumbnailThreadPoolExecutor treats a null or empty result as no image.
    return AlsterDeviceInterface_WrapperJNI.ImageInfo_getThumbnailImage(swigCPtr, this);
  }

  public String getDisplayImage() {
    return AlsterDeviceInterface_WrapperJNI.ImageInfo_getDisplayImage(swigCPtr, this);
  }

}
