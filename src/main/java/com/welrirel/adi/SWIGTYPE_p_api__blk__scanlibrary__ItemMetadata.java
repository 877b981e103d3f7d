/*
 * Keeps a native pointer in a long that Java never dereferences; getCPtr returns it, or 0 when
 * passed a null wrapper.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_api__blk__scanlibrary__ItemMetadata {
  private transient long swigCPtr;

  protected SWIGTYPE_p_api__blk__scanlibrary__ItemMetadata(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_api__blk__scanlibrary__ItemMetadata() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_api__blk__scanlibrary__ItemMetadata obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
