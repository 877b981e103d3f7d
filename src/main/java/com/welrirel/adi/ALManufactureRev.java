/*
 * Wraps a native manufacturing record built from either of two source types and reads its device
 * name, serial number and article number as strings. The wrapper owns what its public constructors
 * create and frees it once, in delete or in the finalizer.
 */
package com.welrirel.adi;

public class ALManufactureRev {
  /**
   * delete sets this to false before the native free, so a second call cannot free the same
   * record.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ALManufactureRev(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALManufactureRev obj) {
    // Returns 0 for null, so a missing wrapper reaches native calls as a null handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALManufactureRev(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALManufactureRev(SWIGTYPE_p_alcapone__system__ManufactureRev bus_manufacture_rev) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALManufactureRev__SWIG_0(SWIGTYPE_p_alcapone__system__ManufactureRev.getCPtr(bus_manufacture_rev)), true);
  }

  public ALManufactureRev(SWIGTYPE_p_api__blk__ManufactureInfoResponse response) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALManufactureRev__SWIG_1(SWIGTYPE_p_api__blk__ManufactureInfoResponse.getCPtr(response)), true);
  }

  public String device_name() {
    return AlsterDeviceInterface_WrapperJNI.ALManufactureRev_device_name(swigCPtr, this);
  }

  public String serial_number() {
    return AlsterDeviceInterface_WrapperJNI.ALManufactureRev_serial_number(swigCPtr, this);
  }

  public String article_number() {
    return AlsterDeviceInterface_WrapperJNI.ALManufactureRev_article_number(swigCPtr, this);
  }

}
