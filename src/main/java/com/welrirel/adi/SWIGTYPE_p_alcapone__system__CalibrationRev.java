/*
 * Opaque wrapper around a native pointer held as a long; the no-argument constructor stores 0, and
 * getCPtr returns 0 for null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__system__CalibrationRev {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__system__CalibrationRev(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__system__CalibrationRev() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__system__CalibrationRev obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
