/*
 * Wraps a native object built from an image event and a directory string. The scan id, image id
 * and image bytes are then read back from it as Java strings, and the wrapper owns the native
 * object, which delete or finalize frees once.
 */
package com.welrirel.adi;

public class BlkImageCaptured {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    protected BlkImageCaptured(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(BlkImageCaptured obj)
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
                AlsterDeviceInterface_WrapperJNI.delete_BlkImageCaptured(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public BlkImageCaptured(SWIGTYPE_p_api__blk__ImageEvent imgEvt, String cbDir) {
        // getCPtr turns a null image event into pointer 0, and the wrapper takes ownership of the
        // new native object.
        this(AlsterDeviceInterface_WrapperJNI.new_BlkImageCaptured(SWIGTYPE_p_api__blk__ImageEvent.getCPtr(imgEvt), cbDir), true);
    }

    public String getScanId() {
        return AlsterDeviceInterface_WrapperJNI.BlkImageCaptured_getScanId(swigCPtr, this);
    }

    public String getImageId() {
        return AlsterDeviceInterface_WrapperJNI.BlkImageCaptured_getImageId(swigCPtr, this);
    }

    public String getImageBytes() {
        // The bytes arrive as a String rather than a byte array, and the JNI layer decides how
        // they are converted.
        return AlsterDeviceInterface_WrapperJNI.BlkImageCaptured_getImageBytes(swigCPtr, this);
    }

}
