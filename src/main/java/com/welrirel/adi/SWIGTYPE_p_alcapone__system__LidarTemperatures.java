/*
 * Wraps a native pointer held in a long, with no accessors; protected constructors and getCPtr
 * keep it within the package and subclasses.
 */
package com.welrirel.adi;

public class SWIGTYPE_p_alcapone__system__LidarTemperatures {
  private transient long swigCPtr;

  protected SWIGTYPE_p_alcapone__system__LidarTemperatures(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alcapone__system__LidarTemperatures() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alcapone__system__LidarTemperatures obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
