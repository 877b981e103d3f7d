/*
 * Exposes a list of ALTag kept outside the Java heap, reached through the swigCPtr handle, as a
 * RandomAccess AbstractList. Every method forwards to AlsterDeviceInterface_WrapperJNI, passing
 * the handle first. get, set and remove wrap returned handles in new ALTag objects, and only set
 * and remove give the caller ownership. Construction obtains the handle, the List methods work on
 * it, and delete frees it if owned and zeroes it.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecALTag extends AbstractList<ALTag> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected VecALTag(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VecALTag obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_VecALTag(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecALTag(ALTag[] initialElements) {
    this();
    // Reserving the array length first lets the adds below fill the vector without repeated
    // growth; the Iterable constructor cannot do this because it has no size up front.
    reserve(initialElements.length);

    for (ALTag element : initialElements) {
      add(element);
    }
  }

  public VecALTag(Iterable<ALTag> initialElements) {
    this();
    for (ALTag element : initialElements) {
      add(element);
    }
  }

  public ALTag get(int index) {
    return doGet(index);
  }

  public ALTag set(int index, ALTag e) {
    return doSet(index, e);
  }

  public boolean add(ALTag e) {
    // Bumping modCount before the change makes an iterator opened earlier fail fast with
    // ConcurrentModificationException; set leaves it alone because replacing an element is not a
    // structural change.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ALTag e) {
    modCount++;
    doAdd(index, e);
  }

  public ALTag remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Reached through subList(from, to).clear(); for example, subList(1, 3).clear() calls
   * removeRange(1, 3) and drops the elements at 1 and 2.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VecALTag() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecALTag__SWIG_0(), true);
  }

  public VecALTag(VecALTag other) {
    // Passing other along with its handle keeps that object reachable for the call, so its
    // finalizer cannot free the source vector while it is being copied.
    this(AlsterDeviceInterface_WrapperJNI.new_VecALTag__SWIG_1(VecALTag.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecALTag_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecALTag_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecALTag_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecALTag_clear(swigCPtr, this);
  }

  public VecALTag(int count, ALTag value) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecALTag__SWIG_2(count, ALTag.getCPtr(value), value), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecALTag_doSize(swigCPtr, this);
  }

  private void doAdd(ALTag x) {
    AlsterDeviceInterface_WrapperJNI.VecALTag_doAdd__SWIG_0(swigCPtr, this, ALTag.getCPtr(x), x);
  }

  private void doAdd(int index, ALTag x) {
    AlsterDeviceInterface_WrapperJNI.VecALTag_doAdd__SWIG_1(swigCPtr, this, index, ALTag.getCPtr(x), x);
  }

  private ALTag doRemove(int index) {
    return new ALTag(AlsterDeviceInterface_WrapperJNI.VecALTag_doRemove(swigCPtr, this, index), true);
  }

  private ALTag doGet(int index) {
    return new ALTag(AlsterDeviceInterface_WrapperJNI.VecALTag_doGet(swigCPtr, this, index), false);
  }

  private ALTag doSet(int index, ALTag val) {
    return new ALTag(AlsterDeviceInterface_WrapperJNI.VecALTag_doSet(swigCPtr, this, index, ALTag.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecALTag_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
