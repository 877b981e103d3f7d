/*
 * Creates a native feature-list accessor and keeps two pointers to it: the base class gets the
 * upcast address, while this class keeps its own pointer for freeing through the derived delete
 * call.
 */
package com.welrirel.adi;

public class ALVersion2_0_0FeatureListAccessor extends BaseALFeaturesListAccessor {
  private transient long swigCPtr;

  protected ALVersion2_0_0FeatureListAccessor(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.ALVersion2_0_0FeatureListAccessor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALVersion2_0_0FeatureListAccessor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the inherited owner flag before the native free, so the flag is already false when the
   * base class's delete runs last.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALVersion2_0_0FeatureListAccessor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ALVersion2_0_0FeatureListAccessor() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALVersion2_0_0FeatureListAccessor(), true);
  }

}
