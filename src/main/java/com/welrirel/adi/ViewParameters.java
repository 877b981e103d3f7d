/*
 * Holds a native view-settings object whose only field, the azimuth offset, is read and written
 * through the JNI wrapper on every access. The native object is freed by delete() or finalize()
 * when this wrapper owns it.
 */
package com.welrirel.adi;

public class ViewParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ViewParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ViewParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A second call finds a zero pointer and does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ViewParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAzimuthOffset(float value) {
    // The value goes straight to the native field; there is no Java-side copy to keep in sync.
    AlsterDeviceInterface_WrapperJNI.ViewParameters_azimuthOffset_set(swigCPtr, this, value);
  }

  public float getAzimuthOffset() {
    return AlsterDeviceInterface_WrapperJNI.ViewParameters_azimuthOffset_get(swigCPtr, this);
  }

  public ViewParameters() {
    this(AlsterDeviceInterface_WrapperJNI.new_ViewParameters(), true);
  }

}
