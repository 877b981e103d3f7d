/*
 * Wraps a native API-version object built from a version string and forwards the capability checks
 * (legacy, partial and full blk API support, validity) to it. Both get and getBLK_API_BASE_VERSION
 * hand back ALVersion wrappers that do not own their native objects.
 */
package com.welrirel.adi;

public class AlcaponeAPIVersion {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AlcaponeAPIVersion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AlcaponeAPIVersion obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_AlcaponeAPIVersion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AlcaponeAPIVersion(String apiVersion) {
    this(AlsterDeviceInterface_WrapperJNI.new_AlcaponeAPIVersion(apiVersion), true);
  }

  public boolean isLegacyAPI() {
    return AlsterDeviceInterface_WrapperJNI.AlcaponeAPIVersion_isLegacyAPI(swigCPtr, this);
  }

  public boolean supportsPartialBlkAPIs() {
    return AlsterDeviceInterface_WrapperJNI.AlcaponeAPIVersion_supportsPartialBlkAPIs(swigCPtr, this);
  }

  public boolean supportsAllBlkAPIs() {
    return AlsterDeviceInterface_WrapperJNI.AlcaponeAPIVersion_supportsAllBlkAPIs(swigCPtr, this);
  }

  /**
   * The owner flag is false, so deleting or finalizing the result never frees the native version;
   * it only zeroes the wrapper's pointer.
   */
  public ALVersion get() {
    return new ALVersion(AlsterDeviceInterface_WrapperJNI.AlcaponeAPIVersion_get(swigCPtr, this), false);
  }

  public boolean isValid() {
    return AlsterDeviceInterface_WrapperJNI.AlcaponeAPIVersion_isValid(swigCPtr, this);
  }

  /**
   * Static: returns null when the native side yields pointer 0, and otherwise a non-owning
   * wrapper.
   */
  public static ALVersion getBLK_API_BASE_VERSION() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.AlcaponeAPIVersion_BLK_API_BASE_VERSION_get();
    return (cPtr == 0) ? null : new ALVersion(cPtr, false);
  }

}
