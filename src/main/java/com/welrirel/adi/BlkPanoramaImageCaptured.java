/*
 * Wraps a native object built from an image event and a directory string, exposing only its scan
 * id. The wrapper owns the native object, and delete or finalize frees it at most once.
 */
package com.welrirel.adi;

public class BlkPanoramaImageCaptured {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    protected BlkPanoramaImageCaptured(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(BlkPanoramaImageCaptured obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                AlsterDeviceInterface_WrapperJNI.delete_BlkPanoramaImageCaptured(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public BlkPanoramaImageCaptured(SWIGTYPE_p_api__blk__ImageEvent imgEvt, String cbDir) {
        // getCPtr maps a null event to pointer 0, and passing true makes this wrapper the owner.
        this(AlsterDeviceInterface_WrapperJNI.new_BlkPanoramaImageCaptured(SWIGTYPE_p_api__blk__ImageEvent.getCPtr(imgEvt), cbDir), true);
    }

    public String getScanId() {
        return AlsterDeviceInterface_WrapperJNI.BlkPanoramaImageCaptured_getScanId(swigCPtr, this);
    }

}
