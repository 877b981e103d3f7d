/*
 * Wraps a native tag record, forwarding each of its field getters and setters to native accessors
 * on the held pointer. Objects made by the public constructor own their native memory. delete()
 * frees that memory once, and later delete() calls do nothing because the pointer has been zeroed.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class ALTag {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALTag(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(ALTag obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native free and zeroing swigCPtr afterward turn repeat calls,
   * including the one from finalize(), into no-ops. synchronized stops two threads from freeing
   * the same pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_ALTag(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(BigInteger value) {
    AlsterDeviceInterface_WrapperJNI.ALTag_id_set(swigCPtr, this, value);
  }

  public BigInteger getId() {
    return AlsterDeviceInterface_WrapperJNI.ALTag_id_get(swigCPtr, this);
  }

  public void setUuid(String value) {
    AlsterDeviceInterface_WrapperJNI.ALTag_uuid_set(swigCPtr, this, value);
  }

  public String getUuid() {
    return AlsterDeviceInterface_WrapperJNI.ALTag_uuid_get(swigCPtr, this);
  }

  public void setVersion(long value) {
    AlsterDeviceInterface_WrapperJNI.ALTag_version_set(swigCPtr, this, value);
  }

  public long getVersion() {
    return AlsterDeviceInterface_WrapperJNI.ALTag_version_get(swigCPtr, this);
  }

  public void setName(String value) {
    AlsterDeviceInterface_WrapperJNI.ALTag_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return AlsterDeviceInterface_WrapperJNI.ALTag_name_get(swigCPtr, this);
  }

  public void setDescription(String value) {
    AlsterDeviceInterface_WrapperJNI.ALTag_description_set(swigCPtr, this, value);
  }

  public String getDescription() {
    return AlsterDeviceInterface_WrapperJNI.ALTag_description_get(swigCPtr, this);
  }

  /**
   * Sends both the position's native pointer and the object itself; a null value becomes pointer 0
   * through getCPtr.
   */
  public void setPosition(ALTrajectoryRelativeCartesian3d value) {
    AlsterDeviceInterface_WrapperJNI.ALTag_position_set(swigCPtr, this, ALTrajectoryRelativeCartesian3d.getCPtr(value), value);
  }

  /**
   * The returned wrapper is marked as the owner of the pointer it receives, so it frees that
   * native memory on delete or finalization.
   */
  public ALTrajectoryRelativeCartesian3d getPosition() {
    return new ALTrajectoryRelativeCartesian3d(AlsterDeviceInterface_WrapperJNI.ALTag_position_get(swigCPtr, this), true);
  }

  public void setThumbnailUuid(String value) {
    AlsterDeviceInterface_WrapperJNI.ALTag_thumbnailUuid_set(swigCPtr, this, value);
  }

  public String getThumbnailUuid() {
    return AlsterDeviceInterface_WrapperJNI.ALTag_thumbnailUuid_get(swigCPtr, this);
  }

  public void setBlobHeader(ALBlobHeader value) {
    AlsterDeviceInterface_WrapperJNI.ALTag_blobHeader_set(swigCPtr, this, ALBlobHeader.getCPtr(value), value);
  }

  /**
   * Unlike getPosition, this returns null when the native pointer is 0 and wraps a non-zero
   * pointer without ownership.
   */
  public ALBlobHeader getBlobHeader() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.ALTag_blobHeader_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ALBlobHeader(cPtr, false);
  }

  public ALTag() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALTag(), true);
  }

}
