/*
 * Wraps a native metadata record for an item and exposes its properties as a string map in two
 * ways. properties always wraps the returned handle, while mutable_properties yields null for a 0
 * handle.
 */
package com.welrirel.adi;

public class ALItemMetadata {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ALItemMetadata(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALItemMetadata obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALItemMetadata(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALItemMetadata() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemMetadata__SWIG_0(), true);
  }

  public ALItemMetadata(SWIGTYPE_p_alcapone__app__ItemMetadata meta) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemMetadata__SWIG_1(SWIGTYPE_p_alcapone__app__ItemMetadata.getCPtr(meta)), true);
  }

  public ALItemMetadata(SWIGTYPE_p_api__blk__scanlibrary__ItemMetadata meta) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemMetadata__SWIG_2(SWIGTYPE_p_api__blk__scanlibrary__ItemMetadata.getCPtr(meta)), true);
  }

  public MapStrStr properties() {
    // Always wrapped, even when the handle is 0, and the result never frees the native map.
    return new MapStrStr(AlsterDeviceInterface_WrapperJNI.ALItemMetadata_properties(swigCPtr, this), false);
  }

  public MapStrStr mutable_properties() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.ALItemMetadata_mutable_properties(swigCPtr, this);
    // A 0 handle means no map came back, so callers must check this result for null.
    return (cPtr == 0) ? null : new MapStrStr(cPtr, false);
  }

}
