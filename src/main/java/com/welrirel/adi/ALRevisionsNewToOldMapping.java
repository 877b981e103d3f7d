/*
 * Wraps a native mapping object whose static accessor exposes new-to-old key pairs as a MapStrStr.
 * An instance holds a native pointer that delete() frees once, and only when the instance owns it,
 * then zeroes.
 */
package com.welrirel.adi;

public class ALRevisionsNewToOldMapping {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALRevisionsNewToOldMapping(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(ALRevisionsNewToOldMapping obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALRevisionsNewToOldMapping(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Static, so no instance is needed, and the map wrapper is built with ownership set to false.
   */
  public static MapStrStr getNewToOldKeysMapping() {
    return new MapStrStr(AlsterDeviceInterface_WrapperJNI.ALRevisionsNewToOldMapping_getNewToOldKeysMapping(), false);
  }

  public ALRevisionsNewToOldMapping() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALRevisionsNewToOldMapping(), true);
  }

}
