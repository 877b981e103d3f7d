/*
 * Names the six connectivity states as Java constants numbered by a class-wide counter in
 * declaration order, with no call into native code. It converts between a state and its integer
 * code in both directions.
 */
package com.welrirel.adi;

/**
 * State of the underlying gRPC connectivity.
 * 
 */
public final class ALConnectivityState {
  final public static ALConnectivityState NONE = new ALConnectivityState("NONE");
  final public static ALConnectivityState IDLE = new ALConnectivityState("IDLE");
  final public static ALConnectivityState CONNECTING = new ALConnectivityState("CONNECTING");
  final public static ALConnectivityState READY = new ALConnectivityState("READY");
  final public static ALConnectivityState TRANSIENT_FAILURE = new ALConnectivityState("TRANSIENT_FAILURE");
  final public static ALConnectivityState SHUTDOWN = new ALConnectivityState("SHUTDOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ALConnectivityState swigToEnum(int swigValue) {
    // Since each code equals its array position, a code like 3 returns READY from the index check.
    // Codes outside 0 to 5 fall through the scan and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALConnectivityState.class + " with value " + swigValue);
  }

  private ALConnectivityState(String swigName) {
    this.swigName = swigName;
    // Codes run from NONE at 0 to SHUTDOWN at 5, because static fields start at 0 and the
    // counter's own initializer runs only after all six constants are built.
    this.swigValue = swigNext++;
  }

  private ALConnectivityState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALConnectivityState(String swigName, ALConnectivityState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ALConnectivityState[] swigValues = { NONE, IDLE, CONNECTING, READY, TRANSIENT_FAILURE, SHUTDOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
