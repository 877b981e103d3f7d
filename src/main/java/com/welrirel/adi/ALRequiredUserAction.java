/*
 * Represents the action a user is asked to take, as eleven constants whose integer codes come from
 * native getters at class load; swigValue() exports a code and swigToEnum maps one back. Instances
 * are Serializable, but a deserialized instance is a new object distinct from the constant, so
 * compare such values with swigValue() rather than ==.
 */
package com.welrirel.adi;

public final class ALRequiredUserAction implements java.io.Serializable {
  public final static ALRequiredUserAction UNKNOWN_ACTION = new ALRequiredUserAction("UNKNOWN_ACTION", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_UNKNOWN_ACTION_get());
  public final static ALRequiredUserAction NONE_SPECIFIED = new ALRequiredUserAction("NONE_SPECIFIED", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_NONE_SPECIFIED_get());
  public final static ALRequiredUserAction NO_ACTION = new ALRequiredUserAction("NO_ACTION", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_NO_ACTION_get());
  public final static ALRequiredUserAction RETRY_SCAN = new ALRequiredUserAction("RETRY_SCAN", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_RETRY_SCAN_get());
  public final static ALRequiredUserAction ACKNOWLEDGE = new ALRequiredUserAction("ACKNOWLEDGE", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_ACKNOWLEDGE_get());
  public final static ALRequiredUserAction REBOOT_DEVICE = new ALRequiredUserAction("REBOOT_DEVICE", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_REBOOT_DEVICE_get());
  public final static ALRequiredUserAction CONTACT_SUPPORT = new ALRequiredUserAction("CONTACT_SUPPORT", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_CONTACT_SUPPORT_get());
  public final static ALRequiredUserAction LET_DEVICE_COOL = new ALRequiredUserAction("LET_DEVICE_COOL", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_LET_DEVICE_COOL_get());
  public final static ALRequiredUserAction FREE_DEVICE_SPACE = new ALRequiredUserAction("FREE_DEVICE_SPACE", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_FREE_DEVICE_SPACE_get());
  public final static ALRequiredUserAction REPLACE_BATTERY = new ALRequiredUserAction("REPLACE_BATTERY", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_REPLACE_BATTERY_get());
  public final static ALRequiredUserAction CLEAN_BATTERY_CONTACTS = new ALRequiredUserAction("CLEAN_BATTERY_CONTACTS", AlsterDeviceInterface_WrapperJNI.ALRequiredUserAction_CLEAN_BATTERY_CONTACTS_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The bounds check comes before indexing, so negative or too-large codes never touch the array
   * and fall through to the scan. With eleven constants, a code of 10 hits swigValues[10] directly
   * if that constant carries 10; otherwise every entry is compared before the exception.
   */
  public static ALRequiredUserAction swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ALRequiredUserAction.class + " with value " + swigValue);
  }

  private ALRequiredUserAction(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ALRequiredUserAction(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ALRequiredUserAction(String swigName, ALRequiredUserAction swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay after the constants and list all of them, since swigToEnum searches only this array
   * and could never return a constant left out here.
   */
  private static ALRequiredUserAction[] swigValues = { UNKNOWN_ACTION, NONE_SPECIFIED, NO_ACTION, RETRY_SCAN, ACKNOWLEDGE, REBOOT_DEVICE, CONTACT_SUPPORT, LET_DEVICE_COOL, FREE_DEVICE_SPACE, REPLACE_BATTERY, CLEAN_BATTERY_CONTACTS };
  private static int swigNext = 0;
  /**
   * Both fields are final and non-transient, so they are what serialization writes for an
   * instance.
   */
  private final int swigValue;
  private final String swigName;
}
