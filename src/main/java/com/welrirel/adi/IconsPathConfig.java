/*
 * Holds three icon paths in a wrapper-layer config object; each getter and setter reads or writes
 * the field directly through the handle, so the values live on the wrapper side and not in Java
 * fields.
 */
package com.welrirel.adi;

public class IconsPathConfig {
  private transient long swigCPtr;
  /**
   * Unlike most of these wrappers, the flag is protected and there is no swigSetCMemOwn, so only
   * subclasses or the package can change ownership.
   */
  protected transient boolean swigCMemOwn;

  protected IconsPathConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IconsPathConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_IconsPathConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setImageAnnotationIconPath(String value) {
    AlsterDeviceInterface_WrapperJNI.IconsPathConfig_imageAnnotationIconPath_set(swigCPtr, this, value);
  }

  public String getImageAnnotationIconPath() {
    return AlsterDeviceInterface_WrapperJNI.IconsPathConfig_imageAnnotationIconPath_get(swigCPtr, this);
  }

  public void setDetailImageAnnotationIconPath(String value) {
    AlsterDeviceInterface_WrapperJNI.IconsPathConfig_detailImageAnnotationIconPath_set(swigCPtr, this, value);
  }

  public String getDetailImageAnnotationIconPath() {
    return AlsterDeviceInterface_WrapperJNI.IconsPathConfig_detailImageAnnotationIconPath_get(swigCPtr, this);
  }

  public void setStartIconPath(String value) {
    AlsterDeviceInterface_WrapperJNI.IconsPathConfig_startIconPath_set(swigCPtr, this, value);
  }

  public String getStartIconPath() {
    return AlsterDeviceInterface_WrapperJNI.IconsPathConfig_startIconPath_get(swigCPtr, this);
  }

  public IconsPathConfig() {
    // The no-argument constructor creates a new config owned by this wrapper, which delete or
    // finalize then frees.
    this(AlsterDeviceInterface_WrapperJNI.new_IconsPathConfig(), true);
  }

}
