/*
 * Wraps a native point record with three float coordinates, an integer i and a timestamp. Every
 * getter and setter reads or writes the native fields through the JNI wrapper, so nothing is
 * cached in Java. The record is freed by delete() or finalize() when swigCMemOwn is true; a point
 * obtained without ownership only has its pointer cleared.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class WorldPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WorldPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WorldPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the pointer is zeroed after it, so repeated
   * calls free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_WorldPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WorldPoint() {
    this(AlsterDeviceInterface_WrapperJNI.new_WorldPoint__SWIG_0(), true);
  }

  /**
   * All five fields are set in a single native construction.
   */
  public WorldPoint(float _x, float _y, float _z, long _i, BigInteger _time) {
    this(AlsterDeviceInterface_WrapperJNI.new_WorldPoint__SWIG_1(_x, _y, _z, _i, _time), true);
  }

  public void setX(float value) {
    AlsterDeviceInterface_WrapperJNI.WorldPoint_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return AlsterDeviceInterface_WrapperJNI.WorldPoint_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    AlsterDeviceInterface_WrapperJNI.WorldPoint_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return AlsterDeviceInterface_WrapperJNI.WorldPoint_y_get(swigCPtr, this);
  }

  public void setZ(float value) {
    AlsterDeviceInterface_WrapperJNI.WorldPoint_z_set(swigCPtr, this, value);
  }

  public float getZ() {
    return AlsterDeviceInterface_WrapperJNI.WorldPoint_z_get(swigCPtr, this);
  }

  public void setI(long value) {
    AlsterDeviceInterface_WrapperJNI.WorldPoint_i_set(swigCPtr, this, value);
  }

  public long getI() {
    return AlsterDeviceInterface_WrapperJNI.WorldPoint_i_get(swigCPtr, this);
  }

  public void setTstamp(BigInteger value) {
    // The timestamp crosses the JNI boundary as a BigInteger, not as a long.
    AlsterDeviceInterface_WrapperJNI.WorldPoint_tstamp_set(swigCPtr, this, value);
  }

  public BigInteger getTstamp() {
    return AlsterDeviceInterface_WrapperJNI.WorldPoint_tstamp_get(swigCPtr, this);
  }

}
