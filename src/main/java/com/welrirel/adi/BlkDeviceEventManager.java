/*
 * Wraps a native manager that holds event listeners. registerListener and unregisterListener pass
 * both the listener's native pointer and the Java object, while hasListeners and clear forward to
 * the matching native calls. The manager owns its native object, and delete or finalize frees it
 * once.
 */
package com.welrirel.adi;

public class BlkDeviceEventManager {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    
    protected BlkDeviceEventManager(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(BlkDeviceEventManager obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }
    
    /**
     * Zeroes the pointer whether or not it owned the object, so calls made after delete pass
     * pointer 0.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                AlsterDeviceInterface_WrapperJNI.delete_BlkDeviceEventManager(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    public BlkDeviceEventManager() {
        this(AlsterDeviceInterface_WrapperJNI.new_BlkDeviceEventManager(), true);
    }

    public void registerListener(IListener listener) {
        // The Java listener travels together with its pointer, and a null listener becomes pointer
        // 0 through getCPtr. The listener's own Java ownership flag is not changed here.
        AlsterDeviceInterface_WrapperJNI.BlkDeviceEventManager_registerListener(swigCPtr, this, IListener.getCPtr(listener), listener);
    }

    public void unregisterListener(IListener listener) {
        AlsterDeviceInterface_WrapperJNI.BlkDeviceEventManager_unregisterListener(swigCPtr, this, IListener.getCPtr(listener), listener);
    }

    public boolean hasListeners() {
        return AlsterDeviceInterface_WrapperJNI.BlkDeviceEventManager_hasListeners(swigCPtr, this);
    }

    public void clear() {
        AlsterDeviceInterface_WrapperJNI.BlkDeviceEventManager_clear(swigCPtr, this);
    }

}
