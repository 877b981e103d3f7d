/*
 * Wraps one native pointer as an opaque long; getCPtr gives the stored long back, and 0 when the
 * wrapper is null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_api__blk__SoftwareInfoResponse {
  private transient long swigCPtr;

  protected SWIGTYPE_p_api__blk__SoftwareInfoResponse(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_api__blk__SoftwareInfoResponse() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_api__blk__SoftwareInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
