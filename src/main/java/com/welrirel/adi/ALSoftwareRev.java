/*
 * Builds a native software-revision object from either of two native source types and exposes its
 * entries as a MapStrStr. The Java object owns what its constructors allocate and frees it through
 * delete() or finalization.
 */
package com.welrirel.adi;

public class ALSoftwareRev {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALSoftwareRev(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(ALSoftwareRev obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALSoftwareRev(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ALSoftwareRev(SWIGTYPE_p_alcapone__system__SoftwareRev other) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALSoftwareRev__SWIG_0(SWIGTYPE_p_alcapone__system__SoftwareRev.getCPtr(other)), true);
  }

  public ALSoftwareRev(SWIGTYPE_p_api__blk__SoftwareInfoResponse other) {
    this(AlsterDeviceInterface_WrapperJNI.new_ALSoftwareRev__SWIG_1(SWIGTYPE_p_api__blk__SoftwareInfoResponse.getCPtr(other)), true);
  }

  /**
   * Passing this alongside the pointer keeps the wrapper reachable during the native call, and the
   * map comes back flagged as not owned.
   */
  public MapStrStr getItems() {
    return new MapStrStr(AlsterDeviceInterface_WrapperJNI.ALSoftwareRev_getItems(swigCPtr, this), false);
  }

}
