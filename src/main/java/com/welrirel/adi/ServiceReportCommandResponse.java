/*
 * Builds a response from a JSON string and saves a service report using the settings in a
 * ServiceReportConfig. Like the command types, it keeps a derived native address with its own
 * ownership flag beside the base DeviceCommandResponse address. delete clears the derived address
 * first and then defers to the base.
 */
package com.welrirel.adi;

public class ServiceReportCommandResponse extends DeviceCommandResponse {
  private transient boolean swigCMemOwnDerived;
  private transient long swigCPtr;

  protected ServiceReportCommandResponse(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.ServiceReportCommandResponse_SWIGSmartPtrUpcast(cPtr), true);
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(ServiceReportCommandResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The derived address is zeroed even when not owned, so later calls on this level pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_ServiceReportCommandResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ServiceReportCommandResponse(String json) {
    // The new native object is always owned by this wrapper.
    this(AlsterDeviceInterface_WrapperJNI.new_ServiceReportCommandResponse(json), true);
  }

  public String saveServiceReport(ServiceReportConfig config) {
    // A null config becomes address 0 through getCPtr. The returned String is the native call's
    // result, passed through unchanged.
    return AlsterDeviceInterface_WrapperJNI.ServiceReportCommandResponse_saveServiceReport(swigCPtr, this, ServiceReportConfig.getCPtr(config), config);
  }

}
