/*
 * Holds a native point-cloud capture whose data field is a VecWorldPoints reachable from Java. The
 * no-argument constructor makes a new native object that this wrapper owns. getData and setData go
 * straight through JNI to that field.
 */
package com.welrirel.adi;

public class CapturedPointCloud extends ICapturedData {
  private transient long nativePtr;
  private transient boolean memOwnDerived;

  protected CapturedPointCloud(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.CapturedPointCloud_SWIGSmartPtrUpcast(cPtr), true);
    memOwnDerived = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(CapturedPointCloud obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_CapturedPointCloud(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public void setData(VecWorldPoints value) {
    AlsterDeviceInterface_WrapperJNI.CapturedPointCloud_data_set(nativePtr, this, VecWorldPoints.getCPtr(value), value);
  }

  public VecWorldPoints getData() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.CapturedPointCloud_data_get(nativePtr, this);
    // The returned wrapper is built with ownership false because its memory lives inside this
    // capture. It must not be used after this capture is deleted.
    return (cPtr == 0) ? null : new VecWorldPoints(cPtr, false);
  }

  public CapturedPointCloud() {
    this(AlsterDeviceInterface_WrapperJNI.new_CapturedPointCloud(), true);
  }

}
