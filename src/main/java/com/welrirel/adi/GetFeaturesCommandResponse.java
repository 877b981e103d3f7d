/*
 * Wraps a native features response that pairs an API version with a list of feature types. It can
 * be built from Java ALVersion and VecALFeatureType wrappers, and its getters return wrappers over
 * the native version and list. delete frees the derived native object at most once, then calls the
 * base delete.
 */
package com.welrirel.adi;

public class GetFeaturesCommandResponse extends DeviceCommandResponse {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected GetFeaturesCommandResponse(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.GetFeaturesCommandResponse_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GetFeaturesCommandResponse obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_GetFeaturesCommandResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GetFeaturesCommandResponse(ALVersion alVersion, VecALFeatureType features) {
    // Both pointers and the Java objects are passed, keeping the arguments reachable while the
    // native constructor runs.
    this(AlsterDeviceInterface_WrapperJNI.new_GetFeaturesCommandResponse(ALVersion.getCPtr(alVersion), alVersion, VecALFeatureType.getCPtr(features), features), true);
  }

  public VecALFeatureType getFeaturesList() {
    // Ownership false: the returned vector is not freed by its wrapper.
    return new VecALFeatureType(AlsterDeviceInterface_WrapperJNI.GetFeaturesCommandResponse_getFeaturesList(swigCPtr, this), false);
  }

  public ALVersion getAPIVersion() {
    return new ALVersion(AlsterDeviceInterface_WrapperJNI.GetFeaturesCommandResponse_getAPIVersion(swigCPtr, this), false);
  }

}
