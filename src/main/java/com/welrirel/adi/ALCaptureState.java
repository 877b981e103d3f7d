/*
 * Lists the five capture states as Java constants. Only IDLE reads its code from the native layer,
 * and each later state takes the next integer after the one before it. swigToEnum maps a code from
 * native calls back to its state, and swigValue gives a state's code.
 */
package com.welrirel.adi;

/**
 * The state of the capture.
 * 
 */
public final class ALCaptureState {
  /**
   * The capture is not active.
   */
  final public static ALCaptureState IDLE = new ALCaptureState("IDLE", AlsterDeviceInterface_WrapperJNI.ALCaptureState_IDLE_get());
  /**
   * A capture is in the process of starting.
   */
  final public static ALCaptureState STARTING = new ALCaptureState("STARTING");
  /**
   * The capture is running.
   */
  final public static ALCaptureState RUNNING = new ALCaptureState("RUNNING");
  /**
   * The capture is running in a static mode.
   */
  final public static ALCaptureState RUNNING_STATIC = new ALCaptureState("RUNNING_STATIC");
  /**
   * The capture is stopping.
   */
  final public static ALCaptureState STOPPING = new ALCaptureState("STOPPING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ALCaptureState swigToEnum(int swigValue) {
    // The index check can only succeed when IDLE's code is 0, which lines each code up with its
    // array position. Otherwise the loop scan finds the match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALCaptureState.class + " with value " + swigValue);
  }

  private ALCaptureState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * IDLE goes through here, so swigNext becomes its code plus one. If IDLE received 5, then
   * STARTING, RUNNING, RUNNING_STATIC and STOPPING would get 6, 7, 8 and 9 in declaration order.
   */
  private ALCaptureState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALCaptureState(String swigName, ALCaptureState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ALCaptureState[] swigValues = { IDLE, STARTING, RUNNING, RUNNING_STATIC, STOPPING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
