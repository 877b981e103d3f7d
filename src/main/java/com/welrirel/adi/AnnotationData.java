/*
 * Holds a handle to a native annotation record whose one exposed field, a tag, is read and written
 * through native accessor calls. delete(), which finalize() also runs, releases the record at most
 * once when this wrapper owns it, then zeroes the handle.
 */
package com.welrirel.adi;

public class AnnotationData {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected AnnotationData(long pointer, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = pointer;
  }

  protected static long getCPtr(AnnotationData obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_AnnotationData(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Passes both the tag's handle and the tag object to the native setter.
   */
  public void setTag(ALTag tag) {
    AlsterDeviceInterface_WrapperJNI.AnnotationData_tag_set(nativePtr,
                                                            this,
                                                            ALTag.getCPtr(tag),
                                                            tag);
  }

  public ALTag getTag() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.AnnotationData_tag_get(nativePtr,
                                                                        this);
    // The returned ALTag is built with ownership false, so deleting it never frees the native tag;
    // a zero handle gives null.
    return (cPtr == 0) ? null : new ALTag(cPtr, false);
  }

  public AnnotationData() {
    this(AlsterDeviceInterface_WrapperJNI.new_AnnotationData(), true);
  }

}
