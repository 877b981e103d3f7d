/*
 * Carries a native pointer as a bare long, with nothing to read through it; getCPtr returns that
 * long, and 0 for null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__SignalStrength {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__SignalStrength(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__SignalStrength() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__SignalStrength obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
