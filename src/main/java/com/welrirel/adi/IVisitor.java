/*
 * Visitor wrapper whose visit forwards an ItemInfo by handle and object; it has only a protected
 * constructor, so instances come from a subclass or from within the package.
 */
package com.welrirel.adi;

public class IVisitor {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_IVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null item is sent as handle 0.
   */
  public void visit(ItemInfo item) {
    AlsterDeviceInterface_WrapperJNI.IVisitor_visit(swigCPtr, this, ItemInfo.getCPtr(item), item);
  }

}
