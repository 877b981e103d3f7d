/*
 * Lists LED colors as constants numbered 0 through 6 in declaration order, with a name for each
 * and a lookup from number back to constant.
 */
package com.welrirel.adi;

public final class ALLedColor {
  public final static ALLedColor NONE = new ALLedColor("NONE");
  public final static ALLedColor RED = new ALLedColor("RED");
  public final static ALLedColor GREEN = new ALLedColor("GREEN");
  public final static ALLedColor YELLOW = new ALLedColor("YELLOW");
  public final static ALLedColor RAINBOW = new ALLedColor("RAINBOW");
  public final static ALLedColor BLUE = new ALLedColor("BLUE");
  public final static ALLedColor WHITE = new ALLedColor("WHITE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ALLedColor swigToEnum(int swigValue) {
    // Because codes equal array positions, every valid code is found here directly; for example, 3
    // gives YELLOW. Codes such as 7 or -1 fall through the loop to the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALLedColor.class + " with value " + swigValue);
  }

  private ALLedColor(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ALLedColor(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // A constant declared after one built with an explicit code continues numbering from that code
    // plus one.
    swigNext = swigValue+1;
  }

  private ALLedColor(String swigName, ALLedColor swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ALLedColor[] swigValues = { NONE, RED, GREEN, YELLOW, RAINBOW, BLUE, WHITE };
  /**
   * This reset to 0 runs after the constants are built; they counted up from the field's default
   * value of 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
