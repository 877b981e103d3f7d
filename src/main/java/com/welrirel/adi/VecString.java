/*
 * Wraps a native vector of strings as a Java random-access List, delegating every read and change
 * to the JNI wrapper through swigCPtr. Unlike the object vectors, elements cross the boundary as
 * plain Java Strings, so no element pointers or ownership flags are involved. The native storage
 * is released through delete() or finalize(), and only when swigCMemOwn is set.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecString extends AbstractList<String> implements RandomAccess {
  /**
   * Native vector address; zero once delete() has run.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VecString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VecString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing and zeroes the pointer afterwards, so repeated calls free the
   * native vector at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_VecString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecString(String[] initialElements) {
    this();
    // Sizes the native vector for the whole array first, so the add loop does not have to grow it
    // step by step.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  public VecString(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    // modCount is raised before the native insert, so a live iterator fails on its next step even
    // if the insert then throws.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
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

  public VecString() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecString__SWIG_0(), true);
  }

  public VecString(VecString other) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecString__SWIG_1(VecString.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecString_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecString_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecString_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecString_clear(swigCPtr, this);
  }

  public VecString(int count, String value) {
    // Builds a vector holding count copies of value in one native call.
    this(AlsterDeviceInterface_WrapperJNI.new_VecString__SWIG_2(count, value), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecString_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    // The String is passed directly; the native side receives the text, not a Java reference.
    AlsterDeviceInterface_WrapperJNI.VecString_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    AlsterDeviceInterface_WrapperJNI.VecString_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    // The removed element comes back as a Java String, so the caller holds no link to native
    // memory.
    return AlsterDeviceInterface_WrapperJNI.VecString_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return AlsterDeviceInterface_WrapperJNI.VecString_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return AlsterDeviceInterface_WrapperJNI.VecString_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecString_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
