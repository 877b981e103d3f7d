/*
 * Holds a native pointer as a long without accessors; only subclasses and package code can build
 * one or read it through getCPtr.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_api__blk__scanlibrary__ItemInfo {
  private transient long swigCPtr;

  protected SWIGTYPE_p_api__blk__scanlibrary__ItemInfo(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_api__blk__scanlibrary__ItemInfo() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_api__blk__scanlibrary__ItemInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
