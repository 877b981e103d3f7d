/*
 * Opaque handle that only stores a native AppStatus pointer. It has no ownership and no delete,
 * and getCPtr maps null to 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__AppStatus {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__AppStatus(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__AppStatus() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__AppStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
