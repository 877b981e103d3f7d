/*
 * Wraps a native trajectory point with a position x, y, z, four components q0 to q3 and a
 * timestamp carried as a BigInteger. Each accessor reads or writes one field through the JNI class
 * using the stored address, so every Java wrapper sharing that address sees the same values.
 * Points can also be copied, measured against each other with distance3D and overwritten from
 * another point with set.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class TrajPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The protected constructor adopts an existing address; cMemoryOwn decides whether delete frees
   * it.
   */
  protected TrajPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so passing null to distance3D, set or the copy constructor hands the
   * native side a zero address.
   */
  protected static long getCPtr(TrajPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_TrajPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The no-argument point leaves its field values to the native default constructor.
   */
  public TrajPoint() {
    this(AlsterDeviceInterface_WrapperJNI.new_TrajPoint__SWIG_0(), true);
  }

  public TrajPoint(float x, float y, float z, float q0, float q1, float q2, float q3, BigInteger tstamp) {
    this(AlsterDeviceInterface_WrapperJNI.new_TrajPoint__SWIG_1(x, y, z, q0, q1, q2, q3, tstamp), true);
  }

  /**
   * Builds a new native object from copy and owns it, so deleting this point does not free copy.
   */
  public TrajPoint(TrajPoint copy) {
    this(AlsterDeviceInterface_WrapperJNI.new_TrajPoint__SWIG_2(TrajPoint.getCPtr(copy), copy), true);
  }

  public float distance3D(TrajPoint other) {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_distance3D(swigCPtr, this, TrajPoint.getCPtr(other), other);
  }

  public void set(TrajPoint other) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_set(swigCPtr, this, TrajPoint.getCPtr(other), other);
  }

  public void setX(float value) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_y_get(swigCPtr, this);
  }

  public void setZ(float value) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_z_set(swigCPtr, this, value);
  }

  public float getZ() {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_z_get(swigCPtr, this);
  }

  public void setQ0(float value) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_q0_set(swigCPtr, this, value);
  }

  public float getQ0() {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_q0_get(swigCPtr, this);
  }

  public void setQ1(float value) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_q1_set(swigCPtr, this, value);
  }

  public float getQ1() {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_q1_get(swigCPtr, this);
  }

  public void setQ2(float value) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_q2_set(swigCPtr, this, value);
  }

  public float getQ2() {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_q2_get(swigCPtr, this);
  }

  public void setQ3(float value) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_q3_set(swigCPtr, this, value);
  }

  public float getQ3() {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_q3_get(swigCPtr, this);
  }

  /**
   * The timestamp crosses JNI as a BigInteger in both directions, unlike the float fields.
   */
  public void setTstamp(BigInteger value) {
    AlsterDeviceInterface_WrapperJNI.TrajPoint_tstamp_set(swigCPtr, this, value);
  }

  public BigInteger getTstamp() {
    return AlsterDeviceInterface_WrapperJNI.TrajPoint_tstamp_get(swigCPtr, this);
  }

}
