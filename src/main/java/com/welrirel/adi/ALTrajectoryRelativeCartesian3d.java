/*
 * Wraps a native 3D point with float x, y and z and a BigInteger timestamp, and each accessor
 * forwards to native code on the held pointer. Unlike the other wrappers, its ownership flag is
 * private and can be changed only through swigSetCMemOwn. That flag decides whether delete() frees
 * the native memory or just forgets the pointer.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class ALTrajectoryRelativeCartesian3d {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ALTrajectoryRelativeCartesian3d(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(ALTrajectoryRelativeCartesian3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With false, delete() and finalize() only zero the pointer; with true they also free the native
   * point, so the flag must match who actually owns that memory.
   */
  protected void swigSetCMemOwn(boolean value) {
    this.swigCMemOwn = value;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALTrajectoryRelativeCartesian3d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALTrajectoryRelativeCartesian3d() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALTrajectoryRelativeCartesian3d__SWIG_0(), true);
  }

  /**
   * Builds the point natively from the given values, and the wrapper owns the result.
   */
  public ALTrajectoryRelativeCartesian3d(float x, float y, float z, BigInteger tstamp) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALTrajectoryRelativeCartesian3d__SWIG_1(x, y, z, tstamp), true);
  }

  public void setX(float value) {
    AlsterDeviceInterface_WrapperJNI.ALTrajectoryRelativeCartesian3d_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return AlsterDeviceInterface_WrapperJNI.ALTrajectoryRelativeCartesian3d_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    AlsterDeviceInterface_WrapperJNI.ALTrajectoryRelativeCartesian3d_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return AlsterDeviceInterface_WrapperJNI.ALTrajectoryRelativeCartesian3d_y_get(swigCPtr, this);
  }

  public void setZ(float value) {
    AlsterDeviceInterface_WrapperJNI.ALTrajectoryRelativeCartesian3d_z_set(swigCPtr, this, value);
  }

  public float getZ() {
    return AlsterDeviceInterface_WrapperJNI.ALTrajectoryRelativeCartesian3d_z_get(swigCPtr, this);
  }

  public void setTstamp(BigInteger value) {
    AlsterDeviceInterface_WrapperJNI.ALTrajectoryRelativeCartesian3d_tstamp_set(swigCPtr, this, value);
  }

  public BigInteger getTstamp() {
    return AlsterDeviceInterface_WrapperJNI.ALTrajectoryRelativeCartesian3d_tstamp_get(swigCPtr, this);
  }

}
