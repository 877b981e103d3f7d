/*
 * Holds a native object built from a message string. No accessors are exposed, and the class does
 * not extend Throwable, so it cannot be thrown from Java.
 */
package com.welrirel.adi;

public class fail_fast {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected fail_fast(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(fail_fast obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_fail_fast(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public fail_fast(String _what) {
    // The message is passed as a Java String, and the new object owns its native copy.
    this(AlsterDeviceInterface_WrapperJNI.new_fail_fast(_what), true);
  }

}
