/*
 * Wraps a native archive writer that is reached through the raw pointer in swigCPtr. The public
 * constructor creates the native object and owns it, and delete, called directly or from finalize,
 * releases it at most once. getArchive hands back the native archive pointer in a wrapper whose
 * ownership flag is false.
 */
package com.welrirel.adi;

public class ArchiveWriter {
    /**
     * True while this wrapper is responsible for freeing the native object. It is cleared before
     * the native delete runs, so a repeated delete cannot free the object twice.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    protected ArchiveWriter(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(ArchiveWriter obj)
    {
        // A null wrapper maps to pointer 0.
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    /**
     * Synchronized so that a user call and the finalizer cannot both pass the checks. swigCPtr is
     * zeroed even when the object is not owned, which makes every later delete a no-op.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                AlsterDeviceInterface_WrapperJNI.delete_ArchiveWriter(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public ArchiveWriter() {
        this(AlsterDeviceInterface_WrapperJNI.new_ArchiveWriter(), true);
    }

    public SWIGTYPE_p_archive getArchive() {
        long cPtr = AlsterDeviceInterface_WrapperJNI.ArchiveWriter_getArchive(swigCPtr, this);
        // A zero native pointer becomes null instead of a wrapper around 0.
        return (cPtr == 0) ? null : new SWIGTYPE_p_archive(cPtr, false);
    }

}
