/*
 * Java view of a native point with float coordinates and three colour channels. Coordinates pass
 * by value, but the colour channels travel as opaque uint8_t pointer wrappers. So the setters send
 * a raw pointer and the getters wrap a fresh one. Ownership is a single flag: the public
 * constructors create and own the native point, and delete frees it once.
 */
package com.welrirel.adi;

public class ColorizedWorldPoint {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected ColorizedWorldPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(ColorizedWorldPoint obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the point was already released, so the call does nothing.
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ColorizedWorldPoint(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public ColorizedWorldPoint() {
    this(AlsterDeviceInterface_WrapperJNI.new_ColorizedWorldPoint__SWIG_0(), true);
  }

  public ColorizedWorldPoint(float X, float Y, float Z, SWIGTYPE_p_uint8_t R, SWIGTYPE_p_uint8_t G, SWIGTYPE_p_uint8_t B) {
    // Each colour argument is reduced to its raw pointer with getCPtr; a null wrapper becomes
    // zero.
    this(AlsterDeviceInterface_WrapperJNI.new_ColorizedWorldPoint__SWIG_1(X, Y, Z, SWIGTYPE_p_uint8_t.getCPtr(R), SWIGTYPE_p_uint8_t.getCPtr(G), SWIGTYPE_p_uint8_t.getCPtr(B)), true);
  }

  public void setX(float value) {
    AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_x_set(nativePtr, this, value);
  }

  public float getX() {
    return AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_x_get(nativePtr, this);
  }

  public void setY(float value) {
    AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_y_set(nativePtr, this, value);
  }

  public float getY() {
    return AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_y_get(nativePtr, this);
  }

  public void setZ(float value) {
    AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_z_set(nativePtr, this, value);
  }

  public float getZ() {
    return AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_z_get(nativePtr, this);
  }

  public void setR(SWIGTYPE_p_uint8_t value) {
    // Only the raw pointer held by the wrapper crosses JNI, not a Java number.
    AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_r_set(nativePtr, this, SWIGTYPE_p_uint8_t.getCPtr(value));
  }

  public SWIGTYPE_p_uint8_t getR() {
    // Each call builds a new wrapper with the second argument true, so repeated reads give
    // distinct Java objects.
    return new SWIGTYPE_p_uint8_t(AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_r_get(nativePtr, this), true);
  }

  public void setG(SWIGTYPE_p_uint8_t value) {
    AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_g_set(nativePtr, this, SWIGTYPE_p_uint8_t.getCPtr(value));
  }

  public SWIGTYPE_p_uint8_t getG() {
    return new SWIGTYPE_p_uint8_t(AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_g_get(nativePtr, this), true);
  }

  public void setB(SWIGTYPE_p_uint8_t value) {
    AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_b_set(nativePtr, this, SWIGTYPE_p_uint8_t.getCPtr(value));
  }

  public SWIGTYPE_p_uint8_t getB() {
    return new SWIGTYPE_p_uint8_t(AlsterDeviceInterface_WrapperJNI.ColorizedWorldPoint_b_get(nativePtr, this), true);
  }

}
