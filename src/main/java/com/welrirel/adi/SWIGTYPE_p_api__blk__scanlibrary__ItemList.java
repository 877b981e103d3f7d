/*
 * Carries a native pointer as an opaque long; getCPtr returns it and maps null to 0, and nothing
 * here frees the object it points to.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_api__blk__scanlibrary__ItemList {
  private transient long swigCPtr;

  protected SWIGTYPE_p_api__blk__scanlibrary__ItemList(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_api__blk__scanlibrary__ItemList() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_api__blk__scanlibrary__ItemList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
