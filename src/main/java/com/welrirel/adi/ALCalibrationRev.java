package com.welrirel.adi;

/**
 * Instances of the ALCalibrationRev class identify the version of
 * the current calibrations.
 * 
 */
public class ALCalibrationRev {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALCalibrationRev(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALCalibrationRev obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALCalibrationRev(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a default initialized ALCalibrationRev instance.
   */
  public ALCalibrationRev() {
    // The suffixes _SWIG_0, _1 and _2 pick among the overloaded native constructors by argument
    // type.
    this(AlsterDeviceInterface_WrapperJNI.new_ALCalibrationRev__SWIG_0(), true);
  }

  /**
   * Creates a ALCalibrationRev class from a C++ CalibrationRev class.
   * 
   * @param rev
   *          The C++ CalibrationRev instance.
   */
  public ALCalibrationRev(SWIGTYPE_p_alcapone__system__CalibrationRev rev) {
    // The resulting wrapper owns a new native object built from rev; rev keeps its own memory.
    this(AlsterDeviceInterface_WrapperJNI.new_ALCalibrationRev__SWIG_1(SWIGTYPE_p_alcapone__system__CalibrationRev.getCPtr(rev)), true);
  }

  public ALCalibrationRev(SWIGTYPE_p_api__blk__CalibrationInfoResponse response) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALCalibrationRev__SWIG_2(SWIGTYPE_p_api__blk__CalibrationInfoResponse.getCPtr(response)), true);
  }

  /**
   * The current calibration versions for the device.
   * @return Dictionary of calibration names and versions.
   */
  public MapStrStr getItems() {
    // The map is not owned (false), so it lives only as long as this object; do not keep it after
    // delete().
    return new MapStrStr(AlsterDeviceInterface_WrapperJNI.ALCalibrationRev_getItems(swigCPtr, this), false);
  }

}
