/*
 * Holds a native trajectory capture whose data field is a single TrajPoint. Reads and writes go
 * through JNI to the native field. The wrapper owns the native object when built by its public
 * constructor.
 */
package com.welrirel.adi;

public class CapturedTrajectory extends ICapturedData {
  private transient long nativePtr;
  private transient boolean memOwnDerived;

  protected CapturedTrajectory(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.CapturedTrajectory_SWIGSmartPtrUpcast(cPtr), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(CapturedTrajectory obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void swigSetCMemOwn(boolean memOwn) {
    this.memOwnDerived = memOwn;
    super.swigSetCMemOwn(memOwn);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwnDerived) {
        memOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_CapturedTrajectory(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public void setData(TrajPoint value) {
    // Both the raw pointer and the Java object go to JNI; a null value gives a zero pointer via
    // getCPtr.
    AlsterDeviceInterface_WrapperJNI.CapturedTrajectory_data_set(nativePtr, this, TrajPoint.getCPtr(value), value);
  }

  public TrajPoint getData() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.CapturedTrajectory_data_get(nativePtr, this);
    // A zero pointer maps to null; otherwise the wrapper borrows memory owned by this capture.
    return (cPtr == 0) ? null : new TrajPoint(cPtr, false);
  }

  public CapturedTrajectory() {
    this(AlsterDeviceInterface_WrapperJNI.new_CapturedTrajectory(), true);
  }

}
