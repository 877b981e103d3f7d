/*
 * Presents a native vector of ALFeatureType values as a java.util List with random access, so
 * standard list code can read and change it while the elements stay in native memory. The public
 * add and remove methods raise modCount and then call a private do-method, and every do-method
 * passes enum values as their integer swigValue and turns returned integers back with swigToEnum.
 * Constructors can start empty, copy another vector, fill count copies of one value, or append
 * from an array or an Iterable.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecALFeatureType extends AbstractList<ALFeatureType> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VecALFeatureType(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VecALFeatureType obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_VecALFeatureType(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The array form reserves space for its length first and then appends each element in order; an
   * empty array yields an empty vector, and a null array throws NullPointerException at length.
   */
  public VecALFeatureType(ALFeatureType[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ALFeatureType element : initialElements) {
      add(element);
    }
  }

  /**
   * The Iterable form cannot know the count ahead of time, so it only appends.
   */
  public VecALFeatureType(Iterable<ALFeatureType> initialElements) {
    this();
    for (ALFeatureType element : initialElements) {
      add(element);
    }
  }

  public ALFeatureType get(int index) {
    return doGet(index);
  }

  public ALFeatureType set(int index, ALFeatureType e) {
    return doSet(index, e);
  }

  /**
   * Raising modCount lets iterators from AbstractList fail fast when the list is changed during
   * iteration; set does not raise it because the size stays the same.
   */
  public boolean add(ALFeatureType e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ALFeatureType e) {
    modCount++;
    doAdd(index, e);
  }

  public ALFeatureType remove(int index) {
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

  public VecALFeatureType() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecALFeatureType__SWIG_0(), true);
  }

  public VecALFeatureType(VecALFeatureType other) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecALFeatureType__SWIG_1(VecALFeatureType.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecALFeatureType_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecALFeatureType_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecALFeatureType_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecALFeatureType_clear(swigCPtr, this);
  }

  public VecALFeatureType(int count, ALFeatureType value) {
    // A null value throws NullPointerException at swigValue before any native call is made.
    this(AlsterDeviceInterface_WrapperJNI.new_VecALFeatureType__SWIG_2(count, value.swigValue()), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecALFeatureType_doSize(swigCPtr, this);
  }

  private void doAdd(ALFeatureType e) {
    AlsterDeviceInterface_WrapperJNI.VecALFeatureType_doAdd__SWIG_0(swigCPtr, this, e.swigValue());
  }

  private void doAdd(int index, ALFeatureType e) {
    AlsterDeviceInterface_WrapperJNI.VecALFeatureType_doAdd__SWIG_1(swigCPtr, this, index, e.swigValue());
  }

  private ALFeatureType doRemove(int index) {
    return ALFeatureType.swigToEnum(AlsterDeviceInterface_WrapperJNI.VecALFeatureType_doRemove(swigCPtr, this, index));
  }

  private ALFeatureType doGet(int index) {
    return ALFeatureType.swigToEnum(AlsterDeviceInterface_WrapperJNI.VecALFeatureType_doGet(swigCPtr, this, index));
  }

  private ALFeatureType doSet(int index, ALFeatureType e) {
    return ALFeatureType.swigToEnum(AlsterDeviceInterface_WrapperJNI.VecALFeatureType_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecALFeatureType_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
