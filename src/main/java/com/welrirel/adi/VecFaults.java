/*
 * Gives Java code a List view of ALFaultReport entries stored in a vector reached through a long
 * handle. Size, element access and edits all go through AlsterDeviceInterface_WrapperJNI. The Java
 * object keeps no copy of the elements, only the handle and whether it owns it. Mutating calls
 * raise modCount first so AbstractList iterators can detect changes, and delete frees an owned
 * handle at most once.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecFaults extends AbstractList<ALFaultReport> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  /**
   * Handle to the native vector, passed first to every wrapper call; delete sets it to 0.
   */
  private transient long swigCPtr;

  protected VecFaults(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VecFaults obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_VecFaults(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecFaults(ALFaultReport[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ALFaultReport element : initialElements) {
      add(element);
    }
  }

  public VecFaults(Iterable<ALFaultReport> initialElements) {
    this();
    for (ALFaultReport element : initialElements) {
      add(element);
    }
  }

  /**
   * Each call builds a fresh ALFaultReport wrapper, so two calls for the same index give different
   * Java objects even though both borrow the same element.
   */
  public ALFaultReport get(int index) {
    return doGet(index);
  }

  public ALFaultReport set(int index, ALFaultReport e) {
    return doSet(index, e);
  }

  public boolean add(ALFaultReport e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Counts as a structural change like add(e) and remove, so modCount rises by one per call.
   */
  public void add(int index, ALFaultReport e) {
    modCount++;
    doAdd(index, e);
  }

  public ALFaultReport remove(int index) {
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

  public VecFaults() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecFaults__SWIG_0(), true);
  }

  public VecFaults(VecFaults other) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecFaults__SWIG_1(VecFaults.getCPtr(other), other), true);
  }

  /**
   * Returns the reserved room as a long, separate from size, which is the int count that
   * AbstractList iteration relies on.
   */
  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecFaults_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecFaults_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecFaults_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecFaults_clear(swigCPtr, this);
  }

  /**
   * The value handle is read through ALFaultReport.getCPtr, so a null value reaches the wrapper as
   * 0.
   */
  public VecFaults(int count, ALFaultReport value) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecFaults__SWIG_2(count, ALFaultReport.getCPtr(value), value), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecFaults_doSize(swigCPtr, this);
  }

  private void doAdd(ALFaultReport x) {
    AlsterDeviceInterface_WrapperJNI.VecFaults_doAdd__SWIG_0(swigCPtr, this, ALFaultReport.getCPtr(x), x);
  }

  private void doAdd(int index, ALFaultReport x) {
    AlsterDeviceInterface_WrapperJNI.VecFaults_doAdd__SWIG_1(swigCPtr, this, index, ALFaultReport.getCPtr(x), x);
  }

  private ALFaultReport doRemove(int index) {
    return new ALFaultReport(AlsterDeviceInterface_WrapperJNI.VecFaults_doRemove(swigCPtr, this, index), true);
  }

  private ALFaultReport doGet(int index) {
    return new ALFaultReport(AlsterDeviceInterface_WrapperJNI.VecFaults_doGet(swigCPtr, this, index), false);
  }

  private ALFaultReport doSet(int index, ALFaultReport val) {
    return new ALFaultReport(AlsterDeviceInterface_WrapperJNI.VecFaults_doSet(swigCPtr, this, index, ALFaultReport.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecFaults_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
