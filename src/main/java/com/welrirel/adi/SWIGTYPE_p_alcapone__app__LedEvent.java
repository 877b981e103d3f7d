/*
 * Opaque LED-event handle holding a raw native pointer with no ownership. The futureUse flag is
 * ignored, and getCPtr gives 0 for null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__LedEvent {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__LedEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__LedEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__LedEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
