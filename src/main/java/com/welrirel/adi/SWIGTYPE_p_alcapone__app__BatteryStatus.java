/*
 * Opaque battery-status handle holding a raw native pointer. The futureUse flag is ignored,
 * nothing here frees the pointer, and null maps to 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__BatteryStatus {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__BatteryStatus(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__BatteryStatus() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__BatteryStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
