/*
 * Holds a native address that is never released from Java. getCPtr returns it, or 0 for a null
 * holder.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_std__thread {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__thread(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__thread() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__thread obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
