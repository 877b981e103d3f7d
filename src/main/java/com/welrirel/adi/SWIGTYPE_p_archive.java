/*
 * Opaque native pointer stored as a long, with no other members; getCPtr returns it, or 0 for
 * null.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_archive {
  private transient long swigCPtr;

  protected SWIGTYPE_p_archive(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_archive() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_archive obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
