/*
 * Holds a native point record made of x, y and z floats, an integer i and a timestamp. Every
 * getter and setter reads or writes the native field directly, so Java caches none of these
 * values. Both constructors create a native object that this wrapper owns, and delete or finalize
 * frees it once.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class BaserPoint {

protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BaserPoint(long cPtr,boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BaserPoint obj) {
    return(obj==null)? 0:obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native delete and then zeroes the pointer. A second call
   * finds swigCPtr at 0 and does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr!=0) {
      if(swigCMemOwn) {
        swigCMemOwn=false;
        AlsterDeviceInterface_WrapperJNI.delete_BaserPoint(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public BaserPoint() {
    this(AlsterDeviceInterface_WrapperJNI.new_BaserPoint__SWIG_0(),true);
  }

  public BaserPoint(float x,float y,float z,long i,BigInteger tstamp) {
    // All five field values go to the native constructor in one call, and the wrapper takes
    // ownership of the result.
    this(AlsterDeviceInterface_WrapperJNI.new_BaserPoint__SWIG_1(x,y,z,i,tstamp),true);
  }

  /**
   * Each setter writes straight into the native field, so nothing needs to be flushed later. After
   * delete, the call receives a zero pointer.
   */
  public void setX(float value) {
    AlsterDeviceInterface_WrapperJNI.BaserPoint_x_set(swigCPtr,this,value);
  }

  public float getX() {
    return AlsterDeviceInterface_WrapperJNI.BaserPoint_x_get(swigCPtr,this);
  }

  public void setY(float value) {
    AlsterDeviceInterface_WrapperJNI.BaserPoint_y_set(swigCPtr,this,value);
  }

  public float getY() {
    return AlsterDeviceInterface_WrapperJNI.BaserPoint_y_get(swigCPtr,this);
  }

  public void setZ(float value) {
    AlsterDeviceInterface_WrapperJNI.BaserPoint_z_set(swigCPtr,this,value);
  }

  public float getZ() {
    return AlsterDeviceInterface_WrapperJNI.BaserPoint_z_get(swigCPtr,this);
  }

  public void setI(long value) {
    AlsterDeviceInterface_WrapperJNI.BaserPoint_i_set(swigCPtr,this,value);
  }

  public long getI() {
    return AlsterDeviceInterface_WrapperJNI.BaserPoint_i_get(swigCPtr,this);
  }

  /**
   * The timestamp travels as a BigInteger rather than a long, and the JNI layer converts it to and
   * from the native field.
   */
  public void setTstamp(BigInteger value) {
    AlsterDeviceInterface_WrapperJNI.BaserPoint_tstamp_set(swigCPtr,this,value);
  }

  public BigInteger getTstamp() {
    return AlsterDeviceInterface_WrapperJNI.BaserPoint_tstamp_get(swigCPtr,this);
  }

}
