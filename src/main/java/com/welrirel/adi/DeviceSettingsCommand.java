/*
 * Builds a native device-settings command whose operation type, panorama image format, point
 * filter and SLAM init mode are converted between enum-like Java types and ints. Setters pass each
 * value's swigValue() to native code, getters map the returned int back through that type's
 * swigToEnum, and execute runs the command and wraps the result. Like the other derived wrappers,
 * it keeps its own handle and passes an upcast handle to DeviceCommand.
 */
package com.welrirel.adi;

public class DeviceSettingsCommand extends DeviceCommand {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected DeviceSettingsCommand(long cPtr, boolean cMemoryOwn) {
    super(AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceSettingsCommand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceSettingsCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Releases the base wrapper after this class's handle, and does so even when this handle is
    // already 0.
    super.delete();
  }

  public DeviceSettingsCommand() {
    this(AlsterDeviceInterface_WrapperJNI.new_DeviceSettingsCommand(), true);
  }

  public void setOperationType(DeviceSettingsCommand.OperationType type) {
    // A null type throws NullPointerException here, before any native call.
    AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_setOperationType(swigCPtr, this, type.swigValue());
  }

  public void setPanoImageConfig(ALPanoImageConfigImageFormat config) {
    AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_setPanoImageConfig(swigCPtr, this, config.swigValue());
  }

  public ALPanoImageConfigImageFormat getPanoImageConfig() {
    return ALPanoImageConfigImageFormat.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_getPanoImageConfig(swigCPtr, this));
  }

  public void setPointFilterConfig(ALPointFilterConfig config) {
    AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_setPointFilterConfig(swigCPtr, this, config.swigValue());
  }

  public ALPointFilterConfig getPointFilterConfig() {
    return ALPointFilterConfig.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_getPointFilterConfig(swigCPtr, this));
  }

  public void setALSlamInitMode(ALSlamInitMode mode) {
    AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_setALSlamInitMode(swigCPtr, this, mode.swigValue());
  }

  public ALSlamInitMode getALSlamInitMode() {
    return ALSlamInitMode.swigToEnum(AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_getALSlamInitMode(swigCPtr, this));
  }

  public DeviceCommandResponse execute() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.DeviceSettingsCommand_execute(swigCPtr, this);
    // Returns null for handle 0; otherwise returns a base-class DeviceCommandResponse that the
    // caller owns.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

  /**
   * Mimics an enum with int values: Read is 0 and Write is 1, and swigToEnum maps an int back to
   * the matching constant.
   */
  public final static class OperationType {
    public final static DeviceSettingsCommand.OperationType Read = new DeviceSettingsCommand.OperationType("Read");
    public final static DeviceSettingsCommand.OperationType Write = new DeviceSettingsCommand.OperationType("Write");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static DeviceSettingsCommand.OperationType swigToEnum(int swigValue) {
      // The fast path works when values equal array indexes: for swigToEnum(1), swigValues[1] is
      // Write with value 1, so Write is returned. Otherwise a linear scan runs, and a value such
      // as 5 or -1 matches nothing and throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + OperationType.class + " with value " + swigValue);
    }

    private OperationType(String swigName) {
      this.swigName = swigName;
      // Static fields initialize in source order, so swigNext still holds its default 0 when Read
      // and Write are built. Read takes 0 and Write takes 1, and the later initializer then sets
      // swigNext back to 0.
      this.swigValue = swigNext++;
    }

    private OperationType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // A constant given an explicit value, say 5, makes the next implicitly numbered constant 6.
      swigNext = swigValue+1;
    }

    private OperationType(String swigName, DeviceSettingsCommand.OperationType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must follow the Read and Write declarations; placed earlier, the array would hold nulls and
     * swigToEnum would throw NullPointerException.
     */
    private static DeviceSettingsCommand.OperationType[] swigValues = { Read, Write };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
