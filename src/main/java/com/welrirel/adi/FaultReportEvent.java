/*
 * Wraps a native fault report event created from a native fault report handle and exposes its
 * fields through JNI getters: report id, code and raised timestamp as long, location and details
 * as strings, and the required user action as an enum. The native pointer is upcast for the IEvent
 * base, and delete frees the derived object at most once and only when owned.
 */
package com.welrirel.adi;

public class FaultReportEvent extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected FaultReportEvent(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.FaultReportEvent_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FaultReportEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Keeps the derived flag in step with the base flag, since each level frees its own pointer.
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
        AlsterDeviceInterface_WrapperJNI.delete_FaultReportEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public FaultReportEvent(SWIGTYPE_p_api__blk__FaultReport faultReport) {
    this(AlsterDeviceInterface_WrapperJNI.new_FaultReportEvent(SWIGTYPE_p_api__blk__FaultReport.getCPtr(faultReport)), true);
  }

  public long getReportId() {
    // Each getter passes this alongside the pointer, which keeps the wrapper reachable while the
    // native call runs.
    return AlsterDeviceInterface_WrapperJNI.FaultReportEvent_getReportId(swigCPtr, this);
  }

  public String getLocation() {
    return AlsterDeviceInterface_WrapperJNI.FaultReportEvent_getLocation(swigCPtr, this);
  }

  public long getCode() {
    return AlsterDeviceInterface_WrapperJNI.FaultReportEvent_getCode(swigCPtr, this);
  }

  public String getDetails() {
    return AlsterDeviceInterface_WrapperJNI.FaultReportEvent_getDetails(swigCPtr, this);
  }

  public ALRequiredUserAction getUserAction() {
    return ALRequiredUserAction.swigToEnum(AlsterDeviceInterface_WrapperJNI.FaultReportEvent_getUserAction(swigCPtr, this));
  }

  public long getRaisedTimestamp() {
    return AlsterDeviceInterface_WrapperJNI.FaultReportEvent_getRaisedTimestamp(swigCPtr, this);
  }

}
