/*
 * Stores a native pointer as a bare long with no members on it; getCPtr returns it, and 0 for
 * null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_myVR__RendererInfo {
  private transient long swigCPtr;

  protected SWIGTYPE_p_myVR__RendererInfo(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_myVR__RendererInfo() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_myVR__RendererInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
