/*
 * Owns a native archive reader created by the public constructor and exposes the underlying
 * archive as an opaque handle. delete(), which finalize() also reaches, frees the reader at most
 * once, and only when this wrapper owns it.
 */
package com.welrirel.adi;

public class ArchiveReader {
  private transient long nativePtr;
  protected transient boolean swigCMemOwn;

  protected ArchiveReader(long pointer, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    nativePtr = pointer;
  }

  protected static long getCPtr(ArchiveReader obj) {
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
        AlsterDeviceInterface_WrapperJNI.delete_ArchiveReader(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public ArchiveReader() {
    this(AlsterDeviceInterface_WrapperJNI.new_ArchiveReader(), true);
  }

  public SWIGTYPE_p_archive getArchive() {
    long cPtr =
                 AlsterDeviceInterface_WrapperJNI.ArchiveReader_getArchive(nativePtr,this);
    // The archive wrapper is created without ownership, so deleting it never frees the archive; a
    // zero handle gives null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_archive(cPtr, false);
  }

}
