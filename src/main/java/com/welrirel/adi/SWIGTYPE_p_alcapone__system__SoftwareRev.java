/*
 * Holds a native pointer as a plain long; getCPtr lets package code pass it on, returning 0 for a
 * null wrapper.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__system__SoftwareRev {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__system__SoftwareRev(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__system__SoftwareRev() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__system__SoftwareRev obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
