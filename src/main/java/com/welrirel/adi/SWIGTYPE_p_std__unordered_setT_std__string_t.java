/*
 * Holds a native address as an opaque value for passing to wrapper calls. getCPtr returns 0 for a
 * null holder.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_std__unordered_setT_std__string_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__unordered_setT_std__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Starts with address 0.
   */
  protected SWIGTYPE_p_std__unordered_setT_std__string_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__unordered_setT_std__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
