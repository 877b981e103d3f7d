/*
 * Wraps a native pointer as a long with no accessors; getCPtr returns the value, and a null
 * wrapper gives 0.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_google__protobuf__Timestamp {
  private transient long swigCPtr;

  protected SWIGTYPE_p_google__protobuf__Timestamp(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_google__protobuf__Timestamp() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_google__protobuf__Timestamp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
