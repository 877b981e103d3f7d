/*
 * Opaque image-captured handle that just stores a native pointer. The futureUse flag is ignored,
 * and a null handle yields pointer 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__app__ImageCaptured {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__app__ImageCaptured(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__app__ImageCaptured() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__app__ImageCaptured obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
