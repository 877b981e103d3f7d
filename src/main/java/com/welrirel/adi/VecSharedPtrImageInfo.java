/*
 * Presents a native vector of ImageInfo as a Java random-access List. Each List method forwards to
 * a private do* helper that hands swigCPtr and the element's native address to the JNI wrapper, so
 * the elements live only on the native side and nothing is cached in Java. The native vector is
 * freed by delete(), either called directly or reached through finalize(), and only while
 * swigCMemOwn is true.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecSharedPtrImageInfo extends AbstractList<ImageInfo> implements RandomAccess {
  /**
   * Address of the native vector. It is zero after delete(), and every later call passes that zero
   * to native code.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VecSharedPtrImageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VecSharedPtrImageInfo obj) {
    // A null wrapper maps to address zero, which is what native calls receive for a null argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the owning flag is cleared before the native free and the pointer
   * is zeroed after it, so an explicit call followed by finalize() frees only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_VecSharedPtrImageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecSharedPtrImageInfo(ImageInfo[] initialElements) {
    this();
    // The array length is known here, so room for every element is requested before the adds; the
    // Iterable constructor cannot do this.
    reserve(initialElements.length);

    for (ImageInfo element : initialElements) {
      add(element);
    }
  }

  public VecSharedPtrImageInfo(Iterable<ImageInfo> initialElements) {
    this();
    for (ImageInfo element : initialElements) {
      add(element);
    }
  }

  public ImageInfo get(int index) {
    return doGet(index);
  }

  public ImageInfo set(int index, ImageInfo e) {
    return doSet(index, e);
  }

  public boolean add(ImageInfo e) {
    // Only structural changes bump modCount, which AbstractList iterators compare to detect
    // concurrent modification; set() leaves it alone.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ImageInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public ImageInfo remove(int index) {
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

  public VecSharedPtrImageInfo() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecSharedPtrImageInfo__SWIG_0(), true);
  }

  public VecSharedPtrImageInfo(VecSharedPtrImageInfo other) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecSharedPtrImageInfo__SWIG_1(VecSharedPtrImageInfo.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_clear(swigCPtr, this);
  }

  public VecSharedPtrImageInfo(int count, ImageInfo value) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecSharedPtrImageInfo__SWIG_2(count, ImageInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_doSize(swigCPtr, this);
  }

  private void doAdd(ImageInfo x) {
    AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_doAdd__SWIG_0(swigCPtr, this, ImageInfo.getCPtr(x), x);
  }

  private void doAdd(int index, ImageInfo x) {
    AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_doAdd__SWIG_1(swigCPtr, this, index, ImageInfo.getCPtr(x), x);
  }

  private ImageInfo doRemove(int index) {
	final long cptr = AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_doRemove(swigCPtr, this, index);
	// A zero address from native code becomes null. Otherwise the returned ImageInfo owns its
	// native object and frees it on delete().
	return (cptr == 0) ? null : new ImageInfo(cptr, true);
    
  }

  private ImageInfo doGet(int index) {
	final long cptr = AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_doGet(swigCPtr, this, index);
    // Each call wraps the returned address in a new owning ImageInfo, so two get(0) calls yield
    // two distinct Java objects.
    return (cptr == 0) ? null : new ImageInfo(cptr, true);
  }

  private ImageInfo doSet(int index, ImageInfo val) {
	final long cptr = AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_doSet(swigCPtr, this, index, ImageInfo.getCPtr(val), val);
    return (cptr == 0) ? null : new ImageInfo(cptr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecSharedPtrImageInfo_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
