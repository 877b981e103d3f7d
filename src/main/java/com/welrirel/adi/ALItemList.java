/*
 * Wraps a native list of items, created empty or from either of two source list types, and hands
 * out its entries as a vector of item records.
 */
package com.welrirel.adi;

public class ALItemList {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ALItemList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to a 0 handle, so callers can pass a missing list straight to native
   * calls.
   */
  protected static long getCPtr(ALItemList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALItemList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALItemList() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemList__SWIG_0(), true);
  }

  public ALItemList(SWIGTYPE_p_alcapone__app__ItemList list) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemList__SWIG_1(SWIGTYPE_p_alcapone__app__ItemList.getCPtr(list)), true);
  }

  public ALItemList(SWIGTYPE_p_api__blk__scanlibrary__ItemList list) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALItemList__SWIG_2(SWIGTYPE_p_api__blk__scanlibrary__ItemList.getCPtr(list)), true);
  }

  public VecALItemInfo getItems() {
    // Passing this along with the handle keeps the wrapper reachable during the native call, so
    // its finalizer cannot free the list meanwhile. The returned vector does not own its memory.
    return new VecALItemInfo(AlsterDeviceInterface_WrapperJNI.ALItemList_getItems(swigCPtr, this), false);
  }

}
