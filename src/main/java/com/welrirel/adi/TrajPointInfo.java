/*
 * Wraps a native record that pairs a last-used time point with a set of trajectory points. Both
 * are exposed only as opaque native types through JNI getters and setters.
 */
package com.welrirel.adi;

public class TrajPointInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrajPointInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrajPointInfo obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_TrajPointInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_tpLastUsed(SWIGTYPE_p_std__chrono__system_clock__time_point value) {
    AlsterDeviceInterface_WrapperJNI.TrajPointInfo_m_tpLastUsed_set(swigCPtr, this, SWIGTYPE_p_std__chrono__system_clock__time_point.getCPtr(value));
  }

  /**
   * The time point getter wraps the returned address with ownership true, so that Java wrapper is
   * responsible for freeing the native value.
   */
  public SWIGTYPE_p_std__chrono__system_clock__time_point getM_tpLastUsed() {
    return new SWIGTYPE_p_std__chrono__system_clock__time_point(AlsterDeviceInterface_WrapperJNI.TrajPointInfo_m_tpLastUsed_get(swigCPtr, this), true);
  }

  public void setM_trajPoints(SWIGTYPE_p_std__setT_lgs__adi__TrajPoint_t value) {
    AlsterDeviceInterface_WrapperJNI.TrajPointInfo_m_trajPoints_set(swigCPtr, this, SWIGTYPE_p_std__setT_lgs__adi__TrajPoint_t.getCPtr(value));
  }

  /**
   * The set getter returns null for a zero address and otherwise a non-owning wrapper, so the set
   * stays in the record's native memory and the wrapper never frees it.
   */
  public SWIGTYPE_p_std__setT_lgs__adi__TrajPoint_t getM_trajPoints() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.TrajPointInfo_m_trajPoints_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__setT_lgs__adi__TrajPoint_t(cPtr, false);
  }

  public TrajPointInfo() {
    this(AlsterDeviceInterface_WrapperJNI.new_TrajPointInfo(), true);
  }

}
