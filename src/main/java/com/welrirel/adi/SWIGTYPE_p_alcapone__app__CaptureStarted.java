/*
 * Opaque capture-started handle wrapping a native pointer without owning it. Nothing frees the
 * pointer, and a null handle converts to 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__CaptureStarted {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__CaptureStarted(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__CaptureStarted() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__CaptureStarted obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
