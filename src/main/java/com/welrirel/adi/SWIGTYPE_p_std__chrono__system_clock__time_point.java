/*
 * Keeps a native pointer as a long that this class never reads through; getCPtr returns it, or 0
 * when its argument is null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_std__chrono__system_clock__time_point {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__chrono__system_clock__time_point(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__chrono__system_clock__time_point() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__chrono__system_clock__time_point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
