/*
 * Opaque capture-stopped handle storing a raw native pointer. It has no delete, the futureUse flag
 * is unused, and null gives 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__CaptureStopped {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__CaptureStopped(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__CaptureStopped() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__CaptureStopped obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
