/*
 * Wraps a native timestamp that is either built with defaults or converted from a native protobuf
 * Timestamp, and reads it back as a long count of seconds through getTimeInSeconds.
 */
package com.welrirel.adi;

public class ALTimeStamp {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALTimeStamp(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(ALTimeStamp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the memory only when this wrapper owns the pointer, then zeroes the pointer so a second
   * call or later finalization does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALTimeStamp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALTimeStamp() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALTimeStamp__SWIG_0(), true);
  }

  public ALTimeStamp(SWIGTYPE_p_google__protobuf__Timestamp other) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALTimeStamp__SWIG_1(SWIGTYPE_p_google__protobuf__Timestamp.getCPtr(other)), true);
  }

  public long getTimeInSeconds() {
    return AlsterDeviceInterface_WrapperJNI.ALTimeStamp_getTimeInSeconds(swigCPtr, this);
  }

}
