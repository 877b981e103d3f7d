/*
 * Maps the application status codes of the native layer to four named Java constants, each keeping
 * its integer code and the name toString prints. Each constant reads its code through a JNI getter
 * during class initialization. swigToEnum turns a code returned by native calls back into its
 * constant, and swigValue gives the code back.
 */
package com.welrirel.adi;

/**
 * The ALAppState class defines the application status.
 * This status indicates whether the main application is running.
 * 
 */
public final class ALAppState {
  /**
   * No application status information.
   */
  final public static ALAppState NONE = new ALAppState("NONE", AlsterDeviceInterface_WrapperJNI.ALAppState_NONE_get());
  /**
   * The application has started.
   */
  final public static ALAppState STARTED = new ALAppState("STARTED", AlsterDeviceInterface_WrapperJNI.ALAppState_STARTED_get());
  /**
   * The application is running.
   */
  final public static ALAppState RUNNING = new ALAppState("RUNNING", AlsterDeviceInterface_WrapperJNI.ALAppState_RUNNING_get());
  /**
   * The application is stopping.
   */
  final public static ALAppState STOPPING = new ALAppState("STOPPING", AlsterDeviceInterface_WrapperJNI.ALAppState_STOPPING_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the code as an array index first, then scans every entry, so codes that do not match
   * their position still resolve. A code that no constant holds throws IllegalArgumentException.
   */
  public static ALAppState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALAppState.class + " with value " + swigValue);
  }

  private ALAppState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ALAppState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALAppState(String swigName, ALAppState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so static initialization fills it with built objects rather than
   * nulls.
   */
  private static ALAppState[] swigValues = { NONE, STARTED, RUNNING, STOPPING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
