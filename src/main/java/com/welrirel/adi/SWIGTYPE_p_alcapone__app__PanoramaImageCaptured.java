/*
 * Opaque handle: keeps a native pointer as a long with no accessors, and getCPtr passes it back to
 * package code, giving 0 for a null handle.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__PanoramaImageCaptured {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__PanoramaImageCaptured(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__PanoramaImageCaptured() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__PanoramaImageCaptured obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
