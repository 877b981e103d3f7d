/*
 * Lists LED behaviours as constants numbered 0 to 6 in declaration order: NONE and OFF, then
 * flashing, steady, progress and spinning. Each has a name and a reverse lookup from number to
 * constant.
 */
package com.welrirel.adi;

public final class ALLedState {
  public final static ALLedState NONE = new ALLedState("NONE");
  public final static ALLedState OFF = new ALLedState("OFF");
  public final static ALLedState FLASH_SLOW = new ALLedState("FLASH_SLOW");
  public final static ALLedState FLASH_FAST = new ALLedState("FLASH_FAST");
  public final static ALLedState ON = new ALLedState("ON");
  public final static ALLedState PROGRESS = new ALLedState("PROGRESS");
  public final static ALLedState SPINNING = new ALLedState("SPINNING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ALLedState swigToEnum(int swigValue) {
    // With codes equal to positions, swigToEnum(4) returns ON from here at once. The loop only
    // matters for codes outside 0 to 6, and those all end in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALLedState.class + " with value " + swigValue);
  }

  private ALLedState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ALLedState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALLedState(String swigName, ALLedState swigEnum) {
    this.swigName = swigName;
    // Copies another constant's code, so two constants share it; swigToEnum then returns whichever
    // of them comes first in swigValues.
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ALLedState[] swigValues = { NONE, OFF, FLASH_SLOW, FLASH_FAST, ON, PROGRESS, SPINNING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
