/*
 * Wraps a native object built from a version string. The string constructor creates that object
 * and owns it, isValid asks the native side about it, and delete frees it at most once, whether
 * called by user code or by finalize.
 */
package com.welrirel.adi;

public class BLK2GOFirmwareVersion {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    protected BLK2GOFirmwareVersion(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(BLK2GOFirmwareVersion obj)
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
                AlsterDeviceInterface_WrapperJNI.delete_BLK2GOFirmwareVersion(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public BLK2GOFirmwareVersion(String versionString) {
        // Passing true makes this wrapper the owner, so delete will call the native delete routine
        // for it.
        this(AlsterDeviceInterface_WrapperJNI.new_BLK2GOFirmwareVersion(versionString), true);
    }

    public boolean isValid() {
        // The result comes entirely from the native object. After delete, swigCPtr is 0 and that
        // zero is what gets passed.
        return AlsterDeviceInterface_WrapperJNI.BLK2GOFirmwareVersion_isValid(swigCPtr, this);
    }

}
