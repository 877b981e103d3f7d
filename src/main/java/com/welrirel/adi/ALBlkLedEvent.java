/*
 * Holds a native LED event record behind a raw pointer and exposes its color and LED state fields
 * as enum constants, converting through their integer codes on each get and set. The pointer and
 * the ownership flag decide whether delete or finalization frees the native record.
 */
package com.welrirel.adi;

/**
 * Instances of the ALBlkLedEvent class are sent in response to commands with the 
 * BLK_LED_DEVICE_BASE module_id.
 * 
 */
public class ALBlkLedEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALBlkLedEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALBlkLedEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native delete and zeroes the pointer, so a second call or
   * a later finalize does nothing. Records that are not owned are only detached, never freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALBlkLedEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setColor(ALLedColor value) {
    AlsterDeviceInterface_WrapperJNI.ALBlkLedEvent_color_set(swigCPtr, this, value.swigValue());
  }

  public ALLedColor getColor() {
    return ALLedColor.swigToEnum(AlsterDeviceInterface_WrapperJNI.ALBlkLedEvent_color_get(swigCPtr, this));
  }

  public void setState(ALLedState value) {
    AlsterDeviceInterface_WrapperJNI.ALBlkLedEvent_state_set(swigCPtr, this, value.swigValue());
  }

  public ALLedState getState() {
    return ALLedState.swigToEnum(AlsterDeviceInterface_WrapperJNI.ALBlkLedEvent_state_get(swigCPtr, this));
  }

  public ALBlkLedEvent() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALBlkLedEvent(), true);
  }

}
