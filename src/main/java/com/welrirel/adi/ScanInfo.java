/*
 * Wraps a native scan record that is also an ItemInfo, and forwards each call through
 * AlsterDeviceInterface_WrapperJNI with its own address. Construction keeps two addresses: the
 * base class gets the upcast address, while this class keeps the original address and its own
 * ownership flag. delete releases the derived address when it is owned and zeroes it. It then lets
 * the base class release its part, so any wrapper call made afterwards passes address 0.
 */
package com.welrirel.adi;

public class ScanInfo extends ItemInfo {
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  protected ScanInfo(long cPtr, boolean cMemoryOwn) {
    // The upcast must happen inside super, before any field is set. The base part is always given
    // ownership true, whatever cMemoryOwn says.
    super(AlsterDeviceInterface_WrapperJNI.ScanInfo_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the same flag to the base, so a later delete treats both levels alike.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized, and the flag is cleared before the native delete, so a finalize after an
   * explicit delete makes no second native call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_ScanInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ScanInfo(ItemInfoDirectory dir, ALItemInfo pInfo) {
    // A null dir or pInfo is passed as address 0 through getCPtr.
    this(AlsterDeviceInterface_WrapperJNI.new_ScanInfo(ItemInfoDirectory.getCPtr(dir), dir, ALItemInfo.getCPtr(pInfo), pInfo), true);
  }

  public MapStrImageInfo getUserImageInfoList() {
    // The map is wrapped with ownership false, so its wrapper is not the owner of the native list
    // it points at.
    return new MapStrImageInfo(AlsterDeviceInterface_WrapperJNI.ScanInfo_getUserImageInfoList(swigCPtr, this), false);
  }

  public MapStrImageInfo getSlamImageInfoList() {
    return new MapStrImageInfo(AlsterDeviceInterface_WrapperJNI.ScanInfo_getSlamImageInfoList(swigCPtr, this), false);
  }

  public void Synchronize() {
    AlsterDeviceInterface_WrapperJNI.ScanInfo_Synchronize(swigCPtr, this);
  }

  public void syncCachedImagesWithDevice() {
    AlsterDeviceInterface_WrapperJNI.ScanInfo_syncCachedImagesWithDevice(swigCPtr, this);
  }

  public VecALTag getAnnotationsList(String path) {
    // Unlike the image lists, annotation lists are wrapped as owned (true).
    return new VecALTag(AlsterDeviceInterface_WrapperJNI.ScanInfo_getAnnotationsList__SWIG_0(swigCPtr, this, path), true);
  }

  /**
   * Overload that passes no path to the native call.
   */
  public VecALTag getAnnotationsList() {
    return new VecALTag(AlsterDeviceInterface_WrapperJNI.ScanInfo_getAnnotationsList__SWIG_1(swigCPtr, this), true);
  }

  public String downloadAnnotation(ALTag pTag) {
    return AlsterDeviceInterface_WrapperJNI.ScanInfo_downloadAnnotation(swigCPtr, this, ALTag.getCPtr(pTag), pTag);
  }

  public void deleteAnnotation(ALTag pTag) {
    AlsterDeviceInterface_WrapperJNI.ScanInfo_deleteAnnotation(swigCPtr, this, ALTag.getCPtr(pTag), pTag);
  }

}
