/*
 * Wraps a native hardware revision record built from one of two source types. Its items are
 * exposed as a string map, and the native record is freed when the wrapper is deleted or
 * collected.
 */
package com.welrirel.adi;

public class ALHardwareRev {
  /**
   * True only while this wrapper must free the native object; delete clears it before the free, so
   * the free happens once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ALHardwareRev(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALHardwareRev obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALHardwareRev(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALHardwareRev(SWIGTYPE_p_alcapone__system__HardwareRev bus_hw_rev) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALHardwareRev__SWIG_0(SWIGTYPE_p_alcapone__system__HardwareRev.getCPtr(bus_hw_rev)), true);
  }

  public ALHardwareRev(SWIGTYPE_p_api__blk__HardwareInfoResponse response) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALHardwareRev__SWIG_1(SWIGTYPE_p_api__blk__HardwareInfoResponse.getCPtr(response)), true);
  }

  public MapStrStr getItems() {
    // Wrapped with ownership false, so deleting the returned map never frees the native map.
    return new MapStrStr(AlsterDeviceInterface_WrapperJNI.ALHardwareRev_getItems(swigCPtr, this), false);
  }

}
