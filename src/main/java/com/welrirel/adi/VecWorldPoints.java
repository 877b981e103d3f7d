/*
 * Exposes a native vector of WorldPoint as a Java random-access List, forwarding each List call to
 * the JNI wrapper with swigCPtr. Element wrappers differ in ownership: removed and replaced
 * elements come back owning their native copies, while get() returns a WorldPoint that does not
 * own its native memory. Insertions pass the element's native address, and a null element passes
 * zero. The vector itself is freed through delete() or finalize() when swigCMemOwn is true.
 */
package com.welrirel.adi;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VecWorldPoints extends AbstractList<WorldPoint> implements RandomAccess {
  /**
   * Native vector address; zero after delete().
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VecWorldPoints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VecWorldPoints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: ownership is dropped before the native free and the pointer is cleared after it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_VecWorldPoints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VecWorldPoints(WorldPoint[] initialElements) {
    this();
    // Capacity for the whole array is requested before any add.
    reserve(initialElements.length);

    for (WorldPoint element : initialElements) {
      add(element);
    }
  }

  public VecWorldPoints(Iterable<WorldPoint> initialElements) {
    this();
    for (WorldPoint element : initialElements) {
      add(element);
    }
  }

  public WorldPoint get(int index) {
    return doGet(index);
  }

  public WorldPoint set(int index, WorldPoint e) {
    return doSet(index, e);
  }

  public boolean add(WorldPoint e) {
    // Structural change: AbstractList iterators compare modCount to detect it.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, WorldPoint e) {
    modCount++;
    doAdd(index, e);
  }

  public WorldPoint remove(int index) {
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

  public VecWorldPoints() {
    this(AlsterDeviceInterface_WrapperJNI.new_VecWorldPoints__SWIG_0(), true);
  }

  public VecWorldPoints(VecWorldPoints other) {
    this(AlsterDeviceInterface_WrapperJNI.new_VecWorldPoints__SWIG_1(VecWorldPoints.getCPtr(other), other), true);
  }

  public long capacity() {
    return AlsterDeviceInterface_WrapperJNI.VecWorldPoints_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    AlsterDeviceInterface_WrapperJNI.VecWorldPoints_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return AlsterDeviceInterface_WrapperJNI.VecWorldPoints_isEmpty(swigCPtr, this);
  }

  public void clear() {
    AlsterDeviceInterface_WrapperJNI.VecWorldPoints_clear(swigCPtr, this);
  }

  public VecWorldPoints(int count, WorldPoint value) {
    // Creates count native copies of value; a null value passes address zero.
    this(AlsterDeviceInterface_WrapperJNI.new_VecWorldPoints__SWIG_2(count, WorldPoint.getCPtr(value), value), true);
  }

  private int doSize() {
    return AlsterDeviceInterface_WrapperJNI.VecWorldPoints_doSize(swigCPtr, this);
  }

  private void doAdd(WorldPoint x) {
    AlsterDeviceInterface_WrapperJNI.VecWorldPoints_doAdd__SWIG_0(swigCPtr, this, WorldPoint.getCPtr(x), x);
  }

  private void doAdd(int index, WorldPoint x) {
    AlsterDeviceInterface_WrapperJNI.VecWorldPoints_doAdd__SWIG_1(swigCPtr, this, index, WorldPoint.getCPtr(x), x);
  }

  private WorldPoint doRemove(int index) {
    // The result owns its native object, so calling delete() on it, or letting it be finalized,
    // frees the removed element.
    return new WorldPoint(AlsterDeviceInterface_WrapperJNI.VecWorldPoints_doRemove(swigCPtr, this, index), true);
  }

  private WorldPoint doGet(int index) {
    // Built with ownership false, so calling delete() on the result only clears its pointer and
    // frees nothing. There is no zero check, so a zero address yields a WorldPoint whose swigCPtr
    // is zero.
    return new WorldPoint(AlsterDeviceInterface_WrapperJNI.VecWorldPoints_doGet(swigCPtr, this, index), false);
  }

  private WorldPoint doSet(int index, WorldPoint val) {
    // Wraps the value returned by the native set as an owning WorldPoint.
    return new WorldPoint(AlsterDeviceInterface_WrapperJNI.VecWorldPoints_doSet(swigCPtr, this, index, WorldPoint.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    AlsterDeviceInterface_WrapperJNI.VecWorldPoints_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
