package com.welrirel.adi;

/**
 * Instances of the ALFaultReport class identify the device faults or errors
 * that change the device status.
 * 
 */
public class ALFaultReport {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALFaultReport(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null so native code receives a null pointer.
   */
  protected static long getCPtr(ALFaultReport obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALFaultReport(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two overloads accept the two native report types; each builds an owned native copy.
   */
  public ALFaultReport(SWIGTYPE_p_alcapone__app__FaultReport report) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALFaultReport__SWIG_0(SWIGTYPE_p_alcapone__app__FaultReport.getCPtr(report)), true);
  }

  public ALFaultReport(SWIGTYPE_p_api__blk__FaultReport report) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALFaultReport__SWIG_1(SWIGTYPE_p_api__blk__FaultReport.getCPtr(report)), true);
  }

  /**
   * The unique identifier for the fault.
   * @return The ID of the fault.
   */
  public long getReportId() {
    return AlsterDeviceInterface_WrapperJNI.ALFaultReport_getReportId(swigCPtr, this);
  }

  /**
   * The source of the fault, such as the module or 
   * device specifications.
   * @return The location of the fault.
   */
  public String getLocation() {
    return AlsterDeviceInterface_WrapperJNI.ALFaultReport_getLocation(swigCPtr, this);
  }

  /**
   * The reported code identifier.
   * @return The code ID.
   */
  public long getCode() {
    return AlsterDeviceInterface_WrapperJNI.ALFaultReport_getCode(swigCPtr, this);
  }

  /**
   * Text strings with details of the fault
   * for the human readable information.
   * @return Details of the fault.
   */
  public String getDetails() {
    return AlsterDeviceInterface_WrapperJNI.ALFaultReport_getDetails(swigCPtr, this);
  }

  /**
   * Work around to mitigate the effects of the fault.
   * @return The action required from the user.
   */
  public ALRequiredUserAction getUserAction() {
    // An action value with no matching ALRequiredUserAction constant throws
    // IllegalArgumentException.
    return ALRequiredUserAction.swigToEnum(AlsterDeviceInterface_WrapperJNI.ALFaultReport_getUserAction(swigCPtr, this));
  }

  /**
   * Time when the fault was identified; expressed as POSIX time
   * relative to epoch (for example, the number of seconds since 1970)
   * @return The timestamp of the fault.
   */
  public long getRaisedTimestamp() {
    // In seconds, not milliseconds, so multiply by 1000 before passing it to java.util.Date.
    return AlsterDeviceInterface_WrapperJNI.ALFaultReport_getRaisedTimestamp(swigCPtr, this);
  }

}
