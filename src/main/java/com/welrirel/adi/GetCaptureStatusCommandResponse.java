/*
 * Wraps a native capture status response created from a native capture status response handle,
 * exposing the capture state as an enum, the scan id as a String and the duration as a BigInteger.
 * The pointer is upcast for the DeviceCommandResponse base, and ownership of the derived object is
 * tracked in swigCMemOwnDerived so delete frees it only once.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class GetCaptureStatusCommandResponse extends DeviceCommandResponse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected GetCaptureStatusCommandResponse(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.GetCaptureStatusCommandResponse_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GetCaptureStatusCommandResponse obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_GetCaptureStatusCommandResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GetCaptureStatusCommandResponse(SWIGTYPE_p_api__blk__CaptureStatusResponse response) {
    this(AlsterDeviceInterface_WrapperJNI.new_GetCaptureStatusCommandResponse(SWIGTYPE_p_api__blk__CaptureStatusResponse.getCPtr(response)), true);
  }

  public ALCaptureState getState() {
    return ALCaptureState.swigToEnum(AlsterDeviceInterface_WrapperJNI.GetCaptureStatusCommandResponse_getState(swigCPtr, this));
  }

  public String getScanId() {
    return AlsterDeviceInterface_WrapperJNI.GetCaptureStatusCommandResponse_getScanId(swigCPtr, this);
  }

  public BigInteger getDuration() {
    // A BigInteger can hold values above Long.MAX_VALUE, which a long could not.
    return AlsterDeviceInterface_WrapperJNI.GetCaptureStatusCommandResponse_getDuration(swigCPtr, this);
  }

}
