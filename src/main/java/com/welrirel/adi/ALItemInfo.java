/*
 * Wraps a native item record, created empty or copied from either of two source item types, and
 * reads its path, size, timestamps and metadata. Timestamps come back as non-owning wrappers while
 * metadata comes back owned, so only the metadata wrapper frees its native object.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class ALItemInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ALItemInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALItemInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both free the handle; after the first call the handle is 0
   * and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALItemInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALItemInfo() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemInfo__SWIG_0(), true);
  }

  public ALItemInfo(SWIGTYPE_p_alcapone__app__ItemInfo info) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemInfo__SWIG_1(SWIGTYPE_p_alcapone__app__ItemInfo.getCPtr(info)), true);
  }

  public ALItemInfo(SWIGTYPE_p_api__blk__scanlibrary__ItemInfo info) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemInfo__SWIG_2(SWIGTYPE_p_api__blk__scanlibrary__ItemInfo.getCPtr(info)), true);
  }

  public String getPath() {
    return AlsterDeviceInterface_WrapperJNI.ALItemInfo_getPath(swigCPtr, this);
  }

  public BigInteger getSize() {
    // The size comes back as a BigInteger, so values beyond the range of long are not cut off.
    return AlsterDeviceInterface_WrapperJNI.ALItemInfo_getSize(swigCPtr, this);
  }

  public ALTimeStamp getCreatedTime() {
    return new ALTimeStamp(AlsterDeviceInterface_WrapperJNI.ALItemInfo_getCreatedTime(swigCPtr, this), false);
  }

  public ALTimeStamp modifiedTime() {
    return new ALTimeStamp(AlsterDeviceInterface_WrapperJNI.ALItemInfo_modifiedTime(swigCPtr, this), false);
  }

  public ALItemMetadata getMetadata() {
    return new ALItemMetadata(AlsterDeviceInterface_WrapperJNI.ALItemInfo_getMetadata(swigCPtr, this), true);
  }

}
