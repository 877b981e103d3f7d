/*
 * Keeps a native pointer as an opaque long with no members to read it; getCPtr returns it, and a
 * null wrapper gives 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__system__SystemRevisionReply {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__system__SystemRevisionReply(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__system__SystemRevisionReply() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__system__SystemRevisionReply obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
