/*
 * Wraps a native upload status record reached through a long pointer. Each getter and setter
 * forwards that pointer to AlsterDeviceInterface_WrapperJNI, so the values live on the native side
 * rather than in Java fields. Two nested enum-like classes map the upload state and the exception
 * type to and from the ints the native calls use. A wrapper built with the public constructor owns
 * its record and frees it at most once, through delete or finalization. After delete the pointer
 * is zero, and later accessor calls pass zero.
 */
package com.welrirel.adi;

public class ALUploadScanStatus {
  /**
   * Address of the native record; zero means there is none or it was already released.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record; it is cleared before the free so the free
   * happens at most once.
   */
  protected transient boolean swigCMemOwn;

  protected ALUploadScanStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, so callers can hand a missing object to the native calls as 0.
   */
  protected static long getCPtr(ALUploadScanStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the wrapper is collected, so an owned record that was never deleted is still
   * freed; an earlier delete makes this a no-op.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two concurrent calls cannot both see the owner flag set and free twice. A
   * borrowed record (owner flag false) is not freed, but the pointer is zeroed either way, so a
   * second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALUploadScanStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAssetId(String value) {
    AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_assetId_set(swigCPtr, this, value);
  }

  public String getAssetId() {
    return AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_assetId_get(swigCPtr, this);
  }

  public void setFileId(String value) {
    AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_fileId_set(swigCPtr, this, value);
  }

  public String getFileId() {
    return AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_fileId_get(swigCPtr, this);
  }

  /**
   * Sends the constant's int code; a null value throws NullPointerException here, before any
   * native call.
   */
  public void setUploadState(ALUploadScanStatus.ALUploadUploadState value) {
    AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_uploadState_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the native int back through swigToEnum, which throws IllegalArgumentException if no
   * constant has that code.
   */
  public ALUploadScanStatus.ALUploadUploadState getUploadState() {
    return ALUploadScanStatus.ALUploadUploadState.swigToEnum(AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_uploadState_get(swigCPtr, this));
  }

  public void setPercentageComplete(double value) {
    AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_percentageComplete_set(swigCPtr, this, value);
  }

  public double getPercentageComplete() {
    return AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_percentageComplete_get(swigCPtr, this);
  }

  public void setIsSuccess(boolean value) {
    AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_isSuccess_set(swigCPtr, this, value);
  }

  public boolean getIsSuccess() {
    return AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_isSuccess_get(swigCPtr, this);
  }

  public void setExceptionType(ALUploadScanStatus.ALUploadExceptionType value) {
    AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_exceptionType_set(swigCPtr, this, value.swigValue());
  }

  public ALUploadScanStatus.ALUploadExceptionType getExceptionType() {
    return ALUploadScanStatus.ALUploadExceptionType.swigToEnum(AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_exceptionType_get(swigCPtr, this));
  }

  public void setErrorDescription(String value) {
    AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_errorDescription_set(swigCPtr, this, value);
  }

  public String getErrorDescription() {
    return AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_errorDescription_get(swigCPtr, this);
  }

  /**
   * Creates a fresh native record and takes ownership of it.
   */
  public ALUploadScanStatus() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALUploadScanStatus(), true);
  }

  /**
   * Enum-like constants whose codes start at the native INITIALIZING value and rise by one in
   * declaration order; for example, if that value were 0, READY_TO_UPLOAD would be 1 and UNKNOWN
   * 8.
   */
  public final static class ALUploadUploadState {
    public final static ALUploadScanStatus.ALUploadUploadState INITIALIZING = new ALUploadScanStatus.ALUploadUploadState("INITIALIZING", AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_ALUploadUploadState_INITIALIZING_get());
    public final static ALUploadScanStatus.ALUploadUploadState READY_TO_UPLOAD = new ALUploadScanStatus.ALUploadUploadState("READY_TO_UPLOAD");
    public final static ALUploadScanStatus.ALUploadUploadState PROGRESS = new ALUploadScanStatus.ALUploadUploadState("PROGRESS");
    public final static ALUploadScanStatus.ALUploadUploadState STOPPED = new ALUploadScanStatus.ALUploadUploadState("STOPPED");
    public final static ALUploadScanStatus.ALUploadUploadState INTERRUPTED = new ALUploadScanStatus.ALUploadUploadState("INTERRUPTED");
    public final static ALUploadScanStatus.ALUploadUploadState FINISHED = new ALUploadScanStatus.ALUploadUploadState("FINISHED");
    public final static ALUploadScanStatus.ALUploadUploadState ABORTED = new ALUploadScanStatus.ALUploadUploadState("ABORTED");
    public final static ALUploadScanStatus.ALUploadUploadState FAILED = new ALUploadScanStatus.ALUploadUploadState("FAILED");
    public final static ALUploadScanStatus.ALUploadUploadState UNKNOWN = new ALUploadScanStatus.ALUploadUploadState("UNKNOWN");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries index swigValue first, which hits when codes equal array positions; otherwise it scans
     * all nine constants. A negative code fails the >= 0 test before the array is read, so it goes
     * straight to the scan.
     */
    public static ALUploadScanStatus.ALUploadUploadState swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ALUploadScanStatus.ALUploadUploadState.class + " with value " + swigValue);
    }

    /**
     * Takes the code one past the previous constant and advances the shared counter.
     */
    private ALUploadUploadState(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Pins this constant to an explicit code and restarts numbering just after it.
     */
    private ALUploadUploadState(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ALUploadUploadState(String swigName, ALUploadScanStatus.ALUploadUploadState swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must follow the constants textually so static initialization sees them already built; this
     * order is the lookup order for swigToEnum.
     */
    private static ALUploadScanStatus.ALUploadUploadState[] swigValues = { INITIALIZING, READY_TO_UPLOAD, PROGRESS, STOPPED, INTERRUPTED, FINISHED, ABORTED, FAILED, UNKNOWN };
    /**
     * This reset runs only after every constant above has taken its code, so it does not change
     * any of them.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Same scheme with three constants: UNKNOWN takes the native code, and OK and ERROR follow it by
   * one and two.
   */
  public final static class ALUploadExceptionType {
    public final static ALUploadScanStatus.ALUploadExceptionType UNKNOWN = new ALUploadScanStatus.ALUploadExceptionType("UNKNOWN", AlsterDeviceInterface_WrapperJNI.ALUploadScanStatus_ALUploadExceptionType_UNKNOWN_get());
    public final static ALUploadScanStatus.ALUploadExceptionType OK = new ALUploadScanStatus.ALUploadExceptionType("OK");
    public final static ALUploadScanStatus.ALUploadExceptionType ERROR = new ALUploadScanStatus.ALUploadExceptionType("ERROR");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Same index-then-scan lookup as ALUploadUploadState.swigToEnum, over UNKNOWN, OK and ERROR.
     */
    public static ALUploadScanStatus.ALUploadExceptionType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ALUploadScanStatus.ALUploadExceptionType.class + " with value " + swigValue);
    }

    private ALUploadExceptionType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ALUploadExceptionType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ALUploadExceptionType(String swigName, ALUploadScanStatus.ALUploadExceptionType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static ALUploadScanStatus.ALUploadExceptionType[] swigValues = { UNKNOWN, OK, ERROR };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
