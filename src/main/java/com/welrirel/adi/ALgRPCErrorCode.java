/*
 * Enum-like set of eighteen error codes whose int values all come from native getters at class
 * load, so the counter-based constructor is never used. swigValue returns the code to pass to
 * native calls, and swigToEnum maps a native int back to its constant, throwing
 * IllegalArgumentException for an unknown code. toString returns the constant's name.
 */
package com.welrirel.adi;

public final class ALgRPCErrorCode {
  /**
   * Initializing this class calls into AlsterDeviceInterface_WrapperJNI once per constant, so
   * those native methods must be available when the class is first used.
   */
  public final static ALgRPCErrorCode OK = new ALgRPCErrorCode("OK", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_OK_get());
  public final static ALgRPCErrorCode CANCELLED = new ALgRPCErrorCode("CANCELLED", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_CANCELLED_get());
  public final static ALgRPCErrorCode UNKNOWN = new ALgRPCErrorCode("UNKNOWN", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_UNKNOWN_get());
  public final static ALgRPCErrorCode INVALID_ARGUMENT = new ALgRPCErrorCode("INVALID_ARGUMENT", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_INVALID_ARGUMENT_get());
  public final static ALgRPCErrorCode DEADLINE_EXCEEDED = new ALgRPCErrorCode("DEADLINE_EXCEEDED", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_DEADLINE_EXCEEDED_get());
  public final static ALgRPCErrorCode NOT_FOUND = new ALgRPCErrorCode("NOT_FOUND", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_NOT_FOUND_get());
  public final static ALgRPCErrorCode ALREADY_EXISTS = new ALgRPCErrorCode("ALREADY_EXISTS", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_ALREADY_EXISTS_get());
  public final static ALgRPCErrorCode PERMISSION_DENIED = new ALgRPCErrorCode("PERMISSION_DENIED", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_PERMISSION_DENIED_get());
  public final static ALgRPCErrorCode UNAUTHENTICATED = new ALgRPCErrorCode("UNAUTHENTICATED", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_UNAUTHENTICATED_get());
  public final static ALgRPCErrorCode RESOURCE_EXHAUSTED = new ALgRPCErrorCode("RESOURCE_EXHAUSTED", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_RESOURCE_EXHAUSTED_get());
  public final static ALgRPCErrorCode FAILED_PRECONDITION = new ALgRPCErrorCode("FAILED_PRECONDITION", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_FAILED_PRECONDITION_get());
  public final static ALgRPCErrorCode ABORTED = new ALgRPCErrorCode("ABORTED", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_ABORTED_get());
  public final static ALgRPCErrorCode OUT_OF_RANGE = new ALgRPCErrorCode("OUT_OF_RANGE", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_OUT_OF_RANGE_get());
  public final static ALgRPCErrorCode UNIMPLEMENTED = new ALgRPCErrorCode("UNIMPLEMENTED", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_UNIMPLEMENTED_get());
  public final static ALgRPCErrorCode INTERNAL = new ALgRPCErrorCode("INTERNAL", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_INTERNAL_get());
  public final static ALgRPCErrorCode UNAVAILABLE = new ALgRPCErrorCode("UNAVAILABLE", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_UNAVAILABLE_get());
  public final static ALgRPCErrorCode DATA_LOSS = new ALgRPCErrorCode("DATA_LOSS", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_DATA_LOSS_get());
  public final static ALgRPCErrorCode DO_NOT_USE = new ALgRPCErrorCode("DO_NOT_USE", AlsterDeviceInterface_WrapperJNI.ALgRPCErrorCode_DO_NOT_USE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path reads index swigValue and accepts that slot only if it carries the same code;
   * for example, 3 hits INVALID_ARGUMENT when its native code is 3. Otherwise all eighteen slots
   * are scanned in array order.
   */
  public static ALgRPCErrorCode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALgRPCErrorCode.class + " with value " + swigValue);
  }

  private ALgRPCErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Every constant is built here, and each one also moves swigNext to its code plus one.
   */
  private ALgRPCErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALgRPCErrorCode(String swigName, ALgRPCErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order sets the fast-path indices and the scan order in swigToEnum; the array must come
   * after the constants so they are not null here.
   */
  private static ALgRPCErrorCode[] swigValues = { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED, UNAUTHENTICATED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, DO_NOT_USE };
  /**
   * Assigned after all constants are built, so resetting it to 0 does not affect their codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
