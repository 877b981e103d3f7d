/*
 * Opaque handle keeping a native pointer in a long; getCPtr reads it back, yielding 0 for null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_lgs__adi__ScanId {
  private transient long swigCPtr;

  protected SWIGTYPE_p_lgs__adi__ScanId(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_lgs__adi__ScanId() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_lgs__adi__ScanId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
