/*
 * Holds a native pointer as an opaque long; getCPtr returns it, or 0 for a null handle.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_grpc__Status {
  private transient long swigCPtr;

  protected SWIGTYPE_p_grpc__Status(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_grpc__Status() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_grpc__Status obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
