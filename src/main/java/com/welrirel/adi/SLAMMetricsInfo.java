/*
 * Event carrying one SLAM metric: a timestamp, an attribute name and a float value, stored
 * natively and read back through getters. It uses the same two-pointer ownership scheme as the
 * other IEvent wrappers, with delete freeing the derived handle before the base one.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class SLAMMetricsInfo extends IEvent {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected SLAMMetricsInfo(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.SLAMMetricsInfo_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SLAMMetricsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native free keeps a second delete, such as one from finalize,
   * from freeing the object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_SLAMMetricsInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The timestamp crosses JNI as a BigInteger. All three values go to the native constructor, and
   * the new object is owned by this wrapper.
   */
  public SLAMMetricsInfo(BigInteger timeStamp, String attribute, float value) {
    this(AlsterDeviceInterface_WrapperJNI.new_SLAMMetricsInfo(timeStamp, attribute, value), true);
  }

  public BigInteger getTimestamp() {
    return AlsterDeviceInterface_WrapperJNI.SLAMMetricsInfo_getTimestamp(swigCPtr, this);
  }

  public String getAttribute() {
    return AlsterDeviceInterface_WrapperJNI.SLAMMetricsInfo_getAttribute(swigCPtr, this);
  }

  public float getValue() {
    return AlsterDeviceInterface_WrapperJNI.SLAMMetricsInfo_getValue(swigCPtr, this);
  }

}
