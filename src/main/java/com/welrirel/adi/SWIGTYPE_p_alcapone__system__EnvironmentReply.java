/*
 * Stores a native pointer as a long and exposes nothing else; getCPtr reads it back, treating a
 * null wrapper as address 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__system__EnvironmentReply {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__system__EnvironmentReply(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__system__EnvironmentReply() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__system__EnvironmentReply obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
