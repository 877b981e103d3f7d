/*
 * Adapts a vector of ColorizedWorldPoint values, reached through a long handle, to the
 * java.util.List interface so it can be iterated, indexed and edited from Java. AbstractList
 * supplies iteration, search and sub-lists on top of size, get, set, add and remove. Each of these
 * forwards through a private helper to AlsterDeviceInterface_WrapperJNI. Ownership decides who
 * frees memory: the vector frees its own storage on delete when it owns the handle, and removed or
 * replaced points are handed back as owned wrappers.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecColorizedWorldPoint extends AbstractList<ColorizedWorldPoint> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing handle; with cMemoryOwn false the wrapper only borrows it, and delete will
   * not free it.
   */
  protected VecColorizedWorldPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VecColorizedWorldPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A fallback for when delete was not called; calling delete directly releases the vector at a
   * known time instead of whenever the collector runs.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_VecColorizedWorldPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecColorizedWorldPoint(ColorizedWorldPoint[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ColorizedWorldPoint element : initialElements) {
      add(element);
    }
  }

  public VecColorizedWorldPoint(Iterable<ColorizedWorldPoint> initialElements) {
    this();
    for (ColorizedWorldPoint element : initialElements) {
      add(element);
    }
  }

  public ColorizedWorldPoint get(int index) {
    return doGet(index);
  }

  public ColorizedWorldPoint set(int index, ColorizedWorldPoint e) {
    return doSet(index, e);
  }

  public boolean add(ColorizedWorldPoint e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ColorizedWorldPoint e) {
    modCount++;
    doAdd(index, e);
  }

  public ColorizedWorldPoint remove(int index) {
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

  /**
   * Each public constructor, this one included, marks the new vector as owned, so delete frees it.
   */
  public VecColorizedWorldPoint() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecColorizedWorldPoint__SWIG_0(), true);
  }

  public VecColorizedWorldPoint(VecColorizedWorldPoint other) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecColorizedWorldPoint__SWIG_1(VecColorizedWorldPoint.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_reserve(swigCPtr, this, n);
  }

  /**
   * isEmpty and clear go straight to the wrapper instead of using the AbstractList versions built
   * on size and removeRange.
   */
  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_clear(swigCPtr, this);
  }

  public VecColorizedWorldPoint(int count, ColorizedWorldPoint value) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecColorizedWorldPoint__SWIG_2(count, ColorizedWorldPoint.getCPtr(value), value), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_doSize(swigCPtr, this);
  }

  private void doAdd(ColorizedWorldPoint x) {
    AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_doAdd__SWIG_0(swigCPtr, this, ColorizedWorldPoint.getCPtr(x), x);
  }

  private void doAdd(int index, ColorizedWorldPoint x) {
    AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_doAdd__SWIG_1(swigCPtr, this, index, ColorizedWorldPoint.getCPtr(x), x);
  }

  /**
   * Here and in doSet below, the removed or replaced point comes back owned, so the caller's
   * delete or finalize frees it.
   */
  private ColorizedWorldPoint doRemove(int index) {
    return new ColorizedWorldPoint(AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Wrapped with ownership false, so delete on the returned point does not free it; the vector
   * stays responsible for that memory.
   */
  private ColorizedWorldPoint doGet(int index) {
    return new ColorizedWorldPoint(AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_doGet(swigCPtr, this, index), false);
  }

  private ColorizedWorldPoint doSet(int index, ColorizedWorldPoint val) {
    return new ColorizedWorldPoint(AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_doSet(swigCPtr, this, index, ColorizedWorldPoint.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecColorizedWorldPoint_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
