/*
 * Wraps a native device-information response so Java can read its manufacture, software, hardware
 * and calibration revisions. Either public constructor builds the native object and hands its
 * handle to the protected constructor. That constructor passes an upcast handle to
 * DeviceCommandResponse and keeps the original handle for its own calls. delete releases this
 * class's handle first and then the base one.
 */
package com.welrirel.adi;

public class DeviceInfoCommandResponse extends DeviceCommandResponse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected DeviceInfoCommandResponse(long cPtr, boolean cMemoryOwn) {
    // The base class always receives ownership true for the upcast handle, while this class's own
    // flag follows cMemoryOwn, so the two handles are released separately.
    super(AlsterDeviceInterface_WrapperJNI.DeviceInfoCommandResponse_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceInfoCommandResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    // Keeps both ownership flags in step, so a later delete frees both handles or neither.
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceInfoCommandResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DeviceInfoCommandResponse(SWIGTYPE_p_alcapone__system__SystemRevisionReply info) {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceInfoCommandResponse__SWIG_0(SWIGTYPE_p_alcapone__system__SystemRevisionReply.getCPtr(info)), true);
  }

  public DeviceInfoCommandResponse(SWIGTYPE_p_api__blk__SoftwareInfoResponse sinfo, SWIGTYPE_p_api__blk__HardwareInfoResponse hinfo, SWIGTYPE_p_api__blk__ManufactureInfoResponse minfo, SWIGTYPE_p_api__blk__CalibrationInfoResponse cinfo) {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceInfoCommandResponse__SWIG_1(SWIGTYPE_p_api__blk__SoftwareInfoResponse.getCPtr(sinfo), SWIGTYPE_p_api__blk__HardwareInfoResponse.getCPtr(hinfo), SWIGTYPE_p_api__blk__ManufactureInfoResponse.getCPtr(minfo), SWIGTYPE_p_api__blk__CalibrationInfoResponse.getCPtr(cinfo)), true);
  }

  public ALManufactureRev getManufactureRevisions() {
    // The revision wrapper is built with ownership false, so deleting or finalizing it never frees
    // the native revision object; the same holds for the other three getters.
    return new ALManufactureRev(AlsterDeviceInterface_WrapperJNI.DeviceInfoCommandResponse_getManufactureRevisions(swigCPtr, this), false);
  }

  public ALSoftwareRev getSoftwareRevision() {
    return new ALSoftwareRev(AlsterDeviceInterface_WrapperJNI.DeviceInfoCommandResponse_getSoftwareRevision(swigCPtr, this), false);
  }

  public ALHardwareRev getHardwareRevision() {
    return new ALHardwareRev(AlsterDeviceInterface_WrapperJNI.DeviceInfoCommandResponse_getHardwareRevision(swigCPtr, this), false);
  }

  public ALCalibrationRev getCalibrationRevision() {
    return new ALCalibrationRev(AlsterDeviceInterface_WrapperJNI.DeviceInfoCommandResponse_getCalibrationRevision(swigCPtr, this), false);
  }

}
