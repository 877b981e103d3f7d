/*
 * Java side of a native accessor that extends IALFeaturesListAccessor. This class keeps the
 * derived pointer while the base class keeps the upcast pointer, and both share the inherited
 * swigCMemOwn flag. Built from an ALVersion, it returns the feature list and the version as
 * wrappers created with ownership false.
 */
package com.welrirel.adi;

public class BaseALFeaturesListAccessor extends IALFeaturesListAccessor {
    private transient long swigCPtr;
    
    protected BaseALFeaturesListAccessor(long cPtr, boolean cMemoryOwn)
    {
        // The base class receives the pointer converted to the base type, since a C++ upcast can
        // change the address. Only the original pointer is kept here.
        super(AlsterDeviceInterface_WrapperJNI.BaseALFeaturesListAccessor_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }
    
    protected static long getCPtr(BaseALFeaturesListAccessor obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    protected void finalize() {
        delete();
    }

    /**
     * The derived native delete runs first and clears the shared swigCMemOwn, so when super.delete
     * runs it sees the flag already false.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                AlsterDeviceInterface_WrapperJNI.delete_BaseALFeaturesListAccessor(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
    
    public BaseALFeaturesListAccessor(ALVersion version) {
        // ALVersion.getCPtr turns a null version into pointer 0.
        this(AlsterDeviceInterface_WrapperJNI.new_BaseALFeaturesListAccessor(ALVersion.getCPtr(version), version), true);
    }

    public VecALFeatureType get() {
        // Ownership false means that deleting the returned vector wrapper never calls a native
        // delete for it.
        return new VecALFeatureType(AlsterDeviceInterface_WrapperJNI.BaseALFeaturesListAccessor_get(swigCPtr, this), false);
    }

    public ALVersion version() {
        return new ALVersion(AlsterDeviceInterface_WrapperJNI.BaseALFeaturesListAccessor_version(swigCPtr, this), false);
    }

}
