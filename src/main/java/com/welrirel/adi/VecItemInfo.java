/*
 * Wraps a vector of ItemInfo, reached through a long handle, as a RandomAccess List and forwards
 * each operation to AlsterDeviceInterface_WrapperJNI. It follows the same pattern as the other
 * vector wrappers in the package, with one difference: each element-returning helper checks the
 * handle before wrapping it. Removed or replaced items are owned by the caller. delete, reached
 * directly or through finalize, frees the vector only if it is owned and then zeroes the handle.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecItemInfo extends AbstractList<ItemInfo> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VecItemInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VecItemInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Same release rule as the other vectors: the vector is freed only when owned, the handle is
   * zeroed either way, and all of it runs under the object lock.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_VecItemInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecItemInfo(ItemInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ItemInfo element : initialElements) {
      add(element);
    }
  }

  /**
   * Each element goes through add, so modCount rises once per element and the vector grows as
   * needed.
   */
  public VecItemInfo(Iterable<ItemInfo> initialElements) {
    this();
    for (ItemInfo element : initialElements) {
      add(element);
    }
  }

  public ItemInfo get(int index) {
    return doGet(index);
  }

  public ItemInfo set(int index, ItemInfo e) {
    return doSet(index, e);
  }

  public boolean add(ItemInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ItemInfo e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Returns whatever doRemove gives, which here can be null when the wrapper returns a 0 handle.
   */
  public ItemInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VecItemInfo() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecItemInfo__SWIG_0(), true);
  }

  public VecItemInfo(VecItemInfo other) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecItemInfo__SWIG_1(VecItemInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecItemInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecItemInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecItemInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecItemInfo_clear(swigCPtr, this);
  }

  /**
   * Owned like the other public constructors; a null value is passed as handle 0.
   */
  public VecItemInfo(int count, ItemInfo value) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecItemInfo__SWIG_2(count, ItemInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecItemInfo_doSize(swigCPtr, this);
  }

  private void doAdd(ItemInfo x) {
    AlsterDeviceInterface_WrapperJNI.VecItemInfo_doAdd__SWIG_0(swigCPtr, this, ItemInfo.getCPtr(x), x);
  }

  private void doAdd(int index, ItemInfo x) {
    AlsterDeviceInterface_WrapperJNI.VecItemInfo_doAdd__SWIG_1(swigCPtr, this, index, ItemInfo.getCPtr(x), x);
  }

  private ItemInfo doRemove(int index) {
    // Unlike the other vectors, a 0 handle gives null instead of a wrapper around 0; otherwise the
    // removed item is owned by the caller.
    long cPtr = AlsterDeviceInterface_WrapperJNI.VecItemInfo_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ItemInfo(cPtr, true);
  }

  private ItemInfo doGet(int index) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.VecItemInfo_doGet(swigCPtr, this, index);
    // As with get in the other vectors, the element is wrapped as not owned, so its native memory
    // stays with the vector. A 0 pointer from the native side gives null.
    return (cPtr == 0) ? null : new ItemInfo(cPtr, false);
  }

  private ItemInfo doSet(int index, ItemInfo val) {
    // The replaced item comes back owned, or null for a 0 handle; set leaves modCount unchanged.
    long cPtr = AlsterDeviceInterface_WrapperJNI.VecItemInfo_doSet(swigCPtr, this, index, ItemInfo.getCPtr(val), val);
    return (cPtr == 0) ? null : new ItemInfo(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecItemInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
