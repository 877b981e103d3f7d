/*
 * Holds the native address of a joiner object built from a native thread and condition variable,
 * and frees it through the JNI class when deleted or finalized.
 */
package com.welrirel.adi;

public class ThreadJoiner {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ThreadJoiner(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ThreadJoiner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Objects wrapped with cMemoryOwn false are never freed here; only the pointer is dropped.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ThreadJoiner(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ThreadJoiner(SWIGTYPE_p_std__thread t, SWIGTYPE_p_std__condition_variable cv) {
    this(AlsterDeviceInterface_WrapperJNI.new_ThreadJoiner(SWIGTYPE_p_std__thread.getCPtr(t), SWIGTYPE_p_std__condition_variable.getCPtr(cv)), true);
  }

}
