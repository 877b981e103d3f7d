/*
 * Holds a native version object, either parsed from a string or copied from another version, and
 * reports through isValid whether it is usable; it uses the same owned-pointer and delete scheme
 * as the other wrappers here.
 */
package com.welrirel.adi;

public class ALVersion {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALVersion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALVersion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALVersion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALVersion(String versionString) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALVersion__SWIG_0(versionString), true);
  }

  /**
   * A null other passes pointer 0 to the copy call.
   */
  public ALVersion(ALVersion other) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALVersion__SWIG_1(ALVersion.getCPtr(other), other), true);
  }

  public boolean isValid() {
    return AlsterDeviceInterface_WrapperJNI.ALVersion_isValid(swigCPtr, this);
  }

}
