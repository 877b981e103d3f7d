/*
 * Java face of a wrapper-layer object reached through the handle swigCPtr: every call passes the
 * handle and this to AlsterDeviceInterface_WrapperJNI, and delete, called directly or from
 * finalize, frees the object once, and only when it is owned.
 */
package com.welrirel.adi;

public class IALFeaturesListAccessor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IALFeaturesListAccessor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IALFeaturesListAccessor obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_IALFeaturesListAccessor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecALFeatureType get() {
    // Both this result and the version are wrapped with ownership false, marking their handles as
    // borrowed from this accessor.
    return new VecALFeatureType(AlsterDeviceInterface_WrapperJNI.IALFeaturesListAccessor_get(swigCPtr, this), false);
  }

  public ALVersion version() {
    return new ALVersion(AlsterDeviceInterface_WrapperJNI.IALFeaturesListAccessor_version(swigCPtr, this), false);
  }

}
