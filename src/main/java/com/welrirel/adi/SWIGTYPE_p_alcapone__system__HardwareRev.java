/*
 * Passes a native pointer around Java as an opaque long; getCPtr returns the stored value, or 0
 * when given null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__system__HardwareRev {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__system__HardwareRev(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__system__HardwareRev() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__system__HardwareRev obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
