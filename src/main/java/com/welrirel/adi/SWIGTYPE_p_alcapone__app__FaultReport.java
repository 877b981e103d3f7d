/*
 * Opaque fault-report handle holding a native pointer with no ownership. The no-argument
 * constructor sets 0, and null maps to 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__FaultReport {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__FaultReport(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__FaultReport() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__FaultReport obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
