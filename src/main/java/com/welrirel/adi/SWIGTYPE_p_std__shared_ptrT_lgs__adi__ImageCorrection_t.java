/*
 * Holds one native address as an opaque handle. getCPtr returns that address for JNI calls, or 0
 * when given null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_std__shared_ptrT_lgs__adi__ImageCorrection_t {
  private transient long swigCPtr;

  /**
   * futureUse is ignored, and the address is stored as given with no ownership flag, so no native
   * release is ever made from here.
   */
  protected SWIGTYPE_p_std__shared_ptrT_lgs__adi__ImageCorrection_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__shared_ptrT_lgs__adi__ImageCorrection_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lgs__adi__ImageCorrection_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
