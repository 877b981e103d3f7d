/*
 * Carries a native address as an opaque handle. getCPtr yields that address, or 0 when handed
 * null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_std__string_view {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__string_view(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * The protected no-arg form leaves the address at 0.
   */
  protected SWIGTYPE_p_std__string_view() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__string_view obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
