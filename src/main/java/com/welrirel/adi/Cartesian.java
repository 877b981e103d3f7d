/*
 * Java view of a native three-float point (x, y, z). It has no base class, so a single ownership
 * flag decides whether delete frees the native struct. The public constructor creates and owns
 * one, while the protected one wraps an existing pointer.
 */
package com.welrirel.adi;

public class Cartesian {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected Cartesian(long cPtr, boolean cMemoryOwn) {
    // With cMemoryOwn false the wrapper only borrows the pointer, and delete leaves the native
    // struct alone.
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(Cartesian obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_Cartesian(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void setX(float value) {
    // Each accessor reads or writes the native field directly; nothing is cached in Java.
    AlsterDeviceInterface_WrapperJNI.Cartesian_x_set(nativePtr, this, value);
  }

  public float getX() {
    return AlsterDeviceInterface_WrapperJNI.Cartesian_x_get(nativePtr, this);
  }

  public void setY(float value) {
    AlsterDeviceInterface_WrapperJNI.Cartesian_y_set(nativePtr, this, value);
  }

  public float getY() {
    return AlsterDeviceInterface_WrapperJNI.Cartesian_y_get(nativePtr, this);
  }

  public void setZ(float value) {
    AlsterDeviceInterface_WrapperJNI.Cartesian_z_set(nativePtr, this, value);
  }

  public float getZ() {
    return AlsterDeviceInterface_WrapperJNI.Cartesian_z_get(nativePtr, this);
  }

  public Cartesian() {
    this(AlsterDeviceInterface_WrapperJNI.new_Cartesian(), true);
  }

}
