/*
 * Wraps a native pointer as a long; the two-argument constructor ignores its futureUse flag, and
 * getCPtr maps null to 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_api__blk__CaptureStatusResponse {
  private transient long swigCPtr;

  protected SWIGTYPE_p_api__blk__CaptureStatusResponse(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_api__blk__CaptureStatusResponse() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_api__blk__CaptureStatusResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
