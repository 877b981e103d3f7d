/*
 * Wraps a native API version response, built from a native API version response handle, and
 * returns the version as a String through JNI. Its pointer is upcast for the DeviceCommandResponse
 * base, and delete frees the derived native object at most once before calling the base delete.
 */
package com.welrirel.adi;

public class GetAPIVersionCommandResponse extends DeviceCommandResponse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected GetAPIVersionCommandResponse(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.GetAPIVersionCommandResponse_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GetAPIVersionCommandResponse obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_GetAPIVersionCommandResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GetAPIVersionCommandResponse(SWIGTYPE_p_api__blk__APIVersionResponse reponse) {
    // The handle's address goes to the native constructor, and this wrapper owns the object it
    // creates.
    this(AlsterDeviceInterface_WrapperJNI.new_GetAPIVersionCommandResponse(SWIGTYPE_p_api__blk__APIVersionResponse.getCPtr(reponse)), true);
  }

  public String getVersion() {
    return AlsterDeviceInterface_WrapperJNI.GetAPIVersionCommandResponse_getVersion(swigCPtr, this);
  }

}
