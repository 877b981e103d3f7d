/*
 * IEvent subclass wrapping a native scan event held through a smart pointer. It is built from a
 * native message and reports its type as an ALBlkScanEventType constant. Ownership is split
 * between the base class, which always gets true, and swigCMemOwnDerived here.
 */
package com.welrirel.adi;

public class BlkScanEvent extends IEvent {
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    protected BlkScanEvent(long cPtr, boolean futureUse) {
        // The base receives the upcast smart pointer with ownership true, and futureUse goes only
        // into the derived flag.
        super(AlsterDeviceInterface_WrapperJNI.BlkScanEvent_SWIGSmartPtrUpcast(cPtr), true);
        swigCMemOwnDerived = futureUse;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(BlkScanEvent obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Updates the derived flag and the base flag together, so both delete paths follow the same
     * ownership.
     */
    protected void swigSetCMemOwn(boolean own) {
        swigCMemOwnDerived = own;
        super.swigSetCMemOwn(own);
    }
    
    protected void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        // The derived native delete runs before super.delete, and the pointer is zeroed so that
        // repeated calls do nothing here.
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                swigCMemOwnDerived = false;
                AlsterDeviceInterface_WrapperJNI.delete_BlkScanEvent(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public BlkScanEvent(SWIGTYPE_p_api__blk__ScanEvent msg) {
        this(AlsterDeviceInterface_WrapperJNI.new_BlkScanEvent(SWIGTYPE_p_api__blk__ScanEvent.getCPtr(msg)), true);
    }

    public ALBlkScanEventType getScanEventType() {
        return ALBlkScanEventType.swigToEnum(AlsterDeviceInterface_WrapperJNI.BlkScanEvent_getScanEventType(swigCPtr, this));
    }

}
