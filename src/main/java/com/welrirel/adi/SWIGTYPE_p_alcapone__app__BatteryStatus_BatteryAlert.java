/*
 * Opaque handle for a native battery alert pointer. It carries no ownership or free method, and
 * getCPtr returns 0 for a null handle.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__BatteryStatus_BatteryAlert {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__BatteryStatus_BatteryAlert(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__BatteryStatus_BatteryAlert() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__BatteryStatus_BatteryAlert obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
