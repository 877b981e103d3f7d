/*
 * Carries the outcome of a device command, read from a native object: a success flag, error text
 * and an error code. It can be built empty, from a gRPC status pointer, or handed back by a
 * command with ownership. Once owned, delete frees it once.
 */
package com.welrirel.adi;

public class DeviceCommandResponse {
  private transient long nativePtr;
  private transient boolean memOwn;

  protected DeviceCommandResponse(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(DeviceCommandResponse obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void swigSetCMemOwn(boolean memOwn) {
    // There is no base class to notify, so only this flag changes.
    this.memOwn = memOwn;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwn) {
        memOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceCommandResponse(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public DeviceCommandResponse() {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceCommandResponse__SWIG_0(), true);
  }

  public DeviceCommandResponse(SWIGTYPE_p_grpc__Status status) {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceCommandResponse__SWIG_1(SWIGTYPE_p_grpc__Status.getCPtr(status)), true);
  }

  public boolean isSuccess() {
    return AlsterDeviceInterface_WrapperJNI.DeviceCommandResponse_isSuccess(nativePtr, this);
  }

  public String getErrorString() {
    return AlsterDeviceInterface_WrapperJNI.DeviceCommandResponse_getErrorString(nativePtr, this);
  }

  public ALgRPCErrorCode getErrorCode() {
    // The native code is converted to ALgRPCErrorCode with swigToEnum.
    return ALgRPCErrorCode.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceCommandResponse_getErrorCode(nativePtr, this));
  }

}
