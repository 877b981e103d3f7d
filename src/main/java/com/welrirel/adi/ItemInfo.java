/*
 * Wraps a native item handle for Java: each accessor forwards swigCPtr and this to a matching
 * AlsterDeviceInterface_WrapperJNI call and wraps any returned handle in a Java object. Ownership
 * is tracked twice: swigCMemOwnDerived covers this class's handle, and the IAcceptor base covers
 * the upcast handle. delete() releases this class's handle first and then calls the base delete().
 * Once deleted, swigCPtr is 0, so any later accessor call passes 0 to the native side.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class ItemInfo extends IAcceptor {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ItemInfo(long cPtr, boolean cMemoryOwn) {
    // The base class receives the handle converted by ItemInfo_SWIGSmartPtrUpcast and is always
    // told it owns it, while ownership of cPtr itself is recorded separately in
    // swigCMemOwnDerived.
    super(AlsterDeviceInterface_WrapperJNI.ItemInfo_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ItemInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwnDerived) {
        // The flag is cleared before the native delete and the handle is zeroed afterwards, so a
        // second delete() or the finalizer cannot release the same handle twice.
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_ItemInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getPath() {
    return AlsterDeviceInterface_WrapperJNI.ItemInfo_getPath(swigCPtr, this);
  }

  public BigInteger getSize() {
    return AlsterDeviceInterface_WrapperJNI.ItemInfo_getSize(swigCPtr, this);
  }

  public ALTimeStamp getCreatedTime() {
    // Passing false means deleting this ALTimeStamp never frees the returned handle, whereas the
    // getMetadata results below are built with true and are freed by their own delete().
    return new ALTimeStamp(AlsterDeviceInterface_WrapperJNI.ItemInfo_getCreatedTime(swigCPtr, this), false);
  }

  public ALTimeStamp modifiedTime() {
    return new ALTimeStamp(AlsterDeviceInterface_WrapperJNI.ItemInfo_modifiedTime(swigCPtr, this), false);
  }

  public ALItemMetadata getMetadata(boolean onlyCustomMetadata) {
    return new ALItemMetadata(AlsterDeviceInterface_WrapperJNI.ItemInfo_getMetadata__SWIG_0(swigCPtr, this, onlyCustomMetadata), true);
  }

  public ALItemMetadata getMetadata() {
    return new ALItemMetadata(AlsterDeviceInterface_WrapperJNI.ItemInfo_getMetadata__SWIG_1(swigCPtr, this), true);
  }

  public boolean isDirty() {
    return AlsterDeviceInterface_WrapperJNI.ItemInfo_isDirty(swigCPtr, this);
  }

  public void Synchronize() {
    AlsterDeviceInterface_WrapperJNI.ItemInfo_Synchronize(swigCPtr, this);
  }

  public boolean updateMetaData(String key, String value) {
    return AlsterDeviceInterface_WrapperJNI.ItemInfo_updateMetaData(swigCPtr, this, key, value);
  }

  public boolean deleteMetaData(VecString keys) {
    return AlsterDeviceInterface_WrapperJNI.ItemInfo_deleteMetaData(swigCPtr, this, VecString.getCPtr(keys), keys);
  }

  public void accept(IVisitor it) {
    AlsterDeviceInterface_WrapperJNI.ItemInfo_accept(swigCPtr, this, IVisitor.getCPtr(it), it);
  }

}
