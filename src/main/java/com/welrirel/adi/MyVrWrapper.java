/*
 * Drives a native rendering object from Java: the public constructor builds it from an InitConfig,
 * and the rendering and view methods forward swigCPtr with this to the JNI bridge class,
 * converting enums to integers with swigValue() and object arguments to native addresses with
 * getCPtr. InitConfig is a separate native structure whose fields are read and written one at a
 * time through paired accessors; it is populated that way and then passed to the constructor,
 * which receives only its native address.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class MyVrWrapper {

    /**
     * Adopts an existing native object; with cMemoryOwn true, delete() will free it.
     */
    protected MyVrWrapper(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(MyVrWrapper obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings({"deprecation", "removal"})
    protected void finalize() {
        delete();
    }

    /**
     * Lock-protected so an explicit call and the finalizer cannot both free the native object;
     * once swigCPtr is zero any repeat does nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                AlsterDeviceInterface_WrapperJNI.delete_MyVrWrapper(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public MyVrWrapper(InitConfig arg0) {
        // Only arg0's native address reaches the native constructor, via getCPtr, so a null config
        // is passed as address 0; the result is owned by this wrapper.
        this(AlsterDeviceInterface_WrapperJNI.new_MyVrWrapper(InitConfig.getCPtr(arg0), arg0), true);
    }

    public boolean renderMyVr() {
        return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_renderMyVr(swigCPtr, this);
    }

    public void timerMyVr() {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_timerMyVr(swigCPtr, this);
    }

    public int getCompositeId() {
        return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_getCompositeId(swigCPtr, this);
    }

    public void setView(boolean arg0) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setView(swigCPtr, this, arg0);
    }

    public void applyMask(float arg0, float arg1) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_applyMask(swigCPtr, this, arg0, arg1);
    }

    public void updateView(ViewType arg0) {
        // The enum is sent as its integer swigValue(), so a null arg0 throws NullPointerException
        // in Java before any native call.
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_updateView(swigCPtr, this, arg0.swigValue());
    }

    public void setDefaultView() {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setDefaultView(swigCPtr, this);
    }

    public void setIconPaths(IconsPathConfig arg0) {
        // Object parameters such as this one and those of setViewParameters and display cross as
        // native addresses from getCPtr, together with the Java object.
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setIconPaths(swigCPtr, this, IconsPathConfig.getCPtr(arg0), arg0);
    }

    public void setFontPaths(String arg0) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setFontPaths(swigCPtr, this, arg0);
    }

    public void setConfigFilePath(String arg0) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setConfigFilePath(swigCPtr, this, arg0);
    }

    public void setBrightness(float arg0) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setBrightness(swigCPtr, this, arg0);
    }

    public void setResolutionScale(float arg0) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setResolutionScale(swigCPtr, this, arg0);
    }

    public void setCompositeWindow(int arg0, int arg1) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setCompositeWindow(swigCPtr, this, arg0, arg1);
    }

    public void registerListeners() {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_registerListeners(swigCPtr, this);
    }

    public void clearListeners() {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_clearListeners(swigCPtr, this);
    }

    public void setViewParameters(ViewParameters arg0) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_setViewParameters(swigCPtr, this, ViewParameters.getCPtr(arg0), arg0);
    }

    public boolean hasData() {
        return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_hasData(swigCPtr, this);
    }

    public void display(VecWorldPoints arg0) {
        // The three display overloads are chosen at compile time by argument type, and each
        // reaches its own native entry point.
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_display__SWIG_0(swigCPtr, this, VecWorldPoints.getCPtr(arg0), arg0);
    }

    public void display(VecColorizedWorldPoint arg0) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_display__SWIG_1(swigCPtr, this, VecColorizedWorldPoint.getCPtr(arg0), arg0);
    }

    public void display(TrajPoint arg0) {
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_display__SWIG_2(swigCPtr, this, TrajPoint.getCPtr(arg0), arg0);
    }

    public void destroy() {
        // A native member call only: unlike delete(), it leaves swigCPtr and swigCMemOwn
        // unchanged, so delete() is still the step that frees the wrapper's native object.
        AlsterDeviceInterface_WrapperJNI.MyVrWrapper_destroy(swigCPtr, this);
    }



    /**
     * swigCMemOwn records whether this wrapper frees the native object; both fields are transient
     * and skipped by serialization.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Java view of a native configuration structure; each accessor reads or writes one field of it
     * directly, so nothing is cached on the Java side.
     */
    public static class InitConfig {

        protected InitConfig(long cPtr, boolean cMemoryOwn) {
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        protected static long getCPtr(InitConfig obj) {
            return (obj == null) ? 0 : obj.swigCPtr;
        }

        @SuppressWarnings({"deprecation", "removal"})
        protected void finalize() {
            delete();
        }

        /**
         * Same guarded release as the outer class: ownership is cleared before the native free and
         * the address zeroed after.
         */
        public synchronized void delete() {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    AlsterDeviceInterface_WrapperJNI.delete_MyVrWrapper_InitConfig(swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        public void setConfigJson(String value) {
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_configJson_set(swigCPtr, this, value);
        }

        public String getConfigJson() {
            return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_configJson_get(swigCPtr, this);
        }

        public void setWidth(int value) {
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_width_set(swigCPtr, this, value);
        }

        public int getWidth() {
            return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_width_get(swigCPtr, this);
        }

        public void setHeight(int value) {
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_height_set(swigCPtr, this, value);
        }

        public int getHeight() {
            return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_height_get(swigCPtr, this);
        }

        /**
         * The count is carried as a BigInteger rather than a primitive, so callers wrap it, for
         * example BigInteger.valueOf(1000).
         */
        public void setMaxNoOfPointsOnWindow(BigInteger value) {
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_maxNoOfPointsOnWindow_set(swigCPtr, this, value);
        }

        public BigInteger getMaxNoOfPointsOnWindow() {
            return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_maxNoOfPointsOnWindow_get(swigCPtr, this);
        }

        public void setIs2DView(boolean value) {
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_is2DView_set(swigCPtr, this, value);
        }

        public boolean getIs2DView() {
            return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_is2DView_get(swigCPtr, this);
        }

        public void setMinKnot(float value) {
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_minKnot_set(swigCPtr, this, value);
        }

        public float getMinKnot() {
            return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_minKnot_get(swigCPtr, this);
        }

        public void setMaxKnot(float value) {
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_maxKnot_set(swigCPtr, this, value);
        }

        public float getMaxKnot() {
            return AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_maxKnot_get(swigCPtr, this);
        }

        public void setRendererInfo(SWIGTYPE_p_myVR__RendererInfo value) {
            // Only the native address is passed here, without the Java object, unlike
            // setExceptionHandler.
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_rendererInfo_set(swigCPtr, this, SWIGTYPE_p_myVR__RendererInfo.getCPtr(value));
        }

        public SWIGTYPE_p_myVR__RendererInfo getRendererInfo() {
            // A new wrapper is built with ownership true on every call, even when the native
            // address is 0.
            return new SWIGTYPE_p_myVR__RendererInfo(AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_rendererInfo_get(swigCPtr, this), true);
        }

        public void setPointCloudType(PointCloudType value) {
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_pointCloudType_set(swigCPtr, this, value.swigValue());
        }

        public PointCloudType getPointCloudType() {
            // The stored integer is turned back into a constant by PointCloudType.swigToEnum.
            return PointCloudType.swigToEnum(AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_pointCloudType_get(swigCPtr, this));
        }

        public void setExceptionHandler(IExceptionHandler value) {
            // The handler crosses as its native address plus the Java object; a null handler
            // becomes address 0.
            AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_exceptionHandler_set(swigCPtr, this, IExceptionHandler.getCPtr(value), value);
        }

        public IExceptionHandler getExceptionHandler() {
            long cPtr = AlsterDeviceInterface_WrapperJNI.MyVrWrapper_InitConfig_exceptionHandler_get(swigCPtr, this);
            // Address 0 gives null; any other address is wrapped with its ownership flag false.
            return (cPtr == 0) ? null : new IExceptionHandler(cPtr, false);
        }

        public InitConfig() {
            // Allocates a fresh native configuration owned by this wrapper.
            this(AlsterDeviceInterface_WrapperJNI.new_MyVrWrapper_InitConfig(), true);
        }



        protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

    }

}
