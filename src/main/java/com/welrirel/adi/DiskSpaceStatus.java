/*
 * Wraps a native disk space status event built from a native disk status response handle and
 * exposes one reading, the free disk space percent as a float. It upcasts its pointer for the
 * IEvent base and frees its own native object only while swigCMemOwnDerived is set.
 */
package com.welrirel.adi;

public class DiskSpaceStatus extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected DiskSpaceStatus(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.DiskSpaceStatus_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DiskSpaceStatus obj) {
    // A null wrapper yields address 0 rather than throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_DiskSpaceStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DiskSpaceStatus(SWIGTYPE_p_api__blk__DiskStatusResponse diskStatus) {
    this(AlsterDeviceInterface_WrapperJNI.new_DiskSpaceStatus(SWIGTYPE_p_api__blk__DiskStatusResponse.getCPtr(diskStatus)), true);
  }

  public float getFreeDiskSpacePercent() {
    return AlsterDeviceInterface_WrapperJNI.DiskSpaceStatus_getFreeDiskSpacePercent(swigCPtr, this);
  }

}
