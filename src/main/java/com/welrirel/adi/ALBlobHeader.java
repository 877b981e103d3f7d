package com.welrirel.adi;

/**
 * Instances of the ALBlobHeader class contain the blob's header.
 * This header precedes the data in the blob and holds values that
 * determine how the data is interpreted (for example, the filename and
 * mime type).
 * 
 */
public class ALBlobHeader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ALBlobHeader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALBlobHeader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Called at most once per native object, because ownership is cleared first.
        AlsterDeviceInterface_WrapperJNI.delete_ALBlobHeader(swigCPtr);
      }
      // Afterwards every accessor passes a zero pointer, so the wrapper must not be used after
      // delete().
      swigCPtr = 0;
    }
  }

  public void setVersion(long value) {
    AlsterDeviceInterface_WrapperJNI.ALBlobHeader_version_set(swigCPtr, this, value);
  }

  /**
   * The version of the blob header.
   * @return The version being used with this blob.
   */
  public long getVersion() {
    return AlsterDeviceInterface_WrapperJNI.ALBlobHeader_version_get(swigCPtr, this);
  }

  /**
   * Kept as BigInteger so the full unsigned 64-bit native size fits, which a Java long cannot
   * hold.
   */
  public void setSize(java.math.BigInteger value) {
    AlsterDeviceInterface_WrapperJNI.ALBlobHeader_size_set(swigCPtr, this, value);
  }

  /**
   * The size of the blob.
   * @return The size of the blob.
   */
  public java.math.BigInteger getSize() {
    return AlsterDeviceInterface_WrapperJNI.ALBlobHeader_size_get(swigCPtr, this);
  }

  public void setFilename(String value) {
    AlsterDeviceInterface_WrapperJNI.ALBlobHeader_filename_set(swigCPtr, this, value);
  }

  /**
   * The filename associated with the blob.
   * @return The filename included in the header.
   */
  public String getFilename() {
    return AlsterDeviceInterface_WrapperJNI.ALBlobHeader_filename_get(swigCPtr, this);
  }

  public void setMimeType(String value) {
    AlsterDeviceInterface_WrapperJNI.ALBlobHeader_mimeType_set(swigCPtr, this, value);
  }

  /**
   * The blob's MIME type.
   * @return The MIME type for the blob.
   */
  public String getMimeType() {
    return AlsterDeviceInterface_WrapperJNI.ALBlobHeader_mimeType_get(swigCPtr, this);
  }

  public ALBlobHeader() {
    this(AlsterDeviceInterface_WrapperJNI.new_ALBlobHeader(), true);
  }

}
