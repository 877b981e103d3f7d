/*
 * Exposes a native device manager to Java: each device operation forwards its arguments, together
 * with this object's handle, to one native entry point and passes back its result. execute and
 * getDirectory return null when the native side returns 0, while getViewParameters,
 * getUploadScanStatus and getFeatures always wrap what comes back. There is no public constructor,
 * so instances come from the protected one, for example through
 * DeviceManagerFactory.getDeviceManager. When owned, the native object is released by delete or by
 * finalization.
 */
package com.welrirel.adi;

import java.math.BigInteger;

public class DeviceManager {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, only the Java handle is cleared.
   */
  private transient boolean swigCMemOwn;

  protected DeviceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Changing the flag moves the duty of freeing the native object to or away from this wrapper.
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: zeroing swigCPtr turns a second call, including the one from
   * finalize, into a no-op. After delete, every other method passes a zero handle to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlsterDeviceInterface_WrapperJNI.delete_DeviceManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void connect(String host, String serialNumber, BigInteger timeEpochs) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_connect__SWIG_0(swigCPtr, this, host, serialNumber, timeEpochs);
  }

  /**
   * Calls a separate native entry point from the three-argument form; Java fills in no value for
   * timeEpochs.
   */
  public void connect(String host, String serialNumber) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_connect__SWIG_1(swigCPtr, this, host, serialNumber);
  }

  public void reconnect() {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_reconnect(swigCPtr, this);
  }

  public void initialize(DeviceManager.InitConfig config) {
    // Passing the Java object as well as its handle keeps the object referenced for the length of
    // the native call.
    AlsterDeviceInterface_WrapperJNI.DeviceManager_initialize(swigCPtr, this, DeviceManager.InitConfig.getCPtr(config), config);
  }

  public void cleanup() {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_cleanup(swigCPtr, this);
  }

  public void registerListener(ICapturedDataListener dataListener) {
    // The listener's handle and the listener object go to separate overloaded native functions for
    // data listeners and exception handlers; unregistering follows the same split.
    AlsterDeviceInterface_WrapperJNI.DeviceManager_registerListener__SWIG_0(swigCPtr, this, ICapturedDataListener.getCPtr(dataListener), dataListener);
  }

  public void unregisterListener(ICapturedDataListener dataListener) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_unregisterListener__SWIG_0(swigCPtr, this, ICapturedDataListener.getCPtr(dataListener), dataListener);
  }

  public void registerListener(IExceptionHandler eventListener) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_registerListener__SWIG_1(swigCPtr, this, IExceptionHandler.getCPtr(eventListener), eventListener);
  }

  public void unregisterListener(IExceptionHandler eventListener) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_unregisterListener__SWIG_1(swigCPtr, this, IExceptionHandler.getCPtr(eventListener), eventListener);
  }

  public DeviceCommandResponse execute(IDeviceCommand command) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.DeviceManager_execute(swigCPtr, this, IDeviceCommand.getCPtr(command), command);
    // Always wraps the result as a plain DeviceCommandResponse that owns its native object, so a
    // Java cast to DeviceInfoCommandResponse throws ClassCastException even when the native
    // response is of that kind.
    return (cPtr == 0) ? null : new DeviceCommandResponse(cPtr, true);
  }

  public void setCacheDirectory(String cachePath) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_setCacheDirectory(swigCPtr, this, cachePath);
  }

  public ItemInfoDirectory getDirectory() {
    long cPtr = AlsterDeviceInterface_WrapperJNI.DeviceManager_getDirectory(swigCPtr, this);
    // Returns null for a zero handle; otherwise the caller owns the directory wrapper, and its
    // delete frees the native object.
    return (cPtr == 0) ? null : new ItemInfoDirectory(cPtr, true);
  }

  /**
   * Three overloads reach three native entry points; the shorter ones pass no downsampling scale
   * or type list and leave those to the native side.
   */
  public void startScanDataStreaming(long scanId, float downsamplingScale, String typeList) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_startScanDataStreaming__SWIG_0(swigCPtr, this, scanId, downsamplingScale, typeList);
  }

  public void startScanDataStreaming(long scanId, float downsamplingScale) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_startScanDataStreaming__SWIG_1(swigCPtr, this, scanId, downsamplingScale);
  }

  public void startScanDataStreaming(long scanId) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_startScanDataStreaming__SWIG_2(swigCPtr, this, scanId);
  }

  public void stopScanDataStreaming() {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_stopScanDataStreaming(swigCPtr, this);
  }

  public boolean isDeviceScanRunning() {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_isDeviceScanRunning(swigCPtr, this);
  }

  public boolean isChannelStateOK() {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_isChannelStateOK(swigCPtr, this);
  }

  public boolean isIotServerStateReady() {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_isIotServerStateReady(swigCPtr, this);
  }

  public void setReadBytesBlockSize(int sizeInBytes) {
    // The size is passed as given; Java does no range check, so zero or negative values reach
    // native code.
    AlsterDeviceInterface_WrapperJNI.DeviceManager_setReadBytesBlockSize(swigCPtr, this, sizeInBytes);
  }

  public int getReadBytesBlockSize() {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_getReadBytesBlockSize(swigCPtr, this);
  }

  /**
   * The four overloads take either file paths or an ImageCaptured handle, with or without
   * showCrosshair, and each maps to its own native entry point.
   */
  public String rectifyAndSaveImage(String inputFile, String optionalOutputFile, String customerCalJsonPath, long customerCalJsonSn, boolean showCrosshair) {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_rectifyAndSaveImage__SWIG_0(swigCPtr, this, inputFile, optionalOutputFile, customerCalJsonPath, customerCalJsonSn, showCrosshair);
  }

  public String rectifyAndSaveImage(String inputFile, String optionalOutputFile, String customerCalJsonPath, long customerCalJsonSn) {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_rectifyAndSaveImage__SWIG_1(swigCPtr, this, inputFile, optionalOutputFile, customerCalJsonPath, customerCalJsonSn);
  }

  public String rectifyAndSaveImage(ImageCaptured capturedImage, long customerCalJsonSn, boolean showCrosshair) {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_rectifyAndSaveImage__SWIG_2(swigCPtr, this, ImageCaptured.getCPtr(capturedImage), capturedImage, customerCalJsonSn, showCrosshair);
  }

  public String rectifyAndSaveImage(ImageCaptured capturedImage, long customerCalJsonSn) {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_rectifyAndSaveImage__SWIG_3(swigCPtr, this, ImageCaptured.getCPtr(capturedImage), capturedImage, customerCalJsonSn);
  }

  public String cropImage(String inpPath, String outputPath, String cropSection) {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_cropImage(swigCPtr, this, inpPath, outputPath, cropSection);
  }

  public ViewParameters getViewParameters() {
    // Unlike execute, there is no zero check here: a new owned wrapper is returned even for handle
    // 0.
    return new ViewParameters(AlsterDeviceInterface_WrapperJNI.DeviceManager_getViewParameters(swigCPtr, this), true);
  }

  public void startCachedScanDataStreaming(String localScanName, BigInteger scanId) {
    // scanId is a BigInteger here but a long in startScanDataStreaming, so the two streaming paths
    // take differently typed identifiers.
    AlsterDeviceInterface_WrapperJNI.DeviceManager_startCachedScanDataStreaming__SWIG_0(swigCPtr, this, localScanName, scanId);
  }

  public void startCachedScanDataStreaming(String localScanName) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_startCachedScanDataStreaming__SWIG_1(swigCPtr, this, localScanName);
  }

  public void stopCachedScanDataStreaming() {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_stopCachedScanDataStreaming(swigCPtr, this);
  }

  public void setViewParameters(String viewParameters) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_setViewParameters(swigCPtr, this, viewParameters);
  }

  public void setDeviceTime() {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_setDeviceTime(swigCPtr, this);
  }

  public String getProvisioningId() {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_getProvisioningId(swigCPtr, this);
  }

  public boolean isConnectedToIoTHub() {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_isConnectedToIoTHub(swigCPtr, this);
  }

  public ALUploadScanStatus getUploadScanStatus(String scanName) {
    // Each call returns a fresh owned status wrapper, so repeated polling creates one wrapper per
    // call, each freeing its native object on delete or finalization.
    return new ALUploadScanStatus(AlsterDeviceInterface_WrapperJNI.DeviceManager_getUploadScanStatus(swigCPtr, this, scanName), true);
  }

  public boolean isScanInitialized() {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_isScanInitialized(swigCPtr, this);
  }

  public void judgeDetailImage(String filePath, String outputPath, boolean isNg) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_judgeDetailImage(swigCPtr, this, filePath, outputPath, isNg);
  }

  public void takePanoramaImage() {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_takePanoramaImage(swigCPtr, this);
  }

  public void addAnnotations(AnnotationData annotationData, boolean deleteOldAnnotations) {
    // The one-argument overload calls a different native function and does not pass
    // deleteOldAnnotations.
    AlsterDeviceInterface_WrapperJNI.DeviceManager_addAnnotations__SWIG_0(swigCPtr, this, AnnotationData.getCPtr(annotationData), annotationData, deleteOldAnnotations);
  }

  public void addAnnotations(AnnotationData annotationData) {
    AlsterDeviceInterface_WrapperJNI.DeviceManager_addAnnotations__SWIG_1(swigCPtr, this, AnnotationData.getCPtr(annotationData), annotationData);
  }

  public VecALFeatureType getFeatures() {
    // Ownership of the returned vector passes to the caller.
    return new VecALFeatureType(AlsterDeviceInterface_WrapperJNI.DeviceManager_getFeatures(swigCPtr, this), true);
  }

  public boolean isFirmwareUpdateAvailable(String url) {
    return AlsterDeviceInterface_WrapperJNI.DeviceManager_isFirmwareUpdateAvailable(swigCPtr, this, url);
  }

  /**
   * Holds the settings passed to initialize; the only setting visible from Java is the event
   * listener.
   */
  public static class InitConfig {
    private transient long swigCPtr;
    /**
     * Protected, unlike DeviceManager's own flag, so subclasses and classes in the package can
     * read or change ownership directly.
     */
    protected transient boolean swigCMemOwn;

    protected InitConfig(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(InitConfig obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AlsterDeviceInterface_WrapperJNI.delete_DeviceManager_InitConfig(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void setEventListener(IListener value) {
      AlsterDeviceInterface_WrapperJNI.DeviceManager_InitConfig_eventListener_set(swigCPtr, this, IListener.getCPtr(value), value);
    }

    public IListener getEventListener() {
      long cPtr = AlsterDeviceInterface_WrapperJNI.DeviceManager_InitConfig_eventListener_get(swigCPtr, this);
      // Each call wraps the returned handle in a new IListener created with ownership true, so the
      // getter does not hand back the same Java object that was set.
      return (cPtr == 0) ? null : new IListener(cPtr, true);
    }

    public InitConfig() {
      // Creates a native configuration and takes ownership of it.
      this(AlsterDeviceInterface_WrapperJNI.new_DeviceManager_InitConfig(), true);
    }

  }

}
