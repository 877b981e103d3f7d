/*
 * Holds a native pointer in a long that Java code never reads through; getCPtr returns that value,
 * or 0 for a null argument.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_api__blk__CalibrationInfoResponse {
  private transient long swigCPtr;

  protected SWIGTYPE_p_api__blk__CalibrationInfoResponse(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_api__blk__CalibrationInfoResponse() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_api__blk__CalibrationInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
