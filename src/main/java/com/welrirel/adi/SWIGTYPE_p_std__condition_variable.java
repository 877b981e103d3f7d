/*
 * Opaque native pointer in a transient long; getCPtr returns it, and both a null wrapper and the
 * default constructor give 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_std__condition_variable {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__condition_variable(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__condition_variable() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__condition_variable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
