/*
 * Keeps a native pointer in a long that only getCPtr reads; a null wrapper and a default-built one
 * both yield 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_api__blk__ManufactureInfoResponse {
  private transient long swigCPtr;

  protected SWIGTYPE_p_api__blk__ManufactureInfoResponse(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_api__blk__ManufactureInfoResponse() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_api__blk__ManufactureInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
