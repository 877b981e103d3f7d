/*
 * Presents a vector held behind a long handle as a java.util.List of ALItemInfo. Every read and
 * write is a static call on AlsterDeviceInterface_WrapperJNI that receives the handle and this
 * object. Public List methods bump modCount where AbstractList expects a structural change, then
 * hand off to private do* helpers, which also pass each element's handle from ALItemInfo.getCPtr.
 * Results come back as new ALItemInfo wrappers: borrowed for get, owned for remove and set. The
 * handle and the ownership flag are the only state, and delete, called directly or from finalize,
 * releases the handle once and leaves it 0.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecALItemInfo extends AbstractList<ALItemInfo> implements RandomAccess {
  /**
   * When true, delete frees the native vector; the public constructors set it, while the protected
   * constructor takes it from the caller.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VecALItemInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, so the wrapper calls below can pass a missing argument as a zero handle.
   */
  protected static long getCPtr(VecALItemInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to call twice: the flag is cleared before the free and the handle is
   * zeroed after, so a second call, or finalize after an explicit call, skips both steps. A
   * borrowed handle is zeroed without being freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_VecALItemInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecALItemInfo(ALItemInfo[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ALItemInfo element : initialElements) {
      add(element);
    }
  }

  public VecALItemInfo(Iterable<ALItemInfo> initialElements) {
    this();
    for (ALItemInfo element : initialElements) {
      add(element);
    }
  }

  public ALItemInfo get(int index) {
    return doGet(index);
  }

  public ALItemInfo set(int index, ALItemInfo e) {
    return doSet(index, e);
  }

  public boolean add(ALItemInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ALItemInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public ALItemInfo remove(int index) {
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

  public VecALItemInfo() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecALItemInfo__SWIG_0(), true);
  }

  public VecALItemInfo(VecALItemInfo other) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecALItemInfo__SWIG_1(VecALItemInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecALItemInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecALItemInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecALItemInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecALItemInfo_clear(swigCPtr, this);
  }

  public VecALItemInfo(int count, ALItemInfo value) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecALItemInfo__SWIG_2(count, ALItemInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecALItemInfo_doSize(swigCPtr, this);
  }

  private void doAdd(ALItemInfo x) {
    AlsterDeviceInterface_WrapperJNI.VecALItemInfo_doAdd__SWIG_0(swigCPtr, this, ALItemInfo.getCPtr(x), x);
  }

  private void doAdd(int index, ALItemInfo x) {
    AlsterDeviceInterface_WrapperJNI.VecALItemInfo_doAdd__SWIG_1(swigCPtr, this, index, ALItemInfo.getCPtr(x), x);
  }

  private ALItemInfo doRemove(int index) {
    return new ALItemInfo(AlsterDeviceInterface_WrapperJNI.VecALItemInfo_doRemove(swigCPtr, this, index), true);
  }

  private ALItemInfo doGet(int index) {
    return new ALItemInfo(AlsterDeviceInterface_WrapperJNI.VecALItemInfo_doGet(swigCPtr, this, index), false);
  }

  private ALItemInfo doSet(int index, ALItemInfo val) {
    return new ALItemInfo(AlsterDeviceInterface_WrapperJNI.VecALItemInfo_doSet(swigCPtr, this, index, ALItemInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecALItemInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
