/*
 * Typesafe enum of five levels whose integers line up with native values: swigValue() gives the
 * number to pass to native calls, and swigToEnum maps a native number back to its constant.
 */
package com.welrirel.adi;

public final class LevelEx {
  /**
   * Only OFF_EX takes its value from the native side; that constructor sets swigNext to the value
   * plus one, so the next four count up from it, e.g. a native 0 gives FATAL_EX 1 through DEBUG_EX
   * 4.
   */
  public final static LevelEx OFF_EX = new LevelEx("OFF_EX", AlsterDeviceInterface_WrapperJNI.OFF_EX_get());
  public final static LevelEx FATAL_EX = new LevelEx("FATAL_EX");
  public final static LevelEx WARNING_EX = new LevelEx("WARNING_EX");
  public final static LevelEx INFO_EX = new LevelEx("INFO_EX");
  public final static LevelEx DEBUG_EX = new LevelEx("DEBUG_EX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LevelEx swigToEnum(int swigValue) {
    // Takes the fast path when the value equals the constant's index in swigValues, falls back to
    // a linear scan, and throws for values no constant has.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LevelEx.class + " with value " + swigValue);
  }

  private LevelEx(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LevelEx(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies the value of an existing constant and continues numbering after it.
   */
  private LevelEx(String swigName, LevelEx swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static LevelEx[] swigValues = { OFF_EX, FATAL_EX, WARNING_EX, INFO_EX, DEBUG_EX };
  /**
   * Static initializers run in textual order, so this reset happens only after the constants above
   * have taken their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
