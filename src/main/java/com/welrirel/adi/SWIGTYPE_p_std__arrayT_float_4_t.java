/*
 * Holds a native pointer as an opaque long and nothing more; getCPtr hands it back, returning 0
 * when the wrapper is null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_std__arrayT_float_4_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__arrayT_float_4_t(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__arrayT_float_4_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__arrayT_float_4_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
