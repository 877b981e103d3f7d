/*
 * Event wrapper for battery state backed by a native smart-pointer object. The IEvent base
 * receives the upcast smart pointer with ownership always true, while this class records its own
 * ownership in swigCMemOwnDerived. An instance can be built from either of two native response
 * structures, or from a percentage and an alert. The getters read percentage, alert and power
 * source, mapping the native integers to Java enum constants with swigToEnum.
 */
package com.welrirel.adi;

public class BatteryStatus extends IEvent {
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    
    protected BatteryStatus(long cPtr, boolean futureUse)
    {
        // The base always gets true whatever futureUse holds, and the caller's value is stored
        // only in the derived flag.
        super(AlsterDeviceInterface_WrapperJNI.BatteryStatus_SWIGSmartPtrUpcast(cPtr), true);
        swigCMemOwnDerived = futureUse;
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(BatteryStatus obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    /**
     * Sets the derived flag and the base flag together, so a change of ownership affects both
     * delete paths.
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
        // The derived native delete runs first, guarded by the derived flag, and then super.delete
        // handles the base class's pointer.
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                swigCMemOwnDerived = false;
                AlsterDeviceInterface_WrapperJNI.delete_BatteryStatus(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public BatteryStatus(SWIGTYPE_p_alcapone__app__BatteryStatus responseStruct) {
        this(AlsterDeviceInterface_WrapperJNI.new_BatteryStatus__SWIG_0(SWIGTYPE_p_alcapone__app__BatteryStatus.getCPtr(responseStruct)), true);
    }

    public BatteryStatus(SWIGTYPE_p_api__blk__PowerStatusResponse responseStruct) {
        // Same result type as the constructor above, but built from the other native response
        // structure.
        this(AlsterDeviceInterface_WrapperJNI.new_BatteryStatus__SWIG_1(SWIGTYPE_p_api__blk__PowerStatusResponse.getCPtr(responseStruct)), true);
    }

    public BatteryStatus(float battPerc, SWIGTYPE_p_alcapone__app__BatteryStatus_BatteryAlert battAlert) {
        this(AlsterDeviceInterface_WrapperJNI.new_BatteryStatus__SWIG_2(battPerc, SWIGTYPE_p_alcapone__app__BatteryStatus_BatteryAlert.getCPtr(battAlert)), true);
    }

    public float GetBatteryPercentage() {
        return AlsterDeviceInterface_WrapperJNI.BatteryStatus_GetBatteryPercentage(swigCPtr, this);
    }

    public ALBatteryAlert GetBatteryAlert() {
        // The native integer is turned into an ALBatteryAlert constant rather than returned raw.
        return ALBatteryAlert.swigToEnum(AlsterDeviceInterface_WrapperJNI.BatteryStatus_GetBatteryAlert(swigCPtr, this));
    }

    public ALPowerSource getPowerSource() {
        return ALPowerSource.swigToEnum(AlsterDeviceInterface_WrapperJNI.BatteryStatus_getPowerSource(swigCPtr, this));
    }

}
