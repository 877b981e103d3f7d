/*
 * Declares the Java side of a JNI bridge to the native library "alco-light-jni", which is loaded
 * once when the class is first used. Calls go both ways. Java proxy classes call the static native
 * methods, passing raw native pointers held in long values. Native code calls back into the static
 * SwigDirector_ methods when a virtual method is overridden by a Java subclass. Native objects
 * cross the boundary as long handles that the proxies wrap, and 0 stands for a null pointer. The
 * native methods have no Java state of their own, so every call depends on the static initializer
 * at the bottom having loaded the library and run swig_module_init.
 */
package com.welrirel.adi;

/**
 * Holds only static members and is never instantiated here. The first call to any of its natives
 * triggers class initialization, so the static block runs and binds the native library before that
 * call proceeds.
 */
public class AlsterDeviceInterface_WrapperJNI {
   /**
    * Each enum-style getter returns the native value of one named constant at run time. Java code
    * that uses these getters follows the native library's numbering instead of keeping its own
    * copy.
    */
   public final static native int OFF_EX_get();
  /**
   * The application lifecycle states NONE, STARTED, RUNNING and STOPPING. AppStatus_getState and
   * new_AppStatus__SWIG_1 exchange these values as plain ints.
   */
  public final static native int ALAppState_NONE_get();
  public final static native int ALAppState_STARTED_get();
  public final static native int ALAppState_RUNNING_get();
  public final static native int ALAppState_STOPPING_get();
  /**
   * Values ALFaultReport_getUserAction and FaultReportEvent_getUserAction can return, naming what
   * the user is asked to do about a fault. Compare against these getters, never against literal
   * numbers.
   */
  public final static native int ALRequiredUserAction_NO_ACTION_get();
  public final static native int ALRequiredUserAction_RETRY_SCAN_get();
  public final static native int ALRequiredUserAction_CONTACT_SUPPORT_get();
  public final static native int ALRequiredUserAction_CLEAN_BATTERY_CONTACTS_get();
  public final static native int ALRequiredUserAction_ACKNOWLEDGE_get();
  public final static native int ALRequiredUserAction_REBOOT_DEVICE_get();
  public final static native int ALRequiredUserAction_UNKNOWN_ACTION_get();
  public final static native int ALRequiredUserAction_NONE_SPECIFIED_get();
  public final static native int ALRequiredUserAction_FREE_DEVICE_SPACE_get();
  public final static native int ALRequiredUserAction_LET_DEVICE_COOL_get();
  public final static native int ALRequiredUserAction_REPLACE_BATTERY_get();
  /**
   * The one feature constant exposed here. It can be compared with entries of a VecALFeatureType,
   * whose elements are also plain ints.
   */
  public final static native int ALFeatureType_FIRMWARE_UPGRADE_get();
  /**
   * Power-source values returned by ALDeviceStatus_getPowerSource,
   * DeviceStatusEvent_getPowerSource and BatteryStatus_getPowerSource.
   */
  public final static native int ALPowerSource_UNKNOWN_get();
  public final static native int ALPowerSource_BATTERY_get();
  public final static native int ALPowerSource_EXTERNAL_get();
  public final static native int ALPowerSource_USB_get();
  /**
   * Only the IDLE capture state is exposed as a getter. GetCaptureStatusCommandResponse_getState
   * returns an int that may hold other native values, and a switch over these constants needs a
   * default branch for those.
   */
  public final static native int ALCaptureState_IDLE_get();
  /**
   * Battery-alert levels read through the getBatteryAlert and GetBatteryAlert accessors of the
   * status types further down.
   */
  public final static native int ALBatteryAlert_NONE_get();
  public final static native int ALBatteryAlert_OK_get();
  public final static native int ALBatteryAlert_LOW_get();
  public final static native int ALBatteryAlert_CRITICAL_get();
  /**
   * Values exchanged through DeviceSettingsCommand_set/getPointFilterConfig and
   * DeviceSettingsCommandResponse_getPointFilterConfig.
   */
  public final static native int ALPointFilterConfig_INVALID_get();
  public final static native int ALPointFilterConfig_NO_FILTER_get();
  public final static native int ALPointFilterConfig_LOW_get();
  public final static native int ALPointFilterConfig_HIGH_get();
  /**
   * Values for DeviceSettingsCommand_setALSlamInitMode and the matching getters. INVALID is one
   * named member alongside STATIC and DYNAMIC.
   */
  public final static native int ALSlamInitMode_INVALID_get();
  public final static native int ALSlamInitMode_STATIC_get();
  public final static native int ALSlamInitMode_DYNAMIC_get();
  /**
   * Image-format values used with DeviceSettingsCommand_setPanoImageConfig and read back by
   * DeviceSettingsCommandResponse_getPanoImageFormat.
   */
  public final static native int ALPanoImageConfigImageFormat_INVALID_get();
  public final static native int ALPanoImageConfigImageFormat_RAW_get();
  public final static native int ALPanoImageConfigImageFormat_H264_get();
  /**
   * The double prefix marks enums nested inside ALUploadScanStatus. They are the values stored in
   * that struct's exceptionType and uploadState int fields.
   */
  public final static native int ALUploadScanStatus_ALUploadExceptionType_UNKNOWN_get();
  public final static native int ALUploadScanStatus_ALUploadUploadState_INITIALIZING_get();
  /**
   * The point-cloud type constant, matching the int field MyVrWrapper_InitConfig_pointCloudType.
   */
  public final static native int PointCloudType_INTENSITY_get();
  /**
   * These constants come back as BigInteger, so a 64-bit native value above Long.MAX_VALUE reaches
   * Java without turning negative. Use compareTo or longValue with care when mixing them with long
   * arithmetic.
   */
  public final static native java.math.BigInteger READ_BYTES_BLOCK_SIZE_get();
  public final static native java.math.BigInteger STREAM_DELAY_get();
  public final static native java.math.BigInteger POINT_CLOUD_FREQUENCY_get();
  public final static native java.math.BigInteger GRPC_CALL_DEADLINE_get();
  /**
   * A float constant, the only floating-point one in this group. Its value is read from native
   * code and is not fixed in Java.
   */
  public final static native float TEN_CM_get();
  /**
   * Read through the same BigInteger path as GRPC_CALL_DEADLINE. Both come from native code, so
   * changing a timeout means changing the native library.
   */
  public final static native java.math.BigInteger CONNECTION_DEADLINE_get();
  /**
   * The service-type value returned by DeviceCommand_getServiceType and
   * IDeviceCommand_getServiceType as an int.
   */
  public final static native int BlkServiceType_APP_SERVICE_get();
  /**
   * Returns native string constants as Java String. These are the mimeType values expected in
   * ALBlobHeader for image and text annotations.
   */
  public final static native String IMAGE_ANNOTATION_MIME_TYPE_get();
  public final static native String TEXT_ANNOTATION_MIME_TYPE_get();
  /**
   * Wi-Fi security types for QRCodeGenerator_setWifiType and QRCodeGenerator_generateQrCode, whose
   * int parameter takes one of these values.
   */
  public final static native int QRCodeGenerator_WPA2_get();
  public final static native int QRCodeGenerator_WPA3_get();
  public final static native int QRCodeGenerator_WPA_get();
  public final static native int QRCodeGenerator_INVALID_TYPE_get();
  /**
   * Names matching the canonical gRPC status codes. Each getter returns the int the native side
   * uses for that status, so comparisons stay right even if the numbering differs from gRPC's own.
   */
  public final static native int ALgRPCErrorCode_OK_get();
  public final static native int ALgRPCErrorCode_CANCELLED_get();
  public final static native int ALgRPCErrorCode_UNKNOWN_get();
  public final static native int ALgRPCErrorCode_INVALID_ARGUMENT_get();
  public final static native int ALgRPCErrorCode_DEADLINE_EXCEEDED_get();
  public final static native int ALgRPCErrorCode_NOT_FOUND_get();
  public final static native int ALgRPCErrorCode_ALREADY_EXISTS_get();
  public final static native int ALgRPCErrorCode_PERMISSION_DENIED_get();
  public final static native int ALgRPCErrorCode_RESOURCE_EXHAUSTED_get();
  public final static native int ALgRPCErrorCode_FAILED_PRECONDITION_get();
  public final static native int ALgRPCErrorCode_ABORTED_get();
  public final static native int ALgRPCErrorCode_OUT_OF_RANGE_get();
  public final static native int ALgRPCErrorCode_UNIMPLEMENTED_get();
  public final static native int ALgRPCErrorCode_INTERNAL_get();
  public final static native int ALgRPCErrorCode_UNAVAILABLE_get();
  public final static native int ALgRPCErrorCode_DATA_LOSS_get();
  public final static native int ALgRPCErrorCode_UNAUTHENTICATED_get();
  /**
   * A sentinel-named member at the end of the error-code list. It is exposed like the others but
   * is not meant as a status to compare against.
   */
  public final static native int ALgRPCErrorCode_DO_NOT_USE_get();

 /**
   * Callback proxy for handling an exception reported by native code.
   */
  public static void SwigDirector_IExceptionHandler_handle(IExceptionHandler jself, String message) {
    // jself is the Java object bound to the native director through
    // IExceptionHandler_director_connect. The message string has already been converted from the
    // native string before this call.
    jself.handle(message);
  }

/**
   * Callback proxy for handling an event.
   */
  public static void SwigDirector_IListener_Update(IListener jself, long event) {
    // A handle of 0 means the native side passed a null pointer, which becomes a null Java
    // argument. Any other value is wrapped in a new IEvent proxy with the flag argument true.
    jself.Update(event == 0 ? null : new IEvent(event, true));
  }

/**
   * Callback proxy for updating the listeners with captured data.
   */
  public static void SwigDirector_ICapturedDataListener_update(ICapturedDataListener jself, long data) {
    // Same pattern as the listener callback: a zero handle reaches update as null, and a non-zero
    // one is wrapped in a fresh ICapturedData proxy.
    jself.update(data == 0 ? null : new ICapturedData(data, true));
  }

  /**
   * From here on, each SwigDirector_AlsterDeviceManager_ method is the entry point native code
   * uses when a virtual member of the native manager is overridden in a Java subclass.
   * swig_module_init looks these methods up by exact name and signature, so renaming one or
   * changing its parameters silently stops the override from being reached.
   */
  public static void SwigDirector_AlsterDeviceManager_connect(AlsterDeviceManager jself, String ipAddress, String provisioningKey, java.math.BigInteger maxAttempts) {
    jself.connect(ipAddress, provisioningKey, maxAttempts);
  }

  /**
   * The __SWIG_1 suffix marks the overload without maxAttempts. It forwards to the Java
   * two-argument connect rather than filling in a value here.
   */
  public static void SwigDirector_AlsterDeviceManager_connect__SWIG_1(AlsterDeviceManager jself, String ipAddress, String provisioningKey) {
    jself.connect(ipAddress, provisioningKey);
  }

  /**
   * No arguments cross the boundary. The call is forwarded so a Java override of reconnect runs in
   * place of the native one.
   */
  public static void SwigDirector_AlsterDeviceManager_reconnect(AlsterDeviceManager jself) {
    jself.reconnect();
  }

  public static void SwigDirector_AlsterDeviceManager_initialize(AlsterDeviceManager jself, long config) {
    // The config handle is wrapped in a DeviceManager.InitConfig proxy, the nested type shared
    // with the DeviceManager natives, before it is passed on.
    jself.initialize(new DeviceManager.InitConfig(config, true));
  }

  public static void SwigDirector_AlsterDeviceManager_cleanup(AlsterDeviceManager jself) {
    // A plain forward of the virtual cleanup to the Java override.
    jself.cleanup();
  }

  public static void SwigDirector_AlsterDeviceManager_registerListener__SWIG_0(AlsterDeviceManager jself, long listener) {
    // Two overload families share the registerListener name. __SWIG_0 carries an
    // ICapturedDataListener and __SWIG_1 an IExceptionHandler, and each wraps its handle as that
    // type.
    jself.registerListener(listener == 0 ? null : new ICapturedDataListener(listener, true));
  }

  public static void SwigDirector_AlsterDeviceManager_unregisterListener__SWIG_0(AlsterDeviceManager jself, long listener) {
    // Wraps the handle in a new ICapturedDataListener proxy. Whether that proxy counts as the same
    // listener as the one registered earlier is up to the Java override's own comparison.
    jself.unregisterListener(listener == 0 ? null : new ICapturedDataListener(listener, true));
  }

  public static void SwigDirector_AlsterDeviceManager_registerListener__SWIG_1(AlsterDeviceManager jself, long handler) {
    // The exception-handler overload of registerListener. A zero handle is passed on as null.
    jself.registerListener(handler == 0 ? null : new IExceptionHandler(handler, true));
  }

  public static void SwigDirector_AlsterDeviceManager_unregisterListener__SWIG_1(AlsterDeviceManager jself, long handler) {
    // Mirrors the register overload above. The handle is rewrapped as a fresh IExceptionHandler
    // proxy before the call.
    jself.unregisterListener(handler == 0 ? null : new IExceptionHandler(handler, true));
  }

  public static long SwigDirector_AlsterDeviceManager_execute(AlsterDeviceManager jself, long cmd) {
    // Two-way conversion. The incoming command handle becomes an IDeviceCommand proxy, or null for
    // 0. The response proxy returned by the Java override is turned back into a raw pointer with
    // DeviceCommandResponse.getCPtr, so native code receives an address rather than a Java object.
    return DeviceCommandResponse.getCPtr(jself.execute(cmd == 0 ? null : new IDeviceCommand(cmd, true)));
  }

  public static void SwigDirector_AlsterDeviceManager_setCacheDirectory(AlsterDeviceManager jself, String cacheDirectory) {
    // The directory string is passed through unchanged. Any check on the path is left to the Java
    // override.
    jself.setCacheDirectory(cacheDirectory);
  }

  public static long SwigDirector_AlsterDeviceManager_getDirectory(AlsterDeviceManager jself) {
    // The ItemInfoDirectory proxy returned by the override is converted to its raw pointer for the
    // native caller.
    return ItemInfoDirectory.getCPtr(jself.getDirectory());
  }

  public static void SwigDirector_AlsterDeviceManager_startScanDataStreaming(AlsterDeviceManager jself, long service, float max_num_of_points_per_frame, String scanType) {
    // The full form of the streaming call with service handle, per-frame point limit and scan
    // type. Note that service stays a bare long and is not wrapped in a proxy.
    jself.startScanDataStreaming(service, max_num_of_points_per_frame, scanType);
  }

  public static void SwigDirector_AlsterDeviceManager_startScanDataStreaming__SWIG_1(AlsterDeviceManager jself, long service, float max_num_of_points_per_frame) {
    // The two-argument overload, without scanType. Native code picks it when the native call
    // itself omitted that argument.
    jself.startScanDataStreaming(service, max_num_of_points_per_frame);
  }

  public static void SwigDirector_AlsterDeviceManager_startScanDataStreaming__SWIG_2(AlsterDeviceManager jself, long service) {
    // The one-argument overload, carrying only the service handle.
    jself.startScanDataStreaming(service);
  }

  public static void SwigDirector_AlsterDeviceManager_stopScanDataStreaming(AlsterDeviceManager jself) {
    // Forwards the stop request with no arguments.
    jself.stopScanDataStreaming();
  }

  public static boolean SwigDirector_AlsterDeviceManager_isDeviceScanRunning(AlsterDeviceManager jself) {
    // The boolean result goes straight back to native code. This is the same for the other is...
    // queries below.
    return jself.isDeviceScanRunning();
  }

  public static boolean SwigDirector_AlsterDeviceManager_isChannelStateOK(AlsterDeviceManager jself) {
    // Returns the Java override's view of channel health to the native caller.
    return jself.isChannelStateOK();
  }

  public static boolean SwigDirector_AlsterDeviceManager_isIotServerStateReady(AlsterDeviceManager jself) {
    // Another boolean status query passed straight through.
    return jself.isIotServerStateReady();
  }

  public static void SwigDirector_AlsterDeviceManager_setReadBytesBlockSize(AlsterDeviceManager jself, int readBytesBlockSize) {
    // The block size arrives as a Java int, so values above Integer.MAX_VALUE cannot reach an
    // override through this path.
    jself.setReadBytesBlockSize(readBytesBlockSize);
  }

  public static int SwigDirector_AlsterDeviceManager_getReadBytesBlockSize(AlsterDeviceManager jself) {
    // The int returned by the override is handed back as is.
    return jself.getReadBytesBlockSize();
  }

  public static String SwigDirector_AlsterDeviceManager_rectifyAndSaveImage__SWIG_0(AlsterDeviceManager jself, String capturedImagePath, String rectifiedImagePath, String path, long timeout, boolean overwrite) {
    // The path-based rectify overload with an explicit overwrite flag. The timeout crosses as a
    // long, and the String result is the override's return value.
    return jself.rectifyAndSaveImage(capturedImagePath, rectifiedImagePath, path, timeout, overwrite);
  }

  public static String SwigDirector_AlsterDeviceManager_rectifyAndSaveImage__SWIG_1(AlsterDeviceManager jself, String capturedImagePath, String rectifiedImagePath, String path, long timeout) {
    // The same path-based call without overwrite. It forwards to the four-parameter Java overload.
    return jself.rectifyAndSaveImage(capturedImagePath, rectifiedImagePath, path, timeout);
  }

  public static String SwigDirector_AlsterDeviceManager_rectifyAndSaveImage__SWIG_1(AlsterDeviceManager jself, long capturedImage, long timeout, boolean overwrite) {
    // Despite sharing the __SWIG_1 suffix with the method above, this overload takes an
    // ImageCaptured handle. Java tells the two apart by their parameter lists. A zero image handle
    // reaches the override as null.
    return jself.rectifyAndSaveImage(capturedImage == 0 ? null : new ImageCaptured(capturedImage, true), timeout, overwrite);
  }

  public static String SwigDirector_AlsterDeviceManager_rectifyAndSaveImage__SWIG_3(AlsterDeviceManager jself, long capturedImage, long timeout) {
    // The ImageCaptured overload without overwrite. It forwards to the three-parameter Java
    // method.
    return jself.rectifyAndSaveImage(capturedImage == 0 ? null : new ImageCaptured(capturedImage, true), timeout);
  }

  public static String SwigDirector_AlsterDeviceManager_cropImage(AlsterDeviceManager jself, String rectifiedImagePath, String croppedImagePath, String path) {
    // All three paths are forwarded unchanged, and the returned String goes back to native code.
    return jself.cropImage(rectifiedImagePath, croppedImagePath, path);
  }

  public static long SwigDirector_AlsterDeviceManager_getViewParameters(AlsterDeviceManager jself) {
    // Unwraps the ViewParameters proxy returned by the override into the raw pointer native code
    // expects.
    return ViewParameters.getCPtr(jself.getViewParameters());
  }

  public static void SwigDirector_AlsterDeviceManager_startCachedScanDataStreaming(AlsterDeviceManager jself, String scanName, java.math.BigInteger sourceIndex) {
    // sourceIndex crosses as a BigInteger, so a 64-bit index above Long.MAX_VALUE reaches Java
    // intact.
    jself.startCachedScanDataStreaming(scanName, sourceIndex);
  }

  public static void SwigDirector_AlsterDeviceManager_startCachedScanDataStreaming__SWIG_1(AlsterDeviceManager jself, String scanName) {
    // The overload without sourceIndex, forwarding only the scan name.
    jself.startCachedScanDataStreaming(scanName);
  }

  public static void SwigDirector_AlsterDeviceManager_stopCachedScanDataStreaming(AlsterDeviceManager jself) {
    // Stops the cached stream through the Java override.
    jself.stopCachedScanDataStreaming();
  }

  public static void SwigDirector_AlsterDeviceManager_setViewParameters(AlsterDeviceManager jself, String path) {
    // Takes a path string. The matching getter returns a ViewParameters object, not a path.
    jself.setViewParameters(path);
  }

  public static void SwigDirector_AlsterDeviceManager_setDeviceTime(AlsterDeviceManager jself) {
    // No arguments. The override decides what time to send.
    jself.setDeviceTime();
  }

  public static String SwigDirector_AlsterDeviceManager_getProvisioningId(AlsterDeviceManager jself) {
    // Returns the override's String directly to native code.
    return jself.getProvisioningId();
  }

  public static boolean SwigDirector_AlsterDeviceManager_isConnectedToIoTHub(AlsterDeviceManager jself) {
    // A boolean query forwarded unchanged.
    return jself.isConnectedToIoTHub();
  }

  public static long SwigDirector_AlsterDeviceManager_getUploadScanStatus(AlsterDeviceManager jself, String displayName) {
    // The display name selects which upload to query. The returned ALUploadScanStatus proxy is
    // unwrapped to its pointer for the native caller.
    return ALUploadScanStatus.getCPtr(jself.getUploadScanStatus(displayName));
  }

  public static boolean SwigDirector_AlsterDeviceManager_isScanInitialized(AlsterDeviceManager jself) {
    // A boolean forward, like the other state queries.
    return jself.isScanInitialized();
  }

  public static void SwigDirector_AlsterDeviceManager_judgeDetailImage(AlsterDeviceManager jself, String capturedImagePath, String rectifiedImagePath, boolean shouldJudgeCapturedImage) {
    // The boolean parameter decides, in the override, whether the captured image is judged as well
    // as the rectified one.
    jself.judgeDetailImage(capturedImagePath, rectifiedImagePath, shouldJudgeCapturedImage);
  }

  public static void SwigDirector_AlsterDeviceManager_takePanoramaImage(AlsterDeviceManager jself) {
    // A void forward with no data crossing.
    jself.takePanoramaImage();
  }

  public static void SwigDirector_AlsterDeviceManager_addAnnotations(AlsterDeviceManager jself, long annotation, boolean isRelativeToAreaOfInterest) {
    // The annotation handle is wrapped in AnnotationData before the call, and
    // isRelativeToAreaOfInterest is passed along unchanged.
    jself.addAnnotations(new AnnotationData(annotation, true), isRelativeToAreaOfInterest);
  }

  public static void SwigDirector_AlsterDeviceManager_addAnnotations__SWIG_1(AlsterDeviceManager jself, long annotation) {
    // The overload without the relative flag. It forwards to the one-parameter Java method.
    jself.addAnnotations(new AnnotationData(annotation, true));
  }

  public static long SwigDirector_AlsterDeviceManager_getFeatures(AlsterDeviceManager jself) {
    // The VecALFeatureType proxy from the override is converted back to a raw vector pointer.
    return VecALFeatureType.getCPtr(jself.getFeatures());
  }

  public static boolean SwigDirector_AlsterDeviceManager_isFirmwareUpdateAvailable(AlsterDeviceManager jself, String currentFwVersion) {
    // The current version string goes in and a boolean comes back. The comparison itself belongs
    // to the override.
    return jself.isFirmwareUpdateAvailable(currentFwVersion);
  }

  /**
   * Each _get/_set pair reads or writes one field of a native struct. The first two arguments are
   * always the raw pointer and its proxy. Passing the proxy keeps that Java object reachable while
   * the native call runs, so it cannot be collected and free the struct mid-call.
   */
  public final static native String ALUploadScanStatus_fileId_get(long jarg1, ALUploadScanStatus jarg1_);
  public final static native void ALUploadScanStatus_fileId_set(long jarg1, ALUploadScanStatus jarg1_, String jarg2);
  public final static native String ALUploadScanStatus_assetId_get(long jarg1, ALUploadScanStatus jarg1_);
  public final static native void ALUploadScanStatus_assetId_set(long jarg1, ALUploadScanStatus jarg1_, String jarg2);
  /**
   * percentageComplete is a double, while the other numeric status values here are ints.
   */
  public final static native double ALUploadScanStatus_percentageComplete_get(long jarg1, ALUploadScanStatus jarg1_);
  public final static native void ALUploadScanStatus_percentageComplete_set(long jarg1, ALUploadScanStatus jarg1_, double jarg2);
  /**
   * uploadState and exceptionType hold the ALUploadScanStatus_ALUploadUploadState_ and
   * ALUploadExceptionType_ constant values as ints.
   */
  public final static native int ALUploadScanStatus_uploadState_get(long jarg1, ALUploadScanStatus jarg1_);
  public final static native void ALUploadScanStatus_uploadState_set(long jarg1, ALUploadScanStatus jarg1_, int jarg2);
  public final static native boolean ALUploadScanStatus_isSuccess_get(long jarg1, ALUploadScanStatus jarg1_);
  public final static native void ALUploadScanStatus_isSuccess_set(long jarg1, ALUploadScanStatus jarg1_, boolean jarg2);
  public final static native String ALUploadScanStatus_errorDescription_get(long jarg1, ALUploadScanStatus jarg1_);
  public final static native void ALUploadScanStatus_errorDescription_set(long jarg1, ALUploadScanStatus jarg1_, String jarg2);
  public final static native int ALUploadScanStatus_exceptionType_get(long jarg1, ALUploadScanStatus jarg1_);
  public final static native void ALUploadScanStatus_exceptionType_set(long jarg1, ALUploadScanStatus jarg1_, int jarg2);
  /**
   * The new_ functions return a pointer to a freshly allocated native object. The delete_
   * functions free the object behind a pointer. A pointer must go to delete_ no more than once and
   * must not be used after that.
   */
  public final static native long new_ALUploadScanStatus();
  public final static native void delete_ALUploadScanStatus(long jarg1);
  /**
   * getItems returns a handle to the revision's item collection, not a copied Java collection.
   */
  public final static native long ALCalibrationRev_getItems(long jarg1, ALCalibrationRev jarg1_);
  public final static native void delete_ALCalibrationRev(long jarg1);
  /**
   * Three constructors told apart by suffix: __SWIG_0 with no argument, and __SWIG_1 and __SWIG_2
   * each taking one handle of a different native type.
   */
  public final static native long new_ALCalibrationRev__SWIG_0();
  public final static native long new_ALCalibrationRev__SWIG_1(long jarg1);
  public final static native long new_ALCalibrationRev__SWIG_2(long jarg1);
  /**
   * Follows the same getItems, delete and handle-constructor pattern as ALCalibrationRev, but has
   * no no-argument constructor.
   */
  public final static native long ALHardwareRev_getItems(long jarg1, ALHardwareRev jarg1_);
  public final static native void delete_ALHardwareRev(long jarg1);
  public final static native long new_ALHardwareRev__SWIG_0(long jarg1);
  public final static native long new_ALHardwareRev__SWIG_1(long jarg1);
  /**
   * Exposes three string fields through read-only accessors. ALManufactureRev has no setters.
   */
  public final static native String ALManufactureRev_serial_number(long jarg1, ALManufactureRev jarg1_);
  public final static native String ALManufactureRev_article_number(long jarg1, ALManufactureRev jarg1_);
  public final static native String ALManufactureRev_device_name(long jarg1, ALManufactureRev jarg1_);
  public final static native void delete_ALManufactureRev(long jarg1);
  public final static native long new_ALManufactureRev__SWIG_0(long jarg1);
  public final static native long new_ALManufactureRev__SWIG_1(long jarg1);
  public final static native long ALSoftwareRev_getItems(long jarg1, ALSoftwareRev jarg1_);
  public final static native void delete_ALSoftwareRev(long jarg1);
  public final static native long new_ALSoftwareRev__SWIG_0(long jarg1);
  public final static native long new_ALSoftwareRev__SWIG_1(long jarg1);
  /**
   * A static function, as it takes no object handle. It returns a handle to the new-to-old key
   * mapping.
   */
  public final static native long ALRevisionsNewToOldMapping_getNewToOldKeysMapping();
  public final static native void delete_ALRevisionsNewToOldMapping(long jarg1);
  public final static native long new_ALRevisionsNewToOldMapping();
  /**
   * The battery level and disk space come back as float, the power source and battery alert as
   * ints from the constant groups above, and the temperature and faults as handles.
   */
  public final static native float ALDeviceStatus_getBatteryLevel(long jarg1, ALDeviceStatus jarg1_);
  public final static native int ALDeviceStatus_getPowerSource(long jarg1, ALDeviceStatus jarg1_);
  public final static native long ALDeviceStatus_getTemperature(long jarg1, ALDeviceStatus jarg1_);
  public final static native float ALDeviceStatus_getDiskSpace(long jarg1, ALDeviceStatus jarg1_);
  public final static native int ALDeviceStatus_getBatteryAlert(long jarg1, ALDeviceStatus jarg1_);
  /**
   * Returns a handle whose contents are read through a wrapper type. VecFaults, with elements of
   * type ALFaultReport, is the matching vector.
   */
  public final static native long ALDeviceStatus_getFaults(long jarg1, ALDeviceStatus jarg1_);
  public final static native void delete_ALDeviceStatus(long jarg1);
  public final static native long new_ALDeviceStatus(long jarg1);
  /**
   * Only one laser temperature reading is exposed, as a float.
   */
  public final static native float ALLidarTemperatures_laser_temp(long jarg1, ALLidarTemperatures jarg1_);
  public final static native void delete_ALLidarTemperatures(long jarg1);
  public final static native long new_ALLidarTemperatures(long jarg1);
  /**
   * lidar_temps returns a handle to an ALLidarTemperatures, which laser_temp then reads.
   */
  public final static native long ALEnvironmentReply_lidar_temps(long jarg1, ALEnvironmentReply jarg1_);
  public final static native void delete_ALEnvironmentReply(long jarg1);
  public final static native long new_ALEnvironmentReply(long jarg1);
  /**
   * Both the report id and the code cross as long. getUserAction returns an ALRequiredUserAction_
   * value, and getRaisedTimestamp returns a handle, not a number.
   */
  public final static native long ALFaultReport_getReportId(long jarg1, ALFaultReport jarg1_);
  public final static native String ALFaultReport_getDetails(long jarg1, ALFaultReport jarg1_);
  public final static native long ALFaultReport_getRaisedTimestamp(long jarg1, ALFaultReport jarg1_);
  public final static native long ALFaultReport_getCode(long jarg1, ALFaultReport jarg1_);
  public final static native int ALFaultReport_getUserAction(long jarg1, ALFaultReport jarg1_);
  public final static native String ALFaultReport_getLocation(long jarg1, ALFaultReport jarg1_);
  public final static native void delete_ALFaultReport(long jarg1);
  public final static native long new_ALFaultReport__SWIG_0(long jarg1);
  public final static native long new_ALFaultReport__SWIG_1(long jarg1);
  /**
   * id crosses as a BigInteger, while version crosses as a plain long.
   */
  public final static native java.math.BigInteger ALTag_id_get(long jarg1, ALTag jarg1_);
  public final static native void ALTag_id_set(long jarg1, ALTag jarg1_, java.math.BigInteger jarg2);
  public final static native String ALTag_uuid_get(long jarg1, ALTag jarg1_);
  public final static native void ALTag_uuid_set(long jarg1, ALTag jarg1_, String jarg2);
  public final static native long ALTag_version_get(long jarg1, ALTag jarg1_);
  public final static native void ALTag_version_set(long jarg1, ALTag jarg1_, long jarg2);
  public final static native String ALTag_name_get(long jarg1, ALTag jarg1_);
  public final static native void ALTag_name_set(long jarg1, ALTag jarg1_, String jarg2);
  public final static native String ALTag_description_get(long jarg1, ALTag jarg1_);
  public final static native void ALTag_description_set(long jarg1, ALTag jarg1_, String jarg2);
  /**
   * position and blobHeader are struct-valued fields. get returns a handle to the nested struct,
   * and set takes both the raw pointer and the proxy of the value to store.
   */
  public final static native long ALTag_position_get(long jarg1, ALTag jarg1_);
  public final static native void ALTag_position_set(long jarg1, ALTag jarg1_, long jarg2, ALTrajectoryRelativeCartesian3d jarg2_);
  public final static native String ALTag_thumbnailUuid_get(long jarg1, ALTag jarg1_);
  public final static native void ALTag_thumbnailUuid_set(long jarg1, ALTag jarg1_, String jarg2);
  public final static native long ALTag_blobHeader_get(long jarg1, ALTag jarg1_);
  public final static native void ALTag_blobHeader_set(long jarg1, ALTag jarg1_, long jarg2, ALBlobHeader jarg2_);
  public final static native void delete_ALTag(long jarg1);
  public final static native long new_ALTag();
  /**
   * AnnotationData holds one ALTag, reached through the same get/set handle pattern.
   */
  public final static native long AnnotationData_tag_get(long jarg1, AnnotationData jarg1_);
  public final static native void AnnotationData_tag_set(long jarg1, AnnotationData jarg1_, long jarg2, ALTag jarg2_);
  public final static native void delete_AnnotationData(long jarg1);
  public final static native long new_AnnotationData();
  /**
   * The upcast converts a handle of this accessor into one typed as its base class, so it can be
   * used where a base-typed handle is expected.
   */
  public final static native long ALVersion2_0_0FeatureListAccessor_SWIGUpcast(long jarg1);
  public final static native void delete_ALVersion2_0_0FeatureListAccessor(long jarg1);
  public final static native long new_ALVersion2_0_0FeatureListAccessor();
  public final static native void delete_ALVersion(long jarg1);
  /**
   * __SWIG_0 parses a version from a string, and __SWIG_1 builds one from another ALVersion.
   * isValid reports whether the result is valid.
   */
  public final static native long new_ALVersion__SWIG_0(String jarg1);
  public final static native long new_ALVersion__SWIG_1(long jarg1, ALVersion jarg1_);
  public final static native boolean ALVersion_isValid(long jarg1, ALVersion jarg1_);
  /**
   * Each getArchive returns a handle to the underlying archive object, which has no typed wrapper
   * in this class.
   */
  public final static native long ArchiveWriter_getArchive(long jarg1, ArchiveWriter jarg1_);
  public final static native void delete_ArchiveWriter(long jarg1);
  public final static native long new_ArchiveWriter();
  public final static native long ArchiveReader_getArchive(long jarg1, ArchiveReader jarg1_);
  public final static native void delete_ArchiveReader(long jarg1);
  public final static native long new_ArchiveReader();
  /**
   * A plain x, y, z float struct with the usual field accessors.
   */
  public final static native float Cartesian_x_get(long jarg1, Cartesian jarg1_);
  public final static native void Cartesian_x_set(long jarg1, Cartesian jarg1_, float jarg2);
  public final static native float Cartesian_y_get(long jarg1, Cartesian jarg1_);
  public final static native void Cartesian_y_set(long jarg1, Cartesian jarg1_, float jarg2);
  public final static native float Cartesian_z_get(long jarg1, Cartesian jarg1_);
  public final static native void Cartesian_z_set(long jarg1, Cartesian jarg1_, float jarg2);
  public final static native void delete_Cartesian(long jarg1);
  public final static native long new_Cartesian();
  /**
   * These are free functions over Cartesian values, not members. cross returns a handle to a new
   * result, and the two dot overloads are told apart by suffix. __SWIG_1 takes bare handles
   * without proxies.
   */
  public final static native long cross(long jarg1, Cartesian jarg1_, long jarg2, Cartesian jarg2_);
  public final static native float dot__SWIG_0(long jarg1, Cartesian jarg1_, long jarg2, Cartesian jarg2_);
  public final static native float dot__SWIG_1(long jarg1, long jarg2);
  /**
   * TrajPoint carries x, y and z, four components q0 to q3, and a BigInteger timestamp. The getter
   * and setter pairs mirror those fields one by one.
   */
  public final static native float TrajPoint_x_get(long jarg1, TrajPoint jarg1_);
  public final static native void TrajPoint_x_set(long jarg1, TrajPoint jarg1_, float jarg2);
  public final static native float TrajPoint_y_get(long jarg1, TrajPoint jarg1_);
  public final static native void TrajPoint_y_set(long jarg1, TrajPoint jarg1_, float jarg2);
  public final static native float TrajPoint_z_get(long jarg1, TrajPoint jarg1_);
  public final static native void TrajPoint_z_set(long jarg1, TrajPoint jarg1_, float jarg2);
  public final static native float TrajPoint_q0_get(long jarg1, TrajPoint jarg1_);
  public final static native void TrajPoint_q0_set(long jarg1, TrajPoint jarg1_, float jarg2);
  public final static native float TrajPoint_q1_get(long jarg1, TrajPoint jarg1_);
  public final static native void TrajPoint_q1_set(long jarg1, TrajPoint jarg1_, float jarg2);
  public final static native float TrajPoint_q2_get(long jarg1, TrajPoint jarg1_);
  public final static native void TrajPoint_q2_set(long jarg1, TrajPoint jarg1_, float jarg2);
  public final static native float TrajPoint_q3_get(long jarg1, TrajPoint jarg1_);
  public final static native void TrajPoint_q3_set(long jarg1, TrajPoint jarg1_, float jarg2);
  public final static native java.math.BigInteger TrajPoint_tstamp_get(long jarg1, TrajPoint jarg1_);
  public final static native void TrajPoint_tstamp_set(long jarg1, TrajPoint jarg1_, java.math.BigInteger jarg2);
  public final static native void delete_TrajPoint(long jarg1);
  public final static native long new_TrajPoint__SWIG_0();
  /**
   * The full constructor takes seven floats followed by the timestamp. __SWIG_0 builds a default
   * point and __SWIG_2 copies an existing TrajPoint.
   */
  public final static native long new_TrajPoint__SWIG_1(float jarg1, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6, float jarg7, java.math.BigInteger jarg8);
  public final static native long new_TrajPoint__SWIG_2(long jarg1, TrajPoint jarg1_);
  /**
   * Takes two TrajPoints and returns a float. Both proxies are passed so both objects stay
   * reachable during the call.
   */
  public final static native float TrajPoint_distance3D(long jarg1, TrajPoint jarg1_, long jarg2, TrajPoint jarg2_);
  /**
   * Writes the second point's data into the first in place, rather than allocating a new point.
   */
  public final static native void TrajPoint_set(long jarg1, TrajPoint jarg1_, long jarg2, TrajPoint jarg2_);
  /**
   * A smart-pointer upcast: it yields a base-typed handle from an ImageCaptured handle.
   */
  public final static native long ImageCaptured_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_ImageCaptured(long jarg1);
  public final static native String ImageCaptured_getScanId(long jarg1, ImageCaptured jarg1_);
  public final static native String ImageCaptured_getImageId(long jarg1, ImageCaptured jarg1_);
  /**
   * Can be built from a raw handle (__SWIG_0) or from a BlkImageCaptured proxy (__SWIG_1). It
   * exposes scan and image ids as strings.
   */
  public final static native long new_ImageCaptured__SWIG_0(long jarg1);
  public final static native long new_ImageCaptured__SWIG_1(long jarg1, BlkImageCaptured jarg1_);
  /**
   * Two overloads: one takes a bare handle, the other a handle plus TrajPoint proxy. Both return
   * void, so any change happens in place.
   */
  public final static native void normalizeQuaternion__SWIG_0(long jarg1);
  public final static native void normalizeQuaternion__SWIG_1(long jarg1, TrajPoint jarg1_);
  /**
   * Takes two TrajPoints and a BigInteger, in the unit of the timestamp field, and returns a
   * handle to a newly produced point.
   */
  public final static native long interpolate(long jarg1, TrajPoint jarg1_, long jarg2, TrajPoint jarg2_, java.math.BigInteger jarg3);
  /**
   * m_trajPoints and m_tpLastUsed are handle-valued fields. Setting them stores the handles given
   * and takes no proxy argument.
   */
  public final static native long TrajPointInfo_m_trajPoints_get(long jarg1, TrajPointInfo jarg1_);
  public final static native void TrajPointInfo_m_trajPoints_set(long jarg1, TrajPointInfo jarg1_, long jarg2);
  public final static native long TrajPointInfo_m_tpLastUsed_get(long jarg1, TrajPointInfo jarg1_);
  public final static native void TrajPointInfo_m_tpLastUsed_set(long jarg1, TrajPointInfo jarg1_, long jarg2);
  public final static native void delete_TrajPointInfo(long jarg1);
  public final static native long new_TrajPointInfo();
  /**
   * Takes a BaserPoint and a TrajPoint and returns a handle to the result.
   */
  public final static native long transform(long jarg1, BaserPoint jarg1_, long jarg2, TrajPoint jarg2_);
  /**
   * Takes a bare handle and returns void, so it works on the object in place.
   */
  public final static native void normalizeFilepath(long jarg1);
  /**
   * The logger configuration: directory and prefix strings and an int maximum level. It is passed
   * to g3Logger_createInstance.
   */
  public final static native String loggerInfo_directory_get(long jarg1, loggerInfo jarg1_);
  public final static native void loggerInfo_directory_set(long jarg1, loggerInfo jarg1_, String jarg2);
  public final static native String loggerInfo_prefix_get(long jarg1, loggerInfo jarg1_);
  public final static native void loggerInfo_prefix_set(long jarg1, loggerInfo jarg1_, String jarg2);
  public final static native int loggerInfo_maxSupportedLogLevel_get(long jarg1, loggerInfo jarg1_);
  public final static native void loggerInfo_maxSupportedLogLevel_set(long jarg1, loggerInfo jarg1_, int jarg2);
  public final static native void delete_loggerInfo(long jarg1);
  public final static native long new_loggerInfo();
  /**
   * Built from a message string. It is otherwise only deleted here.
   */
  public final static native long new_fail_fast(String jarg1);
  public final static native void delete_fail_fast(long jarg1);
  /**
   * The logger entry points are static. createInstance takes a loggerInfo, while log, isLoggable
   * and setLogLevel take an int level with no instance handle.
   */
  public final static native boolean g3Logger_isLoggable(int jarg1);
  public final static native void g3Logger_createInstance(long jarg1, loggerInfo jarg1_);
  public final static native void g3Logger_log(int jarg1, String jarg2);
  public final static native void g3Logger_setLogLevel(int jarg1);
  public final static native void delete_g3Logger(long jarg1);
  /**
   * The accessor hierarchy: the base class can be upcast, get and version return handles, and the
   * constructor takes an ALVersion.
   */
  public final static native long BaseALFeaturesListAccessor_SWIGUpcast(long jarg1);
  public final static native void delete_BaseALFeaturesListAccessor(long jarg1);
  public final static native long BaseALFeaturesListAccessor_get(long jarg1, BaseALFeaturesListAccessor jarg1_);
  public final static native long BaseALFeaturesListAccessor_version(long jarg1, BaseALFeaturesListAccessor jarg1_);
  public final static native long new_BaseALFeaturesListAccessor(long jarg1, ALVersion jarg1_);
  /**
   * The interface form of the feature-list accessor, with get and version but no constructor.
   */
  public final static native long IALFeaturesListAccessor_get(long jarg1, IALFeaturesListAccessor jarg1_);
  public final static native long IALFeaturesListAccessor_version(long jarg1, IALFeaturesListAccessor jarg1_);
  public final static native void delete_IALFeaturesListAccessor(long jarg1);
  /**
   * Version checks on an API-version object built from a string. BLK_API_BASE_VERSION_get is
   * static and returns a handle to a shared version value.
   */
  public final static native boolean AlcaponeAPIVersion_isValid(long jarg1, AlcaponeAPIVersion jarg1_);
  public final static native boolean AlcaponeAPIVersion_supportsAllBlkAPIs(long jarg1, AlcaponeAPIVersion jarg1_);
  public final static native boolean AlcaponeAPIVersion_supportsPartialBlkAPIs(long jarg1, AlcaponeAPIVersion jarg1_);
  public final static native boolean AlcaponeAPIVersion_isLegacyAPI(long jarg1, AlcaponeAPIVersion jarg1_);
  public final static native long AlcaponeAPIVersion_BLK_API_BASE_VERSION_get();
  public final static native long AlcaponeAPIVersion_get(long jarg1, AlcaponeAPIVersion jarg1_);
  public final static native void delete_AlcaponeAPIVersion(long jarg1);
  public final static native long new_AlcaponeAPIVersion(String jarg1);
  /**
   * A firmware version built from a string, with a validity check.
   */
  public final static native boolean BLK2GOFirmwareVersion_isValid(long jarg1, BLK2GOFirmwareVersion jarg1_);
  public final static native void delete_BLK2GOFirmwareVersion(long jarg1);
  public final static native long new_BLK2GOFirmwareVersion(String jarg1);
  /**
   * Built from a single string. The getters then expose the serial number, name, IP address and
   * port as strings, with port given as text rather than a number.
   */
  public final static native void delete_DeviceReverseConnectionUtility(long jarg1);
  public final static native long new_DeviceReverseConnectionUtility(String jarg1);
  public final static native String DeviceReverseConnectionUtility_getSerialNumber(long jarg1, DeviceReverseConnectionUtility jarg1_);
  public final static native String DeviceReverseConnectionUtility_getName(long jarg1, DeviceReverseConnectionUtility jarg1_);
  public final static native String DeviceReverseConnectionUtility_getIpAddress(long jarg1, DeviceReverseConnectionUtility jarg1_);
  public final static native String DeviceReverseConnectionUtility_getPort(long jarg1, DeviceReverseConnectionUtility jarg1_);
  /**
   * The time value crosses as a BigInteger, like the other 64-bit fields.
   */
  public final static native java.math.BigInteger DeviceReverseConnectionUtility_getTimeEpochs(long jarg1, DeviceReverseConnectionUtility jarg1_);
  /**
   * A point with float coordinates, a long i field and a BigInteger timestamp. Constructors cover
   * the default and all five fields in that order.
   */
  public final static native float BaserPoint_x_get(long jarg1, BaserPoint jarg1_);
  public final static native void BaserPoint_x_set(long jarg1, BaserPoint jarg1_, float jarg2);
  public final static native float BaserPoint_y_get(long jarg1, BaserPoint jarg1_);
  public final static native void BaserPoint_y_set(long jarg1, BaserPoint jarg1_, float jarg2);
  public final static native float BaserPoint_z_get(long jarg1, BaserPoint jarg1_);
  public final static native void BaserPoint_z_set(long jarg1, BaserPoint jarg1_, float jarg2);
  public final static native long BaserPoint_i_get(long jarg1, BaserPoint jarg1_);
  public final static native void BaserPoint_i_set(long jarg1, BaserPoint jarg1_, long jarg2);
  public final static native java.math.BigInteger BaserPoint_tstamp_get(long jarg1, BaserPoint jarg1_);
  public final static native void BaserPoint_tstamp_set(long jarg1, BaserPoint jarg1_, java.math.BigInteger jarg2);
  public final static native void delete_BaserPoint(long jarg1);
  public final static native long new_BaserPoint__SWIG_0();
  public final static native long new_BaserPoint__SWIG_1(float jarg1, float jarg2, float jarg3, long jarg4, java.math.BigInteger jarg5);
  /**
   * Same shape as BaserPoint: x, y, z, i and tstamp. WorldPoint_SWIG_1 takes the same five
   * arguments in the same order.
   */
  public final static native java.math.BigInteger WorldPoint_tstamp_get(long jarg1, WorldPoint jarg1_);
  public final static native void WorldPoint_tstamp_set(long jarg1, WorldPoint jarg1_, java.math.BigInteger jarg2);
  public final static native float WorldPoint_x_get(long jarg1, WorldPoint jarg1_);
  public final static native void WorldPoint_x_set(long jarg1, WorldPoint jarg1_, float jarg2);
  public final static native float WorldPoint_y_get(long jarg1, WorldPoint jarg1_);
  public final static native void WorldPoint_y_set(long jarg1, WorldPoint jarg1_, float jarg2);
  public final static native float WorldPoint_z_get(long jarg1, WorldPoint jarg1_);
  public final static native void WorldPoint_z_set(long jarg1, WorldPoint jarg1_, float jarg2);
  public final static native long WorldPoint_i_get(long jarg1, WorldPoint jarg1_);
  public final static native void WorldPoint_i_set(long jarg1, WorldPoint jarg1_, long jarg2);
  public final static native void delete_WorldPoint(long jarg1);
  public final static native long new_WorldPoint__SWIG_0();
  public final static native long new_WorldPoint__SWIG_1(float jarg1, float jarg2, float jarg3, long jarg4, java.math.BigInteger jarg5);
  /**
   * Colour channels cross as long and coordinates as float. The six-argument constructor takes x,
   * y and z first, then r, g and b.
   */
  public final static native long ColorizedWorldPoint_r_get(long jarg1, ColorizedWorldPoint jarg1_);
  public final static native void ColorizedWorldPoint_r_set(long jarg1, ColorizedWorldPoint jarg1_, long jarg2);
  public final static native long ColorizedWorldPoint_g_get(long jarg1, ColorizedWorldPoint jarg1_);
  public final static native void ColorizedWorldPoint_g_set(long jarg1, ColorizedWorldPoint jarg1_, long jarg2);
  public final static native long ColorizedWorldPoint_b_get(long jarg1, ColorizedWorldPoint jarg1_);
  public final static native void ColorizedWorldPoint_b_set(long jarg1, ColorizedWorldPoint jarg1_, long jarg2);
  public final static native float ColorizedWorldPoint_x_get(long jarg1, ColorizedWorldPoint jarg1_);
  public final static native void ColorizedWorldPoint_x_set(long jarg1, ColorizedWorldPoint jarg1_, float jarg2);
  public final static native float ColorizedWorldPoint_y_get(long jarg1, ColorizedWorldPoint jarg1_);
  public final static native void ColorizedWorldPoint_y_set(long jarg1, ColorizedWorldPoint jarg1_, float jarg2);
  public final static native float ColorizedWorldPoint_z_get(long jarg1, ColorizedWorldPoint jarg1_);
  public final static native void ColorizedWorldPoint_z_set(long jarg1, ColorizedWorldPoint jarg1_, float jarg2);
  public final static native void delete_ColorizedWorldPoint(long jarg1);
  public final static native long new_ColorizedWorldPoint__SWIG_0();
  public final static native long new_ColorizedWorldPoint__SWIG_1(float jarg1, float jarg2, float jarg3, long jarg4, long jarg5, long jarg6);
  /**
   * Only the azimuth offset is exposed, as a float. The device manager and MyVrWrapper both accept
   * ViewParameters objects.
   */
  public final static native float ViewParameters_azimuthOffset_get(long jarg1, ViewParameters jarg1_);
  public final static native void ViewParameters_azimuthOffset_set(long jarg1, ViewParameters jarg1_, float jarg2);
  public final static native void delete_ViewParameters(long jarg1);
  public final static native long new_ViewParameters();
  /**
   * LED state and colour are ints. LedStatusEvent can be built from an ALBlkLedEvent proxy.
   */
  public final static native int ALBlkLedEvent_state_get(long jarg1, ALBlkLedEvent jarg1_);
  public final static native void ALBlkLedEvent_state_set(long jarg1, ALBlkLedEvent jarg1_, int jarg2);
  public final static native int ALBlkLedEvent_color_get(long jarg1, ALBlkLedEvent jarg1_);
  public final static native void ALBlkLedEvent_color_set(long jarg1, ALBlkLedEvent jarg1_, int jarg2);
  public final static native void delete_ALBlkLedEvent(long jarg1);
  public final static native long new_ALBlkLedEvent();
  /**
   * getTimeInSeconds returns a long. It can be built with no argument or from a handle.
   */
  public final static native long ALTimeStamp_getTimeInSeconds(long jarg1, ALTimeStamp jarg1_);
  public final static native void delete_ALTimeStamp(long jarg1);
  public final static native long new_ALTimeStamp__SWIG_0();
  public final static native long new_ALTimeStamp__SWIG_1(long jarg1);
  /**
   * Configuration goes through int-valued setters, and execute returns a handle to the response.
   * That response is usually narrowed with dynamicCastDeviceSettingsCommandResponse.
   */
  public final static native void delete_DeviceSettingsCommand(long jarg1);
  public final static native long new_DeviceSettingsCommand();
  public final static native long DeviceSettingsCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native int DeviceSettingsCommand_getPointFilterConfig(long jarg1, DeviceSettingsCommand jarg1_);
  public final static native void DeviceSettingsCommand_setOperationType(long jarg1, DeviceSettingsCommand jarg1_, int jarg2);
  public final static native void DeviceSettingsCommand_setPointFilterConfig(long jarg1, DeviceSettingsCommand jarg1_, int jarg2);
  public final static native int DeviceSettingsCommand_getALSlamInitMode(long jarg1, DeviceSettingsCommand jarg1_);
  public final static native void DeviceSettingsCommand_setALSlamInitMode(long jarg1, DeviceSettingsCommand jarg1_, int jarg2);
  public final static native int DeviceSettingsCommand_getPanoImageConfig(long jarg1, DeviceSettingsCommand jarg1_);
  public final static native void DeviceSettingsCommand_setPanoImageConfig(long jarg1, DeviceSettingsCommand jarg1_, int jarg2);
  public final static native long DeviceSettingsCommand_execute(long jarg1, DeviceSettingsCommand jarg1_);
  /**
   * The response exposes point-filter, SLAM-init and pano-format values as ints, matching the
   * constant groups above.
   */
  public final static native long DeviceSettingsCommandResponse_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_DeviceSettingsCommandResponse(long jarg1);
  public final static native long new_DeviceSettingsCommandResponse__SWIG_0(long jarg1);
  public final static native long new_DeviceSettingsCommandResponse__SWIG_1(long jarg1);
  public final static native int DeviceSettingsCommandResponse_getPointFilterConfig(long jarg1, DeviceSettingsCommandResponse jarg1_);
  public final static native int DeviceSettingsCommandResponse_getSlamInitMode(long jarg1, DeviceSettingsCommandResponse jarg1_);
  public final static native int DeviceSettingsCommandResponse_getPanoImageFormat(long jarg1, DeviceSettingsCommandResponse jarg1_);
  /**
   * Downcasts a generic DeviceCommandResponse handle natively, where the runtime type is known.
   * Check the returned handle for 0 before wrapping it, in case the response is of another type.
   */
  public final static native long dynamicCastDeviceSettingsCommandResponse(long jarg1, DeviceCommandResponse jarg1_);
  /**
   * filename, mimeType, version and size fields. Size is a BigInteger so files over 2^63 bytes
   * still fit.
   */
  public final static native String ALBlobHeader_filename_get(long jarg1, ALBlobHeader jarg1_);
  public final static native void ALBlobHeader_filename_set(long jarg1, ALBlobHeader jarg1_, String jarg2);
  public final static native String ALBlobHeader_mimeType_get(long jarg1, ALBlobHeader jarg1_);
  public final static native void ALBlobHeader_mimeType_set(long jarg1, ALBlobHeader jarg1_, String jarg2);
  public final static native long ALBlobHeader_version_get(long jarg1, ALBlobHeader jarg1_);
  public final static native void ALBlobHeader_version_set(long jarg1, ALBlobHeader jarg1_, long jarg2);
  public final static native java.math.BigInteger ALBlobHeader_size_get(long jarg1, ALBlobHeader jarg1_);
  public final static native void ALBlobHeader_size_set(long jarg1, ALBlobHeader jarg1_, java.math.BigInteger jarg2);
  public final static native void delete_ALBlobHeader(long jarg1);
  public final static native long new_ALBlobHeader();
  /**
   * The same three-constructor pattern as the revision types, with getItems returning a handle.
   */
  public final static native long ALItemList_getItems(long jarg1, ALItemList jarg1_);
  public final static native void delete_ALItemList(long jarg1);
  public final static native long new_ALItemList__SWIG_0();
  public final static native long new_ALItemList__SWIG_1(long jarg1);
  public final static native long new_ALItemList__SWIG_2(long jarg1);
  /**
   * properties and mutable_properties both return handles. The mutable one is the form to use when
   * the metadata is to be changed.
   */
  public final static native long ALItemMetadata_properties(long jarg1, ALItemMetadata jarg1_);
  public final static native long ALItemMetadata_mutable_properties(long jarg1, ALItemMetadata jarg1_);
  public final static native void delete_ALItemMetadata(long jarg1);
  public final static native long new_ALItemMetadata__SWIG_0();
  public final static native long new_ALItemMetadata__SWIG_1(long jarg1);
  public final static native long new_ALItemMetadata__SWIG_2(long jarg1);
  /**
   * Item information: metadata and created/modified time as handles, size as a BigInteger and path
   * as a string.
   */
  public final static native long ALItemInfo_getMetadata(long jarg1, ALItemInfo jarg1_);
  public final static native long ALItemInfo_getCreatedTime(long jarg1, ALItemInfo jarg1_);
  public final static native long ALItemInfo_modifiedTime(long jarg1, ALItemInfo jarg1_);
  public final static native java.math.BigInteger ALItemInfo_getSize(long jarg1, ALItemInfo jarg1_);
  public final static native String ALItemInfo_getPath(long jarg1, ALItemInfo jarg1_);
  public final static native void delete_ALItemInfo(long jarg1);
  public final static native long new_ALItemInfo__SWIG_0();
  public final static native long new_ALItemInfo__SWIG_1(long jarg1);
  public final static native long new_ALItemInfo__SWIG_2(long jarg1);
  /**
   * A static factory: it takes an ICommandExecutor, another handle and a string, and returns a
   * handle to the new directory.
   */
  public final static native long ItemInfoDirectory_create(long jarg1, ICommandExecutor jarg1_, long jarg2, String jarg3);
  public final static native long ItemInfoDirectory_getScanList(long jarg1, ItemInfoDirectory jarg1_);
  public final static native long ItemInfoDirectory_getUserImageList(long jarg1, ItemInfoDirectory jarg1_);
  public final static native long ItemInfoDirectory_getSlamImageList(long jarg1, ItemInfoDirectory jarg1_);
  public final static native String ItemInfoDirectory_getScanDirectory(long jarg1, ItemInfoDirectory jarg1_);
  public final static native String ItemInfoDirectory_getUserImageDirectory(long jarg1, ItemInfoDirectory jarg1_);
  public final static native String ItemInfoDirectory_getSlamImageDirectory(long jarg1, ItemInfoDirectory jarg1_);
  /**
   * An out-parameter call: the third pair receives the found item, and the boolean reports whether
   * it was found.
   */
  public final static native boolean ItemInfoDirectory_getItem(long jarg1, ItemInfoDirectory jarg1_, String jarg2, long jarg3, ALItemInfo jarg3_);
  public final static native boolean ItemInfoDirectory_deleteItem(long jarg1, ItemInfoDirectory jarg1_, String jarg2);
  /**
   * deleteMetadataInternal takes a VecString of keys, and updateMetadataInternal one key and
   * value. Both return boolean success.
   */
  public final static native boolean ItemInfoDirectory_deleteMetadataInternal(long jarg1, ItemInfoDirectory jarg1_, String jarg2, long jarg3, VecString jarg3_);
  public final static native boolean ItemInfoDirectory_updateMetadataInternal(long jarg1, ItemInfoDirectory jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native String ItemInfoDirectory_getCacheDir(long jarg1, ItemInfoDirectory jarg1_);
  public final static native String ItemInfoDirectory_getAnnotationDirectory(long jarg1, ItemInfoDirectory jarg1_);
  public final static native long ItemInfoDirectory_getAllMetadataTagList(long jarg1, ItemInfoDirectory jarg1_);
  public final static native long ItemInfoDirectory_executeQuery(long jarg1, ItemInfoDirectory jarg1_, String jarg2);
  /**
   * Static: derives an item id from a string alone, without a directory instance.
   */
  public final static native String ItemInfoDirectory_getItemId(String jarg1);
  /**
   * Takes a VecString of directories and a further raw handle.
   */
  public final static native void ItemInfoDirectory_syncCachedDirs(long jarg1, ItemInfoDirectory jarg1_, long jarg2, VecString jarg2_, long jarg3);
  public final static native void ItemInfoDirectory_setImageCorrection(long jarg1, ItemInfoDirectory jarg1_, long jarg2);
  /**
   * The int argument selects a variant, and the result is a path string.
   */
  public final static native String ItemInfoDirectory_getThumbnailImage(long jarg1, ItemInfoDirectory jarg1_, String jarg2, int jarg3);
  public final static native String ItemInfoDirectory_getDisplayImage(long jarg1, ItemInfoDirectory jarg1_, String jarg2, int jarg3);
  public final static native void ItemInfoDirectory_setReadBytesBlockSize(long jarg1, ItemInfoDirectory jarg1_, long jarg2);
  /**
   * Returns the directory's own pointer as a handle.
   */
  public final static native long ItemInfoDirectory_getPtr(long jarg1, ItemInfoDirectory jarg1_);
  public final static native long ItemInfoDirectory_getScanInfoGroup(long jarg1, ItemInfoDirectory jarg1_, String jarg2);
  /**
   * Runs a command through the directory and returns the response handle.
   */
  public final static native long ItemInfoDirectory_execute(long jarg1, ItemInfoDirectory jarg1_, long jarg2, IDeviceCommand jarg2_);
  public final static native void ItemInfoDirectory_update(long jarg1, ItemInfoDirectory jarg1_, long jarg2);
  public final static native void delete_ItemInfoDirectory(long jarg1);
  /**
   * A native string-to-string map. Iteration starts at begin and moves on with getNextUnchecked
   * while Iterator_isNot(end) is true.
   */
  public final static native void delete_MapStrStr(long jarg1);
  public final static native long new_MapStrStr__SWIG_0();
  public final static native long new_MapStrStr__SWIG_1(long jarg1, MapStrStr jarg1_);
  public final static native long MapStrStr_begin(long jarg1, MapStrStr jarg1_);
  public final static native long MapStrStr_end(long jarg1, MapStrStr jarg1_);
  public final static native long MapStrStr_find(long jarg1, MapStrStr jarg1_, String jarg2);
  public final static native void MapStrStr_clear(long jarg1, MapStrStr jarg1_);
  /**
   * The Unchecked forms skip validity checks, so only pass an iterator known to differ from end.
   */
  public final static native void MapStrStr_removeUnchecked(long jarg1, MapStrStr jarg1_, long jarg2, MapStrStr.Iterator jarg2_);
  public final static native boolean MapStrStr_isEmpty(long jarg1, MapStrStr jarg1_);
  public final static native int MapStrStr_sizeImpl(long jarg1, MapStrStr jarg1_);
  public final static native boolean MapStrStr_containsImpl(long jarg1, MapStrStr jarg1_, String jarg2);
  /**
   * Key and value reads on an iterator. setValue writes through to the map entry.
   */
  public final static native String MapStrStr_Iterator_getKey(long jarg1, MapStrStr.Iterator jarg1_);
  public final static native void MapStrStr_Iterator_setValue(long jarg1, MapStrStr.Iterator jarg1_, String jarg2);
  public final static native void MapStrStr_putUnchecked(long jarg1, MapStrStr jarg1_, String jarg2, String jarg3);
  public final static native long MapStrStr_Iterator_getNextUnchecked(long jarg1, MapStrStr.Iterator jarg1_);
  public final static native String MapStrStr_Iterator_getValue(long jarg1, MapStrStr.Iterator jarg1_);
  public final static native boolean MapStrStr_Iterator_isNot(long jarg1, MapStrStr.Iterator jarg1_, long jarg2, MapStrStr.Iterator jarg2_);
  public final static native void delete_MapStrStr_Iterator(long jarg1);
  /**
   * ScanInfo can be upcast. It returns image lists as handles and fetches annotations for a string
   * key or for all.
   */
  public final static native long ScanInfo_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ScanInfo_getUserImageInfoList(long jarg1, ScanInfo jarg1_);
  public final static native long ScanInfo_getSlamImageInfoList(long jarg1, ScanInfo jarg1_);
  public final static native long ScanInfo_getAnnotationsList__SWIG_0(long jarg1, ScanInfo jarg1_, String jarg2);
  public final static native long ScanInfo_getAnnotationsList__SWIG_1(long jarg1, ScanInfo jarg1_);
  /**
   * downloadAnnotation returns a path string for one ALTag, and deleteAnnotation takes the same
   * kind of ALTag argument.
   */
  public final static native String ScanInfo_downloadAnnotation(long jarg1, ScanInfo jarg1_, long jarg2, ALTag jarg2_);
  public final static native void ScanInfo_deleteAnnotation(long jarg1, ScanInfo jarg1_, long jarg2, ALTag jarg2_);
  public final static native void ScanInfo_syncCachedImagesWithDevice(long jarg1, ScanInfo jarg1_);
  public final static native void delete_ScanInfo(long jarg1);
  /**
   * Built from an ItemInfoDirectory and an ALItemInfo, both passed with their proxies.
   */
  public final static native long new_ScanInfo(long jarg1, ItemInfoDirectory jarg1_, long jarg2, ALItemInfo jarg2_);
  /**
   * Has the same iterator contract as MapStrStr, but values are ScanInfo handles and are set
   * together with their proxies.
   */
  public final static native void delete_MapStrScanInfo(long jarg1);
  public final static native long new_MapStrScanInfo__SWIG_0();
  public final static native long new_MapStrScanInfo__SWIG_1(long jarg1, MapStrScanInfo jarg1_);
  public final static native long MapStrScanInfo_begin(long jarg1, MapStrScanInfo jarg1_);
  public final static native long MapStrScanInfo_end(long jarg1, MapStrScanInfo jarg1_);
  public final static native long MapStrScanInfo_find(long jarg1, MapStrScanInfo jarg1_, String jarg2);
  public final static native void MapStrScanInfo_clear(long jarg1, MapStrScanInfo jarg1_);
  public final static native void MapStrScanInfo_removeUnchecked(long jarg1, MapStrScanInfo jarg1_, long jarg2, MapStrScanInfo.Iterator jarg2_);
  public final static native boolean MapStrScanInfo_isEmpty(long jarg1, MapStrScanInfo jarg1_);
  public final static native int MapStrScanInfo_sizeImpl(long jarg1, MapStrScanInfo jarg1_);
  public final static native boolean MapStrScanInfo_containsImpl(long jarg1, MapStrScanInfo jarg1_, String jarg2);
  public final static native String MapStrScanInfo_Iterator_getKey(long jarg1, MapStrScanInfo.Iterator jarg1_);
  public final static native void MapStrScanInfo_Iterator_setValue(long jarg1, MapStrScanInfo.Iterator jarg1_, long jarg2, ScanInfo jarg2_);
  public final static native void MapStrScanInfo_putUnchecked(long jarg1, MapStrScanInfo jarg1_, String jarg2, long jarg3, ScanInfo jarg3_);
  public final static native long MapStrScanInfo_Iterator_getNextUnchecked(long jarg1, MapStrScanInfo.Iterator jarg1_);
  public final static native long MapStrScanInfo_Iterator_getValue(long jarg1, MapStrScanInfo.Iterator jarg1_);
  public final static native boolean MapStrScanInfo_Iterator_isNot(long jarg1, MapStrScanInfo.Iterator jarg1_, long jarg2, MapStrScanInfo.Iterator jarg2_);
  public final static native void delete_MapStrScanInfo_Iterator(long jarg1);
  /**
   * Exposes the same fields as ALFaultReport, now carried by an event object.
   */
  public final static native void delete_FaultReportEvent(long jarg1);
  public final static native long new_FaultReportEvent(long jarg1);
  public final static native long FaultReportEvent_getReportId(long jarg1, FaultReportEvent jarg1_);
  public final static native String FaultReportEvent_getDetails(long jarg1, FaultReportEvent jarg1_);
  public final static native long FaultReportEvent_getRaisedTimestamp(long jarg1, FaultReportEvent jarg1_);
  public final static native long FaultReportEvent_getCode(long jarg1, FaultReportEvent jarg1_);
  public final static native int FaultReportEvent_getUserAction(long jarg1, FaultReportEvent jarg1_);
  public final static native String FaultReportEvent_getLocation(long jarg1, FaultReportEvent jarg1_);
  public final static native long FaultReportEvent_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The downcasts from IEvent follow the same pattern as the response casts. Test the returned
   * handle before treating it as the narrower event type.
   */
  public final static native long dynamicCastFaultReportEvent(long jarg1, IEvent jarg1_);
  /**
   * The same getters as ALDeviceStatus, carried as an event.
   */
  public final static native long DeviceStatusEvent_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_DeviceStatusEvent(long jarg1);
  public final static native long new_DeviceStatusEvent(long jarg1);
  public final static native float DeviceStatusEvent_getBatteryLevel(long jarg1, DeviceStatusEvent jarg1_);
  public final static native int DeviceStatusEvent_getPowerSource(long jarg1, DeviceStatusEvent jarg1_);
  public final static native long DeviceStatusEvent_getTemperature(long jarg1, DeviceStatusEvent jarg1_);
  public final static native float DeviceStatusEvent_getDiskSpace(long jarg1, DeviceStatusEvent jarg1_);
  public final static native int DeviceStatusEvent_getBatteryAlert(long jarg1, DeviceStatusEvent jarg1_);
  public final static native long DeviceStatusEvent_getFaults(long jarg1, DeviceStatusEvent jarg1_);
  public final static native long dynamicCastDeviceStatusEvent(long jarg1, IEvent jarg1_);
  /**
   * Holds one float, the free disk space as a percentage.
   */
  public final static native long DiskSpaceStatus_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_DiskSpaceStatus(long jarg1);
  public final static native long new_DiskSpaceStatus(long jarg1);
  public final static native float DiskSpaceStatus_getFreeDiskSpacePercent(long jarg1, DiskSpaceStatus jarg1_);
  public final static native long dynamicCastDiskSpaceStatusEvent(long jarg1, IEvent jarg1_);
  /**
   * Three constructors: two from handles and __SWIG_2 from a float level and a long. Mind the
   * capitalized GetBatteryPercentage and GetBatteryAlert names when binding.
   */
  public final static native long BatteryStatus_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_BatteryStatus(long jarg1);
  public final static native long new_BatteryStatus__SWIG_0(long jarg1);
  public final static native long new_BatteryStatus__SWIG_1(long jarg1);
  public final static native float BatteryStatus_GetBatteryPercentage(long jarg1, BatteryStatus jarg1_);
  public final static native int BatteryStatus_getPowerSource(long jarg1, BatteryStatus jarg1_);
  public final static native int BatteryStatus_GetBatteryAlert(long jarg1, BatteryStatus jarg1_);
  public final static native long new_BatteryStatus__SWIG_2(float jarg1, long jarg2);
  public final static native long dynamicCastBatteryStatus(long jarg1, IEvent jarg1_);
  /**
   * Carries one float laser temperature.
   */
  public final static native long TemperatureStatus_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_TemperatureStatus(long jarg1);
  public final static native long new_TemperatureStatus(long jarg1);
  public final static native float TemperatureStatus_getLaserTemperature(long jarg1, TemperatureStatus jarg1_);
  public final static native long dynamicCastTemperatureStatusEvent(long jarg1, IEvent jarg1_);
  /**
   * The root event type that every dynamicCast…Event function starts from.
   */
  public final static native void delete_IEvent(long jarg1);
  public final static native long new_IEvent();
  /**
   * Can be built from a handle or from an ALAppState_ int. getState returns that int.
   */
  public final static native void delete_AppStatus(long jarg1);
  public final static native long new_AppStatus__SWIG_0(long jarg1);
  public final static native long new_AppStatus__SWIG_1(int jarg1);
  public final static native int AppStatus_getState(long jarg1, AppStatus jarg1_);
  public final static native long AppStatus_SWIGSmartPtrUpcast(long jarg1);
  public final static native long dynamicCastAppStatusEvent(long jarg1, IEvent jarg1_);
  /**
   * x, y, z and a BigInteger timestamp, the same layout used for ALTag positions.
   */
  public final static native float ALTrajectoryRelativeCartesian3d_x_get(long jarg1, ALTrajectoryRelativeCartesian3d jarg1_);
  public final static native void ALTrajectoryRelativeCartesian3d_x_set(long jarg1, ALTrajectoryRelativeCartesian3d jarg1_, float jarg2);
  public final static native float ALTrajectoryRelativeCartesian3d_y_get(long jarg1, ALTrajectoryRelativeCartesian3d jarg1_);
  public final static native void ALTrajectoryRelativeCartesian3d_y_set(long jarg1, ALTrajectoryRelativeCartesian3d jarg1_, float jarg2);
  public final static native float ALTrajectoryRelativeCartesian3d_z_get(long jarg1, ALTrajectoryRelativeCartesian3d jarg1_);
  public final static native void ALTrajectoryRelativeCartesian3d_z_set(long jarg1, ALTrajectoryRelativeCartesian3d jarg1_, float jarg2);
  public final static native java.math.BigInteger ALTrajectoryRelativeCartesian3d_tstamp_get(long jarg1, ALTrajectoryRelativeCartesian3d jarg1_);
  public final static native void ALTrajectoryRelativeCartesian3d_tstamp_set(long jarg1, ALTrajectoryRelativeCartesian3d jarg1_, java.math.BigInteger jarg2);
  public final static native void delete_ALTrajectoryRelativeCartesian3d(long jarg1);
  public final static native long new_ALTrajectoryRelativeCartesian3d__SWIG_0();
  public final static native long new_ALTrajectoryRelativeCartesian3d__SWIG_1(float jarg1, float jarg2, float jarg3, java.math.BigInteger jarg4);
  public final static native long dynamicCastALTrajectoryRelativeCartesian3dEvent(long jarg1, IEvent jarg1_);
  /**
   * getScanEventType returns an int.
   */
  public final static native long BlkScanEvent_SWIGSmartPtrUpcast(long jarg1);
  public final static native int BlkScanEvent_getScanEventType(long jarg1, BlkScanEvent jarg1_);
  public final static native void delete_BlkScanEvent(long jarg1);
  public final static native long new_BlkScanEvent(long jarg1);
  public final static native long dynamicCastBlkScanEvent(long jarg1, IEvent jarg1_);
  /**
   * Start, stop and initialization events each carry only a scan id string. Each can be built from
   * a handle or directly from that string.
   */
  public final static native long CaptureStarted_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_CaptureStarted(long jarg1);
  public final static native String CaptureStarted_getScanId(long jarg1, CaptureStarted jarg1_);
  public final static native long new_CaptureStarted__SWIG_0(long jarg1);
  public final static native long new_CaptureStarted__SWIG_1(String jarg1);
  public final static native long dynamicCastCaptureStartedEvent(long jarg1, IEvent jarg1_);
  public final static native long CaptureStopped_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_CaptureStopped(long jarg1);
  public final static native String CaptureStopped_getScanId(long jarg1, CaptureStopped jarg1_);
  public final static native long new_CaptureStopped__SWIG_0(long jarg1);
  public final static native long new_CaptureStopped__SWIG_1(String jarg1);
  public final static native long dynamicCastCaptureStoppedEvent(long jarg1, IEvent jarg1_);
  public final static native long CaptureInitialized_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_CaptureInitialized(long jarg1);
  public final static native String CaptureInitialized_getScanId(long jarg1, CaptureInitialized jarg1_);
  public final static native long new_CaptureInitialized__SWIG_0(long jarg1);
  public final static native long new_CaptureInitialized__SWIG_1(String jarg1);
  public final static native long dynamicCastCaptureInitializedEvent(long jarg1, IEvent jarg1_);
  /**
   * Built from a BigInteger timestamp, an attribute name and a float value, which the three
   * getters return.
   */
  public final static native long SLAMMetricsInfo_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_SLAMMetricsInfo(long jarg1);
  public final static native long new_SLAMMetricsInfo(java.math.BigInteger jarg1, String jarg2, float jarg3);
  public final static native java.math.BigInteger SLAMMetricsInfo_getTimestamp(long jarg1, SLAMMetricsInfo jarg1_);
  public final static native String SLAMMetricsInfo_getAttribute(long jarg1, SLAMMetricsInfo jarg1_);
  public final static native float SLAMMetricsInfo_getValue(long jarg1, SLAMMetricsInfo jarg1_);
  public final static native long dynamicCastSLAMMetricsInfoEvent(long jarg1, IEvent jarg1_);
  /**
   * Built from a handle or an ALBlkLedEvent. The colour and state getters return ints.
   */
  public final static native long LedStatusEvent_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_LedStatusEvent(long jarg1);
  public final static native long new_LedStatusEvent__SWIG_0(long jarg1);
  public final static native long new_LedStatusEvent__SWIG_1(long jarg1, ALBlkLedEvent jarg1_);
  public final static native int LedStatusEvent_getColor(long jarg1, LedStatusEvent jarg1_);
  public final static native int LedStatusEvent_getState(long jarg1, LedStatusEvent jarg1_);
  public final static native long dynamicCastLedStatusEvent(long jarg1, IEvent jarg1_);
  /**
   * Built from a handle or from a float, which the single getter returns.
   */
  public final static native long SignalStrengthEvent_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_SignalStrengthEvent(long jarg1);
  public final static native long new_SignalStrengthEvent__SWIG_0(long jarg1);
  public final static native long new_SignalStrengthEvent__SWIG_1(float jarg1);
  public final static native float SignalStrengthEvent_getSignalStrengthEvent(long jarg1, SignalStrengthEvent jarg1_);
  public final static native long dynamicCastSignalStrengthEvent(long jarg1, IEvent jarg1_);
  /**
   * A message string and a long code.
   */
  public final static native long SlamUserMessage_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_SlamUserMessage(long jarg1);
  public final static native long new_SlamUserMessage(long jarg1);
  public final static native String SlamUserMessage_getMessage(long jarg1, SlamUserMessage jarg1_);
  public final static native long SlamUserMessage_getCode(long jarg1, SlamUserMessage jarg1_);
  public final static native long dynamicCastSlamUserMessageEvent(long jarg1, IEvent jarg1_);
  /**
   * getImageBytes comes back as a Java String. Binary data converted to a String may not keep
   * every byte value, so check the native encoding before relying on the exact bytes.
   */
  public final static native String BlkImageCaptured_getScanId(long jarg1, BlkImageCaptured jarg1_);
  public final static native String BlkImageCaptured_getImageBytes(long jarg1, BlkImageCaptured jarg1_);
  public final static native String BlkImageCaptured_getImageId(long jarg1, BlkImageCaptured jarg1_);
  public final static native void delete_BlkImageCaptured(long jarg1);
  /**
   * Built from a handle and a string.
   */
  public final static native long new_BlkImageCaptured(long jarg1, String jarg2);
  public final static native long dynamicCastImageCapturedEvent(long jarg1, IEvent jarg1_);
  /**
   * The panorama counterpart of BlkImageCaptured, exposing only a scan id.
   */
  public final static native void delete_BlkPanoramaImageCaptured(long jarg1);
  public final static native long new_BlkPanoramaImageCaptured(long jarg1, String jarg2);
  public final static native String BlkPanoramaImageCaptured_getScanId(long jarg1, BlkPanoramaImageCaptured jarg1_);
  /**
   * Can be built from a BlkPanoramaImageCaptured proxy and narrowed from IEvent.
   */
  public final static native long PanoramaImageCaptured_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_PanoramaImageCaptured(long jarg1);
  public final static native String PanoramaImageCaptured_getScanId(long jarg1, PanoramaImageCaptured jarg1_);
  public final static native long new_PanoramaImageCaptured__SWIG_0(long jarg1);
  public final static native long new_PanoramaImageCaptured__SWIG_1(long jarg1, BlkPanoramaImageCaptured jarg1_);
  public final static native long dynamicCastPanoramaImageCapturedEvent(long jarg1, IEvent jarg1_);
  /**
   * Only construction, upcast and narrowing are exposed here. No field accessors exist.
   */
  public final static native long HeartbeatResponse_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_HeartbeatResponse(long jarg1);
  public final static native long new_HeartbeatResponse();
  public final static native long dynamicCastHeartbeatEvent(long jarg1, IEvent jarg1_);
  /**
   * AlsterDeviceManager is the overridable manager. For each virtual member there is a plain entry
   * and a SwigExplicit entry. The plain one dispatches virtually and can land in a Java override.
   * The explicit one calls the native class's own implementation, so a Java override can reach the
   * base behaviour without calling back into itself.
   */
  public final static native void delete_AlsterDeviceManager(long jarg1);
  public final static native long new_AlsterDeviceManager();
  public final static native long AlsterDeviceManager_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Binds the Java object to its native director. The two booleans choose whether the Java side
   * owns the memory and whether the native side holds a weak or strong global reference. Without
   * this call the SwigDirector_ methods above are never reached for that object.
   */
  public final static native void AlsterDeviceManager_director_connect(AlsterDeviceManager obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Switches who owns the native object. Passing true takes ownership for the Java side, and false
   * releases it.
   */
  public final static native void AlsterDeviceManager_change_ownership(AlsterDeviceManager obj, long cptr, boolean take_or_release);
  /**
   * Only the full-parameter forms of connect, startScanDataStreaming, rectifyAndSaveImage and
   * addAnnotations have AlsterDeviceManager natives. The shorter overloads exist here as director
   * callbacks and as DeviceManager natives.
   */
  public final static native void AlsterDeviceManager_connect(long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, java.math.BigInteger jarg4);
  public final static native void AlsterDeviceManager_connectSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, java.math.BigInteger jarg4);
  /**
   * The reconnect pair: a virtual dispatch and a non-virtual base call.
   */
  public final static native void AlsterDeviceManager_reconnect(long jarg1, AlsterDeviceManager jarg1_);
  public final static native void AlsterDeviceManager_reconnectSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * Both initialize entries take the InitConfig pointer and its proxy.
   */
  public final static native void AlsterDeviceManager_initialize(long jarg1, AlsterDeviceManager jarg1_, long jarg2, DeviceManager.InitConfig jarg2_);
  public final static native void AlsterDeviceManager_initializeSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, long jarg2, DeviceManager.InitConfig jarg2_);
  public final static native void AlsterDeviceManager_cleanup(long jarg1, AlsterDeviceManager jarg1_);
  public final static native void AlsterDeviceManager_cleanupSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * The four listener pairs keep the overload split of the director methods: __SWIG_0 for
   * captured-data listeners and __SWIG_1 for exception handlers.
   */
  public final static native void AlsterDeviceManager_registerListener__SWIG_0(long jarg1, AlsterDeviceManager jarg1_, long jarg2, ICapturedDataListener jarg2_);
  public final static native void AlsterDeviceManager_registerListenerSwigExplicitAlsterDeviceManager__SWIG_0(long jarg1, AlsterDeviceManager jarg1_, long jarg2, ICapturedDataListener jarg2_);
  public final static native void AlsterDeviceManager_unregisterListener__SWIG_0(long jarg1, AlsterDeviceManager jarg1_, long jarg2, ICapturedDataListener jarg2_);
  public final static native void AlsterDeviceManager_unregisterListenerSwigExplicitAlsterDeviceManager__SWIG_0(long jarg1, AlsterDeviceManager jarg1_, long jarg2, ICapturedDataListener jarg2_);
  public final static native void AlsterDeviceManager_registerListener__SWIG_1(long jarg1, AlsterDeviceManager jarg1_, long jarg2, IExceptionHandler jarg2_);
  public final static native void AlsterDeviceManager_registerListenerSwigExplicitAlsterDeviceManager__SWIG_1(long jarg1, AlsterDeviceManager jarg1_, long jarg2, IExceptionHandler jarg2_);
  public final static native void AlsterDeviceManager_unregisterListener__SWIG_1(long jarg1, AlsterDeviceManager jarg1_, long jarg2, IExceptionHandler jarg2_);
  public final static native void AlsterDeviceManager_unregisterListenerSwigExplicitAlsterDeviceManager__SWIG_1(long jarg1, AlsterDeviceManager jarg1_, long jarg2, IExceptionHandler jarg2_);
  /**
   * Returns a response handle that callers wrap or narrow with the dynamicCast functions.
   */
  public final static native long AlsterDeviceManager_execute(long jarg1, AlsterDeviceManager jarg1_, long jarg2, IDeviceCommand jarg2_);
  public final static native long AlsterDeviceManager_executeSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, long jarg2, IDeviceCommand jarg2_);
  /**
   * The cache directory string goes in unchanged.
   */
  public final static native void AlsterDeviceManager_setCacheDirectory(long jarg1, AlsterDeviceManager jarg1_, String jarg2);
  public final static native void AlsterDeviceManager_setCacheDirectorySwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, String jarg2);
  public final static native long AlsterDeviceManager_getDirectory(long jarg1, AlsterDeviceManager jarg1_);
  public final static native long AlsterDeviceManager_getDirectorySwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * service crosses as a bare long on both entries, matching the director form.
   */
  public final static native void AlsterDeviceManager_startScanDataStreaming(long jarg1, AlsterDeviceManager jarg1_, long jarg2, float jarg3, String jarg4);
  public final static native void AlsterDeviceManager_startScanDataStreamingSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, long jarg2, float jarg3, String jarg4);
  public final static native void AlsterDeviceManager_stopScanDataStreaming(long jarg1, AlsterDeviceManager jarg1_);
  public final static native void AlsterDeviceManager_stopScanDataStreamingSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * The boolean state queries come in virtual and explicit pairs like every other member.
   */
  public final static native boolean AlsterDeviceManager_isDeviceScanRunning(long jarg1, AlsterDeviceManager jarg1_);
  public final static native boolean AlsterDeviceManager_isDeviceScanRunningSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  public final static native boolean AlsterDeviceManager_isChannelStateOK(long jarg1, AlsterDeviceManager jarg1_);
  public final static native boolean AlsterDeviceManager_isChannelStateOKSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  public final static native boolean AlsterDeviceManager_isIotServerStateReady(long jarg1, AlsterDeviceManager jarg1_);
  public final static native boolean AlsterDeviceManager_isIotServerStateReadySwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * The block size is an int here, while ItemInfoDirectory_setReadBytesBlockSize takes a long.
   */
  public final static native void AlsterDeviceManager_setReadBytesBlockSize(long jarg1, AlsterDeviceManager jarg1_, int jarg2);
  public final static native void AlsterDeviceManager_setReadBytesBlockSizeSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, int jarg2);
  public final static native int AlsterDeviceManager_getReadBytesBlockSize(long jarg1, AlsterDeviceManager jarg1_);
  public final static native int AlsterDeviceManager_getReadBytesBlockSizeSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * Two overloads, each with a virtual and an explicit entry: paths plus timeout and overwrite, or
   * an ImageCaptured plus timeout and overwrite.
   */
  public final static native String AlsterDeviceManager_rectifyAndSaveImage__SWIG_0(long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, boolean jarg6);
  public final static native String AlsterDeviceManager_rectifyAndSaveImageSwigExplicitAlsterDeviceManager__SWIG_0(long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, boolean jarg6);
  public final static native String AlsterDeviceManager_rectifyAndSaveImage__SWIG_1(long jarg1, AlsterDeviceManager jarg1_, long jarg2, ImageCaptured jarg2_, long jarg3, boolean jarg4);
  public final static native String AlsterDeviceManager_rectifyAndSaveImageSwigExplicitAlsterDeviceManager__SWIG_1(long jarg1, AlsterDeviceManager jarg1_, long jarg2, ImageCaptured jarg2_, long jarg3, boolean jarg4);
  /**
   * Three path strings in, result string out.
   */
  public final static native String AlsterDeviceManager_cropImage(long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native String AlsterDeviceManager_cropImageSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native long AlsterDeviceManager_getViewParameters(long jarg1, AlsterDeviceManager jarg1_);
  public final static native long AlsterDeviceManager_getViewParametersSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * The scan name with a BigInteger source index.
   */
  public final static native void AlsterDeviceManager_startCachedScanDataStreaming(long jarg1, AlsterDeviceManager jarg1_, String jarg2, java.math.BigInteger jarg3);
  public final static native void AlsterDeviceManager_startCachedScanDataStreamingSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, String jarg2, java.math.BigInteger jarg3);
  public final static native void AlsterDeviceManager_stopCachedScanDataStreaming(long jarg1, AlsterDeviceManager jarg1_);
  public final static native void AlsterDeviceManager_stopCachedScanDataStreamingSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * Setter pair for view parameters, taking a path string.
   */
  public final static native void AlsterDeviceManager_setViewParameters(long jarg1, AlsterDeviceManager jarg1_, String jarg2);
  public final static native void AlsterDeviceManager_setViewParametersSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, String jarg2);
  public final static native void AlsterDeviceManager_setDeviceTime(long jarg1, AlsterDeviceManager jarg1_);
  public final static native void AlsterDeviceManager_setDeviceTimeSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * Provisioning and IoT-hub state queries, each with its explicit twin.
   */
  public final static native String AlsterDeviceManager_getProvisioningId(long jarg1, AlsterDeviceManager jarg1_);
  public final static native String AlsterDeviceManager_getProvisioningIdSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  public final static native boolean AlsterDeviceManager_isConnectedToIoTHub(long jarg1, AlsterDeviceManager jarg1_);
  public final static native boolean AlsterDeviceManager_isConnectedToIoTHubSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * Returns an ALUploadScanStatus handle for the given display name.
   */
  public final static native long AlsterDeviceManager_getUploadScanStatus(long jarg1, AlsterDeviceManager jarg1_, String jarg2);
  public final static native long AlsterDeviceManager_getUploadScanStatusSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, String jarg2);
  public final static native boolean AlsterDeviceManager_isScanInitialized(long jarg1, AlsterDeviceManager jarg1_);
  public final static native boolean AlsterDeviceManager_isScanInitializedSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * The image judgement and panorama triggers return void.
   */
  public final static native void AlsterDeviceManager_judgeDetailImage(long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native void AlsterDeviceManager_judgeDetailImageSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native void AlsterDeviceManager_takePanoramaImage(long jarg1, AlsterDeviceManager jarg1_);
  public final static native void AlsterDeviceManager_takePanoramaImageSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * Only the three-argument addAnnotations has native entries for this class.
   */
  public final static native void AlsterDeviceManager_addAnnotations(long jarg1, AlsterDeviceManager jarg1_, long jarg2, AnnotationData jarg2_, boolean jarg3);
  public final static native void AlsterDeviceManager_addAnnotationsSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, long jarg2, AnnotationData jarg2_, boolean jarg3);
  /**
   * Returns a VecALFeatureType handle.
   */
  public final static native long AlsterDeviceManager_getFeatures(long jarg1, AlsterDeviceManager jarg1_);
  public final static native long AlsterDeviceManager_getFeaturesSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_);
  /**
   * Takes a version string and returns a boolean.
   */
  public final static native boolean AlsterDeviceManager_isFirmwareUpdateAvailable(long jarg1, AlsterDeviceManager jarg1_, String jarg2);
  public final static native boolean AlsterDeviceManager_isFirmwareUpdateAvailableSwigExplicitAlsterDeviceManager(long jarg1, AlsterDeviceManager jarg1_, String jarg2);
  /**
   * Holds a VecWorldPoints field. Its setter takes the vector pointer together with its proxy.
   */
  public final static native void delete_CapturedPointCloud(long jarg1);
  public final static native long CapturedPointCloud_SWIGSmartPtrUpcast(long jarg1);
  public final static native long CapturedPointCloud_data_get(long jarg1, CapturedPointCloud jarg1_);
  public final static native void CapturedPointCloud_data_set(long jarg1, CapturedPointCloud jarg1_, long jarg2, VecWorldPoints jarg2_);
  public final static native long new_CapturedPointCloud();
  /**
   * The captured-data base type can be implemented in Java: director_connect and change_ownership
   * work as they do for AlsterDeviceManager.
   */
  public final static native void delete_ICapturedData(long jarg1);
  public final static native void ICapturedData_director_connect(ICapturedData obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ICapturedData_change_ownership(ICapturedData obj, long cptr, boolean take_or_release);
  public final static native long new_ICapturedData();
  /**
   * Narrows an ICapturedData handle to a point cloud. Check for 0 before use, since the same
   * listener also receives trajectories.
   */
  public final static native long dynamicCastCapturedPointCloud(long jarg1, ICapturedData jarg1_);
  /**
   * Holds a single TrajPoint as its data field.
   */
  public final static native void delete_CapturedTrajectory(long jarg1);
  public final static native long CapturedTrajectory_SWIGSmartPtrUpcast(long jarg1);
  public final static native long CapturedTrajectory_data_get(long jarg1, CapturedTrajectory jarg1_);
  public final static native void CapturedTrajectory_data_set(long jarg1, CapturedTrajectory jarg1_, long jarg2, TrajPoint jarg2_);
  public final static native long new_CapturedTrajectory();
  public final static native long dynamicCastCapturedTrajectory(long jarg1, ICapturedData jarg1_);
  /**
   * Built from one handle or from four, and exposes the software, hardware, calibration and
   * manufacture revisions as handles.
   */
  public final static native long DeviceInfoCommandResponse_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_DeviceInfoCommandResponse(long jarg1);
  public final static native long new_DeviceInfoCommandResponse__SWIG_0(long jarg1);
  /**
   * Builds a response from four separate handles.
   */
  public final static native long new_DeviceInfoCommandResponse__SWIG_1(long jarg1, long jarg2, long jarg3, long jarg4);
  public final static native long DeviceInfoCommandResponse_getSoftwareRevision(long jarg1, DeviceInfoCommandResponse jarg1_);
  public final static native long DeviceInfoCommandResponse_getHardwareRevision(long jarg1, DeviceInfoCommandResponse jarg1_);
  public final static native long DeviceInfoCommandResponse_getCalibrationRevision(long jarg1, DeviceInfoCommandResponse jarg1_);
  public final static native long DeviceInfoCommandResponse_getManufactureRevisions(long jarg1, DeviceInfoCommandResponse jarg1_);
  public final static native long dynamicCastDeviceInfoCommandResponse(long jarg1, DeviceCommandResponse jarg1_);
  /**
   * Built from a string code. execute returns a response handle.
   */
  public final static native long SetCountryCodeCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_SetCountryCodeCommand(long jarg1);
  public final static native long new_SetCountryCodeCommand(String jarg1);
  public final static native long SetCountryCodeCommand_execute(long jarg1, SetCountryCodeCommand jarg1_);
  /**
   * Takes no arguments at construction and runs through execute.
   */
  public final static native void delete_SetSystemTimeCommand(long jarg1);
  public final static native long new_SetSystemTimeCommand();
  public final static native long SetSystemTimeCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native long SetSystemTimeCommand_execute(long jarg1, SetSystemTimeCommand jarg1_);
  /**
   * The overloads drop trailing boolean arguments one at a time, from four (__SWIG_0) down to none
   * (__SWIG_4). Whatever the native side uses for the omitted flags applies.
   */
  public final static native void delete_ResetFactorySettingsCommand(long jarg1);
  public final static native long new_ResetFactorySettingsCommand__SWIG_0(boolean jarg1, boolean jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_ResetFactorySettingsCommand__SWIG_1(boolean jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_ResetFactorySettingsCommand__SWIG_2(boolean jarg1, boolean jarg2);
  public final static native long new_ResetFactorySettingsCommand__SWIG_3(boolean jarg1);
  public final static native long new_ResetFactorySettingsCommand__SWIG_4();
  public final static native long ResetFactorySettingsCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ResetFactorySettingsCommand_execute(long jarg1, ResetFactorySettingsCommand jarg1_);
  /**
   * Built from a string. saveServiceReport writes according to a ServiceReportConfig and returns a
   * string result.
   */
  public final static native long ServiceReportCommandResponse_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_ServiceReportCommandResponse(long jarg1);
  public final static native long new_ServiceReportCommandResponse(String jarg1);
  public final static native String ServiceReportCommandResponse_saveServiceReport(long jarg1, ServiceReportCommandResponse jarg1_, long jarg2, ServiceReportConfig jarg2_);
  public final static native long dynamicCastServiceReportCommandResponse(long jarg1, DeviceCommandResponse jarg1_);
  /**
   * Output directory, logs directory and serial number, all strings.
   */
  public final static native void delete_ServiceReportConfig(long jarg1);
  public final static native long new_ServiceReportConfig();
  public final static native String ServiceReportConfig_outputDir_get(long jarg1, ServiceReportConfig jarg1_);
  public final static native void ServiceReportConfig_outputDir_set(long jarg1, ServiceReportConfig jarg1_, String jarg2);
  public final static native String ServiceReportConfig_logsDirPath_get(long jarg1, ServiceReportConfig jarg1_);
  public final static native void ServiceReportConfig_logsDirPath_set(long jarg1, ServiceReportConfig jarg1_, String jarg2);
  public final static native String ServiceReportConfig_deviceSerialNumber_get(long jarg1, ServiceReportConfig jarg1_);
  public final static native void ServiceReportConfig_deviceSerialNumber_set(long jarg1, ServiceReportConfig jarg1_, String jarg2);
  /**
   * Built with no arguments and executed like the other commands.
   */
  public final static native void delete_ServiceReportCommand(long jarg1);
  public final static native long new_ServiceReportCommand();
  public final static native long ServiceReportCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native long ServiceReportCommand_execute(long jarg1, ServiceReportCommand jarg1_);
  /**
   * Built with no arguments. execute returns a response handle.
   */
  public final static native void delete_GetFeaturesCommand(long jarg1);
  public final static native long new_GetFeaturesCommand();
  public final static native long GetFeaturesCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native long GetFeaturesCommand_execute(long jarg1, GetFeaturesCommand jarg1_);
  /**
   * Built from an ALVersion and a VecALFeatureType. It returns both as handles.
   */
  public final static native long GetFeaturesCommandResponse_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetFeaturesCommandResponse(long jarg1);
  public final static native long new_GetFeaturesCommandResponse(long jarg1, ALVersion jarg1_, long jarg2, VecALFeatureType jarg2_);
  public final static native long GetFeaturesCommandResponse_getAPIVersion(long jarg1, GetFeaturesCommandResponse jarg1_);
  public final static native long GetFeaturesCommandResponse_getFeaturesList(long jarg1, GetFeaturesCommandResponse jarg1_);
  public final static native long dynamicCastGetFeaturesCommandResponse(long jarg1, DeviceCommandResponse jarg1_);
  /**
   * The renderer: built from an InitConfig, torn down with destroy and freed with delete.
   */
  public final static native void delete_MyVrWrapper(long jarg1);
  public final static native long new_MyVrWrapper(long jarg1, MyVrWrapper.InitConfig jarg1_);
  /**
   * Renderer settings: configuration JSON, point-cloud type, height and width, and renderer-info
   * and exception-handler handles.
   */
  public final static native String MyVrWrapper_InitConfig_configJson_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_configJson_set(long jarg1, MyVrWrapper.InitConfig jarg1_, String jarg2);
  public final static native int MyVrWrapper_InitConfig_pointCloudType_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_pointCloudType_set(long jarg1, MyVrWrapper.InitConfig jarg1_, int jarg2);
  public final static native int MyVrWrapper_InitConfig_height_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_height_set(long jarg1, MyVrWrapper.InitConfig jarg1_, int jarg2);
  public final static native int MyVrWrapper_InitConfig_width_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_width_set(long jarg1, MyVrWrapper.InitConfig jarg1_, int jarg2);
  public final static native long MyVrWrapper_InitConfig_rendererInfo_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_rendererInfo_set(long jarg1, MyVrWrapper.InitConfig jarg1_, long jarg2);
  public final static native long MyVrWrapper_InitConfig_exceptionHandler_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_exceptionHandler_set(long jarg1, MyVrWrapper.InitConfig jarg1_, long jarg2, IExceptionHandler jarg2_);
  /**
   * The knot limits are floats and is2DView is a boolean flag.
   */
  public final static native float MyVrWrapper_InitConfig_maxKnot_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_maxKnot_set(long jarg1, MyVrWrapper.InitConfig jarg1_, float jarg2);
  public final static native float MyVrWrapper_InitConfig_minKnot_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_minKnot_set(long jarg1, MyVrWrapper.InitConfig jarg1_, float jarg2);
  public final static native boolean MyVrWrapper_InitConfig_is2DView_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_is2DView_set(long jarg1, MyVrWrapper.InitConfig jarg1_, boolean jarg2);
  /**
   * The on-screen point limit crosses as a BigInteger, so limits above Long.MAX_VALUE still fit.
   */
  public final static native java.math.BigInteger MyVrWrapper_InitConfig_maxNoOfPointsOnWindow_get(long jarg1, MyVrWrapper.InitConfig jarg1_);
  public final static native void MyVrWrapper_InitConfig_maxNoOfPointsOnWindow_set(long jarg1, MyVrWrapper.InitConfig jarg1_, java.math.BigInteger jarg2);
  /**
   * destroy is separate from delete_MyVrWrapper, which frees the wrapper object itself.
   */
  public final static native void MyVrWrapper_destroy(long jarg1, MyVrWrapper jarg1_);
  public final static native void MyVrWrapper_setDefaultView(long jarg1, MyVrWrapper jarg1_);
  public final static native void MyVrWrapper_setView(long jarg1, MyVrWrapper jarg1_, boolean jarg2);
  /**
   * Three display overloads: plain points, colourised points and a single trajectory point.
   */
  public final static native void MyVrWrapper_display__SWIG_0(long jarg1, MyVrWrapper jarg1_, long jarg2, VecWorldPoints jarg2_);
  public final static native void MyVrWrapper_display__SWIG_1(long jarg1, MyVrWrapper jarg1_, long jarg2, VecColorizedWorldPoint jarg2_);
  public final static native void MyVrWrapper_display__SWIG_2(long jarg1, MyVrWrapper jarg1_, long jarg2, TrajPoint jarg2_);
  /**
   * clearListeners and registerListeners take only the wrapper.
   */
  public final static native void MyVrWrapper_clearListeners(long jarg1, MyVrWrapper jarg1_);
  public final static native void MyVrWrapper_registerListeners(long jarg1, MyVrWrapper jarg1_);
  public final static native boolean MyVrWrapper_hasData(long jarg1, MyVrWrapper jarg1_);
  /**
   * Takes two floats.
   */
  public final static native void MyVrWrapper_applyMask(long jarg1, MyVrWrapper jarg1_, float jarg2, float jarg3);
  /**
   * getCompositeId returns an int, and updateView takes an int.
   */
  public final static native int MyVrWrapper_getCompositeId(long jarg1, MyVrWrapper jarg1_);
  public final static native void MyVrWrapper_updateView(long jarg1, MyVrWrapper jarg1_, int jarg2);
  /**
   * renderMyVr returns a boolean. timerMyVr returns nothing.
   */
  public final static native boolean MyVrWrapper_renderMyVr(long jarg1, MyVrWrapper jarg1_);
  public final static native void MyVrWrapper_timerMyVr(long jarg1, MyVrWrapper jarg1_);
  /**
   * Font paths are one string, and icon paths come as an IconsPathConfig.
   */
  public final static native void MyVrWrapper_setFontPaths(long jarg1, MyVrWrapper jarg1_, String jarg2);
  public final static native void MyVrWrapper_setIconPaths(long jarg1, MyVrWrapper jarg1_, long jarg2, IconsPathConfig jarg2_);
  /**
   * Takes a ViewParameters object, while the device manager's setter takes a path.
   */
  public final static native void MyVrWrapper_setViewParameters(long jarg1, MyVrWrapper jarg1_, long jarg2, ViewParameters jarg2_);
  public final static native void MyVrWrapper_setConfigFilePath(long jarg1, MyVrWrapper jarg1_, String jarg2);
  /**
   * Takes two ints for the composite window.
   */
  public final static native void MyVrWrapper_setCompositeWindow(long jarg1, MyVrWrapper jarg1_, int jarg2, int jarg3);
  /**
   * Scale and brightness are floats.
   */
  public final static native void MyVrWrapper_setResolutionScale(long jarg1, MyVrWrapper jarg1_, float jarg2);
  public final static native void MyVrWrapper_setBrightness(long jarg1, MyVrWrapper jarg1_, float jarg2);
  /**
   * Create and free for the nested InitConfig, separate from the renderer itself.
   */
  public final static native void delete_MyVrWrapper_InitConfig(long jarg1);
  public final static native long new_MyVrWrapper_InitConfig();
  /**
   * Three icon path strings with get and set accessors.
   */
  public final static native String IconsPathConfig_imageAnnotationIconPath_get(long jarg1, IconsPathConfig jarg1_);
  public final static native void IconsPathConfig_imageAnnotationIconPath_set(long jarg1, IconsPathConfig jarg1_, String jarg2);
  public final static native String IconsPathConfig_detailImageAnnotationIconPath_get(long jarg1, IconsPathConfig jarg1_);
  public final static native void IconsPathConfig_detailImageAnnotationIconPath_set(long jarg1, IconsPathConfig jarg1_, String jarg2);
  public final static native String IconsPathConfig_startIconPath_get(long jarg1, IconsPathConfig jarg1_);
  public final static native void IconsPathConfig_startIconPath_set(long jarg1, IconsPathConfig jarg1_, String jarg2);
  public final static native void delete_IconsPathConfig(long jarg1);
  public final static native long new_IconsPathConfig();
  /**
   * Two generateQrCode overloads: one with a trailing string and one without. The int is a
   * QRCodeGenerator_ wifi type.
   */
  public final static native void QRCodeGenerator_generateQrCode__SWIG_0(long jarg1, QRCodeGenerator jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void QRCodeGenerator_generateQrCode__SWIG_1(long jarg1, QRCodeGenerator jarg1_, String jarg2, int jarg3);
  /**
   * Each setter has a matching getter. The port is an int, and the time is a BigInteger.
   */
  public final static native void QRCodeGenerator_setIpAddress(long jarg1, QRCodeGenerator jarg1_, String jarg2);
  public final static native void QRCodeGenerator_setPortNumber(long jarg1, QRCodeGenerator jarg1_, int jarg2);
  public final static native void QRCodeGenerator_setTimeEpochs(long jarg1, QRCodeGenerator jarg1_, java.math.BigInteger jarg2);
  /**
   * Wifi type values are the QRCodeGenerator_WPA2, WPA3, WPA and INVALID_TYPE getters.
   */
  public final static native void QRCodeGenerator_setWifiType(long jarg1, QRCodeGenerator jarg1_, int jarg2);
  public final static native void QRCodeGenerator_setSsid(long jarg1, QRCodeGenerator jarg1_, String jarg2);
  public final static native void QRCodeGenerator_setPassword(long jarg1, QRCodeGenerator jarg1_, String jarg2);
  public final static native String QRCodeGenerator_getIpAddress(long jarg1, QRCodeGenerator jarg1_);
  public final static native int QRCodeGenerator_getPortNumber(long jarg1, QRCodeGenerator jarg1_);
  public final static native java.math.BigInteger QRCodeGenerator_getTimeEpochs(long jarg1, QRCodeGenerator jarg1_);
  public final static native int QRCodeGenerator_getWifiType(long jarg1, QRCodeGenerator jarg1_);
  public final static native String QRCodeGenerator_getSsid(long jarg1, QRCodeGenerator jarg1_);
  public final static native String QRCodeGenerator_getPassword(long jarg1, QRCodeGenerator jarg1_);
  public final static native void delete_QRCodeGenerator(long jarg1);
  public final static native long new_QRCodeGenerator();
  /**
   * Has the same iterator rules as MapStrStr, with ImageInfo values set through their proxies.
   */
  public final static native long MapStrImageInfo_begin(long jarg1, MapStrImageInfo jarg1_);
  public final static native long MapStrImageInfo_end(long jarg1, MapStrImageInfo jarg1_);
  public final static native long MapStrImageInfo_find(long jarg1, MapStrImageInfo jarg1_, String jarg2);
  public final static native void MapStrImageInfo_clear(long jarg1, MapStrImageInfo jarg1_);
  public final static native void MapStrImageInfo_removeUnchecked(long jarg1, MapStrImageInfo jarg1_, long jarg2, MapStrImageInfo.Iterator jarg2_);
  public final static native boolean MapStrImageInfo_isEmpty(long jarg1, MapStrImageInfo jarg1_);
  public final static native int MapStrImageInfo_sizeImpl(long jarg1, MapStrImageInfo jarg1_);
  public final static native boolean MapStrImageInfo_containsImpl(long jarg1, MapStrImageInfo jarg1_, String jarg2);
  public final static native String MapStrImageInfo_Iterator_getKey(long jarg1, MapStrImageInfo.Iterator jarg1_);
  public final static native void MapStrImageInfo_Iterator_setValue(long jarg1, MapStrImageInfo.Iterator jarg1_, long jarg2, ImageInfo jarg2_);
  public final static native void MapStrImageInfo_putUnchecked(long jarg1, MapStrImageInfo jarg1_, String jarg2, long jarg3, ImageInfo jarg3_);
  public final static native long MapStrImageInfo_Iterator_getNextUnchecked(long jarg1, MapStrImageInfo.Iterator jarg1_);
  public final static native long MapStrImageInfo_Iterator_getValue(long jarg1, MapStrImageInfo.Iterator jarg1_);
  public final static native boolean MapStrImageInfo_Iterator_isNot(long jarg1, MapStrImageInfo.Iterator jarg1_, long jarg2, MapStrImageInfo.Iterator jarg2_);
  public final static native void delete_MapStrImageInfo_Iterator(long jarg1);
  public final static native void delete_MapStrImageInfo(long jarg1);
  public final static native long new_MapStrImageInfo__SWIG_0();
  public final static native long new_MapStrImageInfo__SWIG_1(long jarg1, MapStrImageInfo jarg1_);
  /**
   * Built from a directory and an ALItemInfo. Synchronize and the two image getters return string
   * paths.
   */
  public final static native long ImageInfo_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_ImageInfo(long jarg1);
  public final static native long new_ImageInfo(long jarg1, ItemInfoDirectory jarg1_, long jarg2, ALItemInfo jarg2_);
  public final static native void ImageInfo_Synchronize(long jarg1, ImageInfo jarg1_);
  public final static native String ImageInfo_getThumbnailImage(long jarg1, ImageInfo jarg1_);
  public final static native String ImageInfo_getDisplayImage(long jarg1, ImageInfo jarg1_);
  /**
   * Shared-pointer holders for ImageInfo and ScanInfo. They only expose construction and deletion.
   */
  public final static native void delete_SharedPtrImageInfo(long jarg1);
  public final static native long new_SharedPtrImageInfo();
  /**
   * List primitives on a native vector. doGet reads, doSet replaces, doAdd appends or inserts at
   * an index, doRemove takes out one element and doSize counts. Indices are ints, so one call
   * cannot address past Integer.MAX_VALUE.
   */
  public final static native long VecSharedPtrImageInfo_doRemove(long jarg1, VecSharedPtrImageInfo jarg1_, int jarg2);
  public final static native long VecSharedPtrImageInfo_doGet(long jarg1, VecSharedPtrImageInfo jarg1_, int jarg2);
  public final static native long VecSharedPtrImageInfo_doSet(long jarg1, VecSharedPtrImageInfo jarg1_, int jarg2, long jarg3, ImageInfo jarg3_);
  public final static native void VecSharedPtrImageInfo_doAdd__SWIG_1(long jarg1, VecSharedPtrImageInfo jarg1_, int jarg2, long jarg3, ImageInfo jarg3_);
  public final static native void VecSharedPtrImageInfo_doAdd__SWIG_0(long jarg1, VecSharedPtrImageInfo jarg1_, long jarg2, ImageInfo jarg2_);
  public final static native int VecSharedPtrImageInfo_doSize(long jarg1, VecSharedPtrImageInfo jarg1_);
  /**
   * Removes elements between two int indices, with the start included and the end excluded, as in
   * java.util list ranges.
   */
  public final static native void VecSharedPtrImageInfo_doRemoveRange(long jarg1, VecSharedPtrImageInfo jarg1_, int jarg2, int jarg3);
  public final static native long new_VecSharedPtrImageInfo__SWIG_0();
  public final static native long new_VecSharedPtrImageInfo__SWIG_1(long jarg1, VecSharedPtrImageInfo jarg1_);
  /**
   * capacity and reserve use long, unlike the int indices.
   */
  public final static native long VecSharedPtrImageInfo_capacity(long jarg1, VecSharedPtrImageInfo jarg1_);
  public final static native void VecSharedPtrImageInfo_reserve(long jarg1, VecSharedPtrImageInfo jarg1_, long jarg2);
  public final static native boolean VecSharedPtrImageInfo_isEmpty(long jarg1, VecSharedPtrImageInfo jarg1_);
  public final static native void VecSharedPtrImageInfo_clear(long jarg1, VecSharedPtrImageInfo jarg1_);
  /**
   * __SWIG_2 fills a new vector with a count of copies of one value. __SWIG_1 copies another
   * vector.
   */
  public final static native long new_VecSharedPtrImageInfo__SWIG_2(int jarg1, long jarg2, ImageInfo jarg2_);
  public final static native void delete_VecSharedPtrImageInfo(long jarg1);
  /**
   * ItemInfo: metadata reads and edits, times, size and path, a dirty flag and visitor support.
   */
  public final static native long ItemInfo_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean ItemInfo_deleteMetaData(long jarg1, ItemInfo jarg1_, long jarg2, VecString jarg2_);
  public final static native boolean ItemInfo_updateMetaData(long jarg1, ItemInfo jarg1_, String jarg2, String jarg3);
  /**
   * The getMetadata overloads differ by one boolean argument.
   */
  public final static native long ItemInfo_getMetadata__SWIG_0(long jarg1, ItemInfo jarg1_, boolean jarg2);
  public final static native long ItemInfo_getMetadata__SWIG_1(long jarg1, ItemInfo jarg1_);
  public final static native long ItemInfo_getCreatedTime(long jarg1, ItemInfo jarg1_);
  public final static native long ItemInfo_modifiedTime(long jarg1, ItemInfo jarg1_);
  public final static native java.math.BigInteger ItemInfo_getSize(long jarg1, ItemInfo jarg1_);
  public final static native String ItemInfo_getPath(long jarg1, ItemInfo jarg1_);
  /**
   * isDirty and Synchronize suggest a check-then-sync order, but neither one is called from the
   * other here.
   */
  public final static native boolean ItemInfo_isDirty(long jarg1, ItemInfo jarg1_);
  public final static native void ItemInfo_Synchronize(long jarg1, ItemInfo jarg1_);
  /**
   * Sends a visitor to the item. IVisitor_visit takes the ItemInfo.
   */
  public final static native void ItemInfo_accept(long jarg1, ItemInfo jarg1_, long jarg2, IVisitor jarg2_);
  public final static native void delete_ItemInfo(long jarg1);
  /**
   * Synchronize for ScanInfo has its own entry, separate from ItemInfo's.
   */
  public final static native void ScanInfo_Synchronize(long jarg1, ScanInfo jarg1_);
  public final static native void delete_SharedPtrScanInfo(long jarg1);
  public final static native long new_SharedPtrScanInfo();
  /**
   * A vector whose elements are plain ints: doGet and doSet exchange feature values directly, with
   * no element handles.
   */
  public final static native int VecALFeatureType_doRemove(long jarg1, VecALFeatureType jarg1_, int jarg2);
  public final static native int VecALFeatureType_doGet(long jarg1, VecALFeatureType jarg1_, int jarg2);
  public final static native int VecALFeatureType_doSet(long jarg1, VecALFeatureType jarg1_, int jarg2, int jarg3);
  public final static native void VecALFeatureType_doAdd__SWIG_0(long jarg1, VecALFeatureType jarg1_, int jarg2);
  public final static native void VecALFeatureType_doAdd__SWIG_1(long jarg1, VecALFeatureType jarg1_, int jarg2, int jarg3);
  public final static native int VecALFeatureType_doSize(long jarg1, VecALFeatureType jarg1_);
  public final static native void VecALFeatureType_doRemoveRange(long jarg1, VecALFeatureType jarg1_, int jarg2, int jarg3);
  public final static native long new_VecALFeatureType__SWIG_0();
  public final static native long new_VecALFeatureType__SWIG_1(long jarg1, VecALFeatureType jarg1_);
  public final static native long VecALFeatureType_capacity(long jarg1, VecALFeatureType jarg1_);
  public final static native void VecALFeatureType_reserve(long jarg1, VecALFeatureType jarg1_, long jarg2);
  public final static native boolean VecALFeatureType_isEmpty(long jarg1, VecALFeatureType jarg1_);
  public final static native void VecALFeatureType_clear(long jarg1, VecALFeatureType jarg1_);
  /**
   * Builds a vector of a given int count, each element set to the given feature value.
   */
  public final static native long new_VecALFeatureType__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_VecALFeatureType(long jarg1);
  /**
   * A native string set. begin and end give iterators, and SetStr_hasNextImpl compares one against
   * the set's end.
   */
  public final static native void delete_SetStr(long jarg1);
  public final static native long new_SetStr__SWIG_0();
  public final static native long new_SetStr__SWIG_1(long jarg1, SetStr jarg1_);
  public final static native long SetStr_begin(long jarg1, SetStr jarg1_);
  public final static native long SetStr_end(long jarg1, SetStr jarg1_);
  public final static native void SetStr_clear(long jarg1, SetStr jarg1_);
  /**
   * derefUnchecked and incrementUnchecked do no checking, so call them only after hasNextImpl has
   * returned true.
   */
  public final static native String SetStr_Iterator_derefUnchecked(long jarg1, SetStr.Iterator jarg1_);
  public final static native void SetStr_Iterator_incrementUnchecked(long jarg1, SetStr.Iterator jarg1_);
  public final static native boolean SetStr_hasNextImpl(long jarg1, SetStr jarg1_, long jarg2, SetStr.Iterator jarg2_);
  /**
   * add and remove return booleans. contains and size answer membership and count queries.
   */
  public final static native boolean SetStr_removeImpl(long jarg1, SetStr jarg1_, String jarg2);
  public final static native boolean SetStr_addImpl(long jarg1, SetStr jarg1_, String jarg2);
  public final static native boolean SetStr_isEmpty(long jarg1, SetStr jarg1_);
  public final static native int SetStr_sizeImpl(long jarg1, SetStr jarg1_);
  public final static native boolean SetStr_containsImpl(long jarg1, SetStr jarg1_, String jarg2);
  public final static native boolean SetStr_Iterator_isNot(long jarg1, SetStr.Iterator jarg1_, long jarg2, SetStr.Iterator jarg2_);
  public final static native void delete_SetStr_Iterator(long jarg1);
  /**
   * The same list primitives as VecSharedPtrImageInfo, for ColorizedWorldPoint elements.
   */
  public final static native long VecColorizedWorldPoint_doRemove(long jarg1, VecColorizedWorldPoint jarg1_, int jarg2);
  public final static native long VecColorizedWorldPoint_doGet(long jarg1, VecColorizedWorldPoint jarg1_, int jarg2);
  public final static native long VecColorizedWorldPoint_doSet(long jarg1, VecColorizedWorldPoint jarg1_, int jarg2, long jarg3, ColorizedWorldPoint jarg3_);
  public final static native void VecColorizedWorldPoint_doAdd__SWIG_1(long jarg1, VecColorizedWorldPoint jarg1_, int jarg2, long jarg3, ColorizedWorldPoint jarg3_);
  public final static native void VecColorizedWorldPoint_doAdd__SWIG_0(long jarg1, VecColorizedWorldPoint jarg1_, long jarg2, ColorizedWorldPoint jarg2_);
  public final static native int VecColorizedWorldPoint_doSize(long jarg1, VecColorizedWorldPoint jarg1_);
  public final static native void VecColorizedWorldPoint_doRemoveRange(long jarg1, VecColorizedWorldPoint jarg1_, int jarg2, int jarg3);
  public final static native long new_VecColorizedWorldPoint__SWIG_0();
  public final static native long new_VecColorizedWorldPoint__SWIG_1(long jarg1, VecColorizedWorldPoint jarg1_);
  public final static native long VecColorizedWorldPoint_capacity(long jarg1, VecColorizedWorldPoint jarg1_);
  public final static native void VecColorizedWorldPoint_reserve(long jarg1, VecColorizedWorldPoint jarg1_, long jarg2);
  public final static native boolean VecColorizedWorldPoint_isEmpty(long jarg1, VecColorizedWorldPoint jarg1_);
  public final static native void VecColorizedWorldPoint_clear(long jarg1, VecColorizedWorldPoint jarg1_);
  public final static native long new_VecColorizedWorldPoint__SWIG_2(int jarg1, long jarg2, ColorizedWorldPoint jarg2_);
  public final static native void delete_VecColorizedWorldPoint(long jarg1);
  /**
   * The same list primitives for ItemInfo elements.
   */
  public final static native long VecItemInfo_doRemove(long jarg1, VecItemInfo jarg1_, int jarg2);
  public final static native long VecItemInfo_doGet(long jarg1, VecItemInfo jarg1_, int jarg2);
  public final static native long VecItemInfo_doSet(long jarg1, VecItemInfo jarg1_, int jarg2, long jarg3, ItemInfo jarg3_);
  public final static native void VecItemInfo_doAdd__SWIG_1(long jarg1, VecItemInfo jarg1_, int jarg2, long jarg3, ItemInfo jarg3_);
  public final static native void VecItemInfo_doAdd__SWIG_0(long jarg1, VecItemInfo jarg1_, long jarg2, ItemInfo jarg2_);
  public final static native int VecItemInfo_doSize(long jarg1, VecItemInfo jarg1_);
  public final static native void VecItemInfo_doRemoveRange(long jarg1, VecItemInfo jarg1_, int jarg2, int jarg3);
  public final static native long new_VecItemInfo__SWIG_0();
  public final static native long new_VecItemInfo__SWIG_1(long jarg1, VecItemInfo jarg1_);
  public final static native long VecItemInfo_capacity(long jarg1, VecItemInfo jarg1_);
  public final static native void VecItemInfo_reserve(long jarg1, VecItemInfo jarg1_, long jarg2);
  public final static native boolean VecItemInfo_isEmpty(long jarg1, VecItemInfo jarg1_);
  public final static native void VecItemInfo_clear(long jarg1, VecItemInfo jarg1_);
  public final static native long new_VecItemInfo__SWIG_2(int jarg1, long jarg2, ItemInfo jarg2_);
  public final static native void delete_VecItemInfo(long jarg1);
  /**
   * The same list primitives for WorldPoint elements. CapturedPointCloud stores this vector type.
   */
  public final static native long VecWorldPoints_doRemove(long jarg1, VecWorldPoints jarg1_, int jarg2);
  public final static native long VecWorldPoints_doGet(long jarg1, VecWorldPoints jarg1_, int jarg2);
  public final static native long VecWorldPoints_doSet(long jarg1, VecWorldPoints jarg1_, int jarg2, long jarg3, WorldPoint jarg3_);
  public final static native void VecWorldPoints_doAdd__SWIG_1(long jarg1, VecWorldPoints jarg1_, int jarg2, long jarg3, WorldPoint jarg3_);
  public final static native void VecWorldPoints_doAdd__SWIG_0(long jarg1, VecWorldPoints jarg1_, long jarg2, WorldPoint jarg2_);
  public final static native int VecWorldPoints_doSize(long jarg1, VecWorldPoints jarg1_);
  public final static native void VecWorldPoints_doRemoveRange(long jarg1, VecWorldPoints jarg1_, int jarg2, int jarg3);
  public final static native long new_VecWorldPoints__SWIG_0();
  public final static native long new_VecWorldPoints__SWIG_1(long jarg1, VecWorldPoints jarg1_);
  public final static native long VecWorldPoints_capacity(long jarg1, VecWorldPoints jarg1_);
  public final static native void VecWorldPoints_reserve(long jarg1, VecWorldPoints jarg1_, long jarg2);
  public final static native boolean VecWorldPoints_isEmpty(long jarg1, VecWorldPoints jarg1_);
  public final static native void VecWorldPoints_clear(long jarg1, VecWorldPoints jarg1_);
  public final static native long new_VecWorldPoints__SWIG_2(int jarg1, long jarg2, WorldPoint jarg2_);
  public final static native void delete_VecWorldPoints(long jarg1);
  /**
   * The string vector's list primitives pass Strings directly, with no element handles.
   */
  public final static native String VecString_doRemove(long jarg1, VecString jarg1_, int jarg2);
  public final static native String VecString_doGet(long jarg1, VecString jarg1_, int jarg2);
  public final static native String VecString_doSet(long jarg1, VecString jarg1_, int jarg2, String jarg2_);
  public final static native void VecString_doAdd__SWIG_1(long jarg1, VecString jarg1_, int jarg2, String jarg2_);
  public final static native void VecString_doAdd__SWIG_0(long jarg1, VecString jarg1_, String jarg2);
  public final static native int VecString_doSize(long jarg1, VecString jarg1_);
  public final static native void VecString_doRemoveRange(long jarg1, VecString jarg1_, int jarg2, int jarg3);
  public final static native long new_VecString__SWIG_0();
  public final static native long new_VecString__SWIG_1(long jarg1, VecString jarg1_);
  public final static native long VecString_capacity(long jarg1, VecString jarg1_);
  public final static native void VecString_reserve(long jarg1, VecString jarg1_, long jarg2);
  public final static native boolean VecString_isEmpty(long jarg1, VecString jarg1_);
  public final static native void VecString_clear(long jarg1, VecString jarg1_);
  public final static native long new_VecString__SWIG_2(int jarg1, String jarg2);
  public final static native void delete_VecString(long jarg1);
  /**
   * The same list primitives for ALFaultReport elements.
   */
  public final static native long VecFaults_doRemove(long jarg1, VecFaults jarg1_, int jarg2);
  public final static native long VecFaults_doGet(long jarg1, VecFaults jarg1_, int jarg2);
  public final static native long VecFaults_doSet(long jarg1, VecFaults jarg1_, int jarg2, long jarg3, ALFaultReport jarg3_);
  public final static native void VecFaults_doAdd__SWIG_1(long jarg1, VecFaults jarg1_, int jarg2, long jarg3, ALFaultReport jarg3_);
  public final static native void VecFaults_doAdd__SWIG_0(long jarg1, VecFaults jarg1_, long jarg2, ALFaultReport jarg2_);
  public final static native int VecFaults_doSize(long jarg1, VecFaults jarg1_);
  public final static native void VecFaults_doRemoveRange(long jarg1, VecFaults jarg1_, int jarg2, int jarg3);
  public final static native long new_VecFaults__SWIG_0();
  public final static native long new_VecFaults__SWIG_1(long jarg1, VecFaults jarg1_);
  public final static native long VecFaults_capacity(long jarg1, VecFaults jarg1_);
  public final static native void VecFaults_reserve(long jarg1, VecFaults jarg1_, long jarg2);
  public final static native boolean VecFaults_isEmpty(long jarg1, VecFaults jarg1_);
  public final static native void VecFaults_clear(long jarg1, VecFaults jarg1_);
  public final static native long new_VecFaults__SWIG_2(int jarg1, long jarg2, ALFaultReport jarg2_);
  public final static native void delete_VecFaults(long jarg1);
  /**
   * The same list primitives for ALTag elements.
   */
  public final static native long VecALTag_doRemove(long jarg1, VecALTag jarg1_, int jarg2);
  public final static native long VecALTag_doGet(long jarg1, VecALTag jarg1_, int jarg2);
  public final static native long VecALTag_doSet(long jarg1, VecALTag jarg1_, int jarg2, long jarg3, ALTag jarg3_);
  public final static native void VecALTag_doAdd__SWIG_1(long jarg1, VecALTag jarg1_, int jarg2, long jarg3, ALTag jarg3_);
  public final static native void VecALTag_doAdd__SWIG_0(long jarg1, VecALTag jarg1_, long jarg2, ALTag jarg2_);
  public final static native int VecALTag_doSize(long jarg1, VecALTag jarg1_);
  public final static native void VecALTag_doRemoveRange(long jarg1, VecALTag jarg1_, int jarg2, int jarg3);
  public final static native long new_VecALTag__SWIG_0();
  public final static native long new_VecALTag__SWIG_1(long jarg1, VecALTag jarg1_);
  public final static native long VecALTag_capacity(long jarg1, VecALTag jarg1_);
  public final static native void VecALTag_reserve(long jarg1, VecALTag jarg1_, long jarg2);
  public final static native boolean VecALTag_isEmpty(long jarg1, VecALTag jarg1_);
  public final static native void VecALTag_clear(long jarg1, VecALTag jarg1_);
  public final static native long new_VecALTag__SWIG_2(int jarg1, long jarg2, ALTag jarg2_);
  public final static native void delete_VecALTag(long jarg1);
  /**
   * The same list primitives for ALItemInfo elements.
   */
  public final static native long VecALItemInfo_doRemove(long jarg1, VecALItemInfo jarg1_, int jarg2);
  public final static native long VecALItemInfo_doGet(long jarg1, VecALItemInfo jarg1_, int jarg2);
  public final static native long VecALItemInfo_doSet(long jarg1, VecALItemInfo jarg1_, int jarg2, long jarg3, ALItemInfo jarg3_);
  public final static native void VecALItemInfo_doAdd__SWIG_1(long jarg1, VecALItemInfo jarg1_, int jarg2, long jarg3, ALItemInfo jarg3_);
  public final static native void VecALItemInfo_doAdd__SWIG_0(long jarg1, VecALItemInfo jarg1_, long jarg2, ALItemInfo jarg2_);
  public final static native int VecALItemInfo_doSize(long jarg1, VecALItemInfo jarg1_);
  public final static native void VecALItemInfo_doRemoveRange(long jarg1, VecALItemInfo jarg1_, int jarg2, int jarg3);
  public final static native long new_VecALItemInfo__SWIG_0();
  public final static native long new_VecALItemInfo__SWIG_1(long jarg1, VecALItemInfo jarg1_);
  public final static native long VecALItemInfo_capacity(long jarg1, VecALItemInfo jarg1_);
  public final static native void VecALItemInfo_reserve(long jarg1, VecALItemInfo jarg1_, long jarg2);
  public final static native boolean VecALItemInfo_isEmpty(long jarg1, VecALItemInfo jarg1_);
  public final static native void VecALItemInfo_clear(long jarg1, VecALItemInfo jarg1_);
  public final static native long new_VecALItemInfo__SWIG_2(int jarg1, long jarg2, ALItemInfo jarg2_);
  public final static native void delete_VecALItemInfo(long jarg1);
  /**
   * The event listener interface can be implemented in Java. director_connect routes native Update
   * calls to SwigDirector_IListener_Update.
   */
  public final static native void delete_IListener(long jarg1);
  public final static native void IListener_director_connect(IListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IListener_change_ownership(IListener obj, long cptr, boolean take_or_release);
  /**
   * Calls Update on the native side with an IEvent handle and its proxy.
   */
  public final static native void IListener_Update(long jarg1, IListener jarg1_, long jarg2, IEvent jarg2_);
  public final static native long new_IListener();
  /**
   * Holds IListener registrations. clear removes them and hasListeners reports whether any remain.
   */
  public final static native void delete_BlkDeviceEventManager(long jarg1);
  public final static native long new_BlkDeviceEventManager();
  public final static native void BlkDeviceEventManager_registerListener(long jarg1, BlkDeviceEventManager jarg1_, long jarg2, IListener jarg2_);
  public final static native void BlkDeviceEventManager_unregisterListener(long jarg1, BlkDeviceEventManager jarg1_, long jarg2, IListener jarg2_);
  public final static native void BlkDeviceEventManager_clear(long jarg1, BlkDeviceEventManager jarg1_);
  public final static native boolean BlkDeviceEventManager_hasListeners(long jarg1, BlkDeviceEventManager jarg1_);
  /**
   * Concrete command base: service type as an int, and setService attaches an IBlkService.
   */
  public final static native long DeviceCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_DeviceCommand(long jarg1);
  public final static native int DeviceCommand_getServiceType(long jarg1, DeviceCommand jarg1_);
  public final static native void DeviceCommand_setService(long jarg1, DeviceCommand jarg1_, long jarg2, IBlkService jarg2_);
  /**
   * The service handle that setService attaches to commands.
   */
  public final static native void delete_IBlkService(long jarg1);
  public final static native long new_IBlkService();
  /**
   * Every command response offers isSuccess, an int error code and an error string.
   */
  public final static native void delete_DeviceCommandResponse(long jarg1);
  public final static native long new_DeviceCommandResponse__SWIG_0();
  public final static native long new_DeviceCommandResponse__SWIG_1(long jarg1);
  public final static native boolean DeviceCommandResponse_isSuccess(long jarg1, DeviceCommandResponse jarg1_);
  public final static native int DeviceCommandResponse_getErrorCode(long jarg1, DeviceCommandResponse jarg1_);
  public final static native String DeviceCommandResponse_getErrorString(long jarg1, DeviceCommandResponse jarg1_);
  /**
   * Visitor pair: IAcceptor_accept hands an IVisitor to an object, and IVisitor_visit receives an
   * ItemInfo.
   */
  public final static native void delete_IAcceptor(long jarg1);
  public final static native void IAcceptor_accept(long jarg1, IAcceptor jarg1_, long jarg2, IVisitor jarg2_);
  public final static native void delete_IVisitor(long jarg1);
  public final static native void IVisitor_visit(long jarg1, IVisitor jarg1_, long jarg2, ItemInfo jarg2_);
  /**
   * The command interface: service type, service setter, and execute returning a response handle.
   */
  public final static native void delete_IDeviceCommand(long jarg1);
  public final static native int IDeviceCommand_getServiceType(long jarg1, IDeviceCommand jarg1_);
  public final static native void IDeviceCommand_setService(long jarg1, IDeviceCommand jarg1_, long jarg2, IBlkService jarg2_);
  public final static native long IDeviceCommand_execute(long jarg1, IDeviceCommand jarg1_);
  /**
   * Executes a command and reports whether the legacy API is in use.
   */
  public final static native void delete_ICommandExecutor(long jarg1);
  public final static native long ICommandExecutor_execute(long jarg1, ICommandExecutor jarg1_, long jarg2, IDeviceCommand jarg2_);
  public final static native boolean ICommandExecutor_isLegacyAPI(long jarg1, ICommandExecutor jarg1_);
  /**
   * Builds the device-info command. Its response is narrowed with
   * dynamicCastDeviceInfoCommandResponse.
   */
  public final static native void delete_DeviceInfoCommand(long jarg1);
  public final static native long new_DeviceInfoCommand();
  public final static native long DeviceInfoCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native long DeviceInfoCommand_execute(long jarg1, DeviceInfoCommand jarg1_);
  /**
   * The response gives the configuration as a string plus a further response handle.
   */
  public final static native void delete_UserConfigurationSettingsCommand(long jarg1);
  public final static native long new_UserConfigurationSettingsCommand();
  public final static native long UserConfigurationSettingsCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native long UserConfigurationSettingsCommand_execute(long jarg1, UserConfigurationSettingsCommand jarg1_);
  public final static native long UserConfigurationSettingsResponse_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UserConfigurationSettingsResponse(long jarg1);
  public final static native long new_UserConfigurationSettingsResponse(long jarg1);
  public final static native String UserConfigurationSettingsResponse_getConfiguration(long jarg1, UserConfigurationSettingsResponse jarg1_);
  public final static native long UserConfigurationSettingsResponse_getConfigurationResponse(long jarg1, UserConfigurationSettingsResponse jarg1_);
  public final static native long dynamicCastUserConfigurationSettingsResponse(long jarg1, DeviceCommandResponse jarg1_);
  /**
   * The response's getVersion returns a string.
   */
  public final static native void delete_GetAPIVersionCommand(long jarg1);
  public final static native long new_GetAPIVersionCommand();
  public final static native long GetAPIVersionCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native long GetAPIVersionCommand_execute(long jarg1, GetAPIVersionCommand jarg1_);
  public final static native long GetAPIVersionCommandResponse_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetAPIVersionCommandResponse(long jarg1);
  public final static native long new_GetAPIVersionCommandResponse(long jarg1);
  public final static native String GetAPIVersionCommandResponse_getVersion(long jarg1, GetAPIVersionCommandResponse jarg1_);
  public final static native long dynamicCastGetAPIVersionCommandResponse(long jarg1, DeviceCommandResponse jarg1_);
  /**
   * The response gives a BigInteger duration, a scan id string and an int state.
   */
  public final static native void delete_GetCaptureStatusCommand(long jarg1);
  public final static native long new_GetCaptureStatusCommand();
  public final static native long GetCaptureStatusCommand_SWIGSmartPtrUpcast(long jarg1);
  public final static native long GetCaptureStatusCommand_execute(long jarg1, GetCaptureStatusCommand jarg1_);
  public final static native long GetCaptureStatusCommandResponse_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GetCaptureStatusCommandResponse(long jarg1);
  public final static native long new_GetCaptureStatusCommandResponse(long jarg1);
  public final static native java.math.BigInteger GetCaptureStatusCommandResponse_getDuration(long jarg1, GetCaptureStatusCommandResponse jarg1_);
  public final static native String GetCaptureStatusCommandResponse_getScanId(long jarg1, GetCaptureStatusCommandResponse jarg1_);
  public final static native int GetCaptureStatusCommandResponse_getState(long jarg1, GetCaptureStatusCommandResponse jarg1_);
  public final static native long dynamicCastGetCaptureStatusCommandResponse(long jarg1, DeviceCommandResponse jarg1_);
  /**
   * A factory whose getDeviceManager returns a handle to a manager.
   */
  public final static native long DeviceManagerFactory_getDeviceManager(long jarg1, DeviceManagerFactory jarg1_);
  public final static native void delete_DeviceManagerFactory(long jarg1);
  public final static native long new_DeviceManagerFactory();
  /**
   * DeviceManager.InitConfig holds one IListener as eventListener, set together with its proxy.
   */
  public final static native long DeviceManager_InitConfig_eventListener_get(long jarg1, DeviceManager.InitConfig jarg1_);
  public final static native void DeviceManager_InitConfig_eventListener_set(long jarg1, DeviceManager.InitConfig jarg1_, long jarg2, IListener jarg2_);
  public final static native void delete_DeviceManager_InitConfig(long jarg1);
  public final static native long new_DeviceManager_InitConfig();
  /**
   * The non-director DeviceManager natives. Unlike AlsterDeviceManager, each overload has its own
   * numbered entry here.
   */
  public final static native void delete_DeviceManager(long jarg1);
  /**
   * connect with and without the BigInteger attempt limit.
   */
  public final static native void DeviceManager_connect__SWIG_0(long jarg1, DeviceManager jarg1_, String jarg2, String jarg3, java.math.BigInteger jarg4);
  public final static native void DeviceManager_connect__SWIG_1(long jarg1, DeviceManager jarg1_, String jarg2, String jarg3);
  public final static native void DeviceManager_reconnect(long jarg1, DeviceManager jarg1_);
  public final static native void DeviceManager_initialize(long jarg1, DeviceManager jarg1_, long jarg2, DeviceManager.InitConfig jarg2_);
  public final static native void DeviceManager_cleanup(long jarg1, DeviceManager jarg1_);
  public final static native void DeviceManager_registerListener__SWIG_0(long jarg1, DeviceManager jarg1_, long jarg2, ICapturedDataListener jarg2_);
  public final static native void DeviceManager_unregisterListener__SWIG_0(long jarg1, DeviceManager jarg1_, long jarg2, ICapturedDataListener jarg2_);
  public final static native void DeviceManager_registerListener__SWIG_1(long jarg1, DeviceManager jarg1_, long jarg2, IExceptionHandler jarg2_);
  public final static native void DeviceManager_unregisterListener__SWIG_1(long jarg1, DeviceManager jarg1_, long jarg2, IExceptionHandler jarg2_);
  public final static native long DeviceManager_execute(long jarg1, DeviceManager jarg1_, long jarg2, IDeviceCommand jarg2_);
  public final static native void DeviceManager_setCacheDirectory(long jarg1, DeviceManager jarg1_, String jarg2);
  public final static native long DeviceManager_getDirectory(long jarg1, DeviceManager jarg1_);
  /**
   * The same three streaming overloads the director offers, here as direct native calls.
   */
  public final static native void DeviceManager_startScanDataStreaming__SWIG_0(long jarg1, DeviceManager jarg1_, long jarg2, float jarg3, String jarg4);
  public final static native void DeviceManager_startScanDataStreaming__SWIG_1(long jarg1, DeviceManager jarg1_, long jarg2, float jarg3);
  public final static native void DeviceManager_startScanDataStreaming__SWIG_2(long jarg1, DeviceManager jarg1_, long jarg2);
  public final static native void DeviceManager_stopScanDataStreaming(long jarg1, DeviceManager jarg1_);
  public final static native boolean DeviceManager_isDeviceScanRunning(long jarg1, DeviceManager jarg1_);
  public final static native boolean DeviceManager_isChannelStateOK(long jarg1, DeviceManager jarg1_);
  public final static native boolean DeviceManager_isIotServerStateReady(long jarg1, DeviceManager jarg1_);
  public final static native void DeviceManager_setReadBytesBlockSize(long jarg1, DeviceManager jarg1_, int jarg2);
  public final static native int DeviceManager_getReadBytesBlockSize(long jarg1, DeviceManager jarg1_);
  /**
   * Four rectify overloads: paths or ImageCaptured, each with and without overwrite.
   */
  public final static native String DeviceManager_rectifyAndSaveImage__SWIG_0(long jarg1, DeviceManager jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, boolean jarg6);
  public final static native String DeviceManager_rectifyAndSaveImage__SWIG_1(long jarg1, DeviceManager jarg1_, String jarg2, String jarg3, String jarg4, long jarg5);
  public final static native String DeviceManager_rectifyAndSaveImage__SWIG_2(long jarg1, DeviceManager jarg1_, long jarg2, ImageCaptured jarg2_, long jarg3, boolean jarg4);
  public final static native String DeviceManager_rectifyAndSaveImage__SWIG_3(long jarg1, DeviceManager jarg1_, long jarg2, ImageCaptured jarg2_, long jarg3);
  public final static native String DeviceManager_cropImage(long jarg1, DeviceManager jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native long DeviceManager_getViewParameters(long jarg1, DeviceManager jarg1_);
  public final static native void DeviceManager_startCachedScanDataStreaming__SWIG_0(long jarg1, DeviceManager jarg1_, String jarg2, java.math.BigInteger jarg3);
  public final static native void DeviceManager_startCachedScanDataStreaming__SWIG_1(long jarg1, DeviceManager jarg1_, String jarg2);
  public final static native void DeviceManager_stopCachedScanDataStreaming(long jarg1, DeviceManager jarg1_);
  public final static native void DeviceManager_setViewParameters(long jarg1, DeviceManager jarg1_, String jarg2);
  public final static native void DeviceManager_setDeviceTime(long jarg1, DeviceManager jarg1_);
  public final static native String DeviceManager_getProvisioningId(long jarg1, DeviceManager jarg1_);
  public final static native boolean DeviceManager_isConnectedToIoTHub(long jarg1, DeviceManager jarg1_);
  public final static native long DeviceManager_getUploadScanStatus(long jarg1, DeviceManager jarg1_, String jarg2);
  public final static native boolean DeviceManager_isScanInitialized(long jarg1, DeviceManager jarg1_);
  public final static native void DeviceManager_judgeDetailImage(long jarg1, DeviceManager jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native void DeviceManager_takePanoramaImage(long jarg1, DeviceManager jarg1_);
  public final static native void DeviceManager_addAnnotations__SWIG_0(long jarg1, DeviceManager jarg1_, long jarg2, AnnotationData jarg2_, boolean jarg3);
  public final static native void DeviceManager_addAnnotations__SWIG_1(long jarg1, DeviceManager jarg1_, long jarg2, AnnotationData jarg2_);
  public final static native long DeviceManager_getFeatures(long jarg1, DeviceManager jarg1_);
  public final static native boolean DeviceManager_isFirmwareUpdateAvailable(long jarg1, DeviceManager jarg1_, String jarg2);
  /**
   * The captured-data listener can be implemented in Java through director_connect and receives
   * update calls with ICapturedData.
   */
  public final static native void delete_ICapturedDataListener(long jarg1);
  public final static native void ICapturedDataListener_director_connect(ICapturedDataListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ICapturedDataListener_change_ownership(ICapturedDataListener obj, long cptr, boolean take_or_release);
  public final static native void ICapturedDataListener_update(long jarg1, ICapturedDataListener jarg1_, long jarg2, ICapturedData jarg2_);
  public final static native long new_ICapturedDataListener();
  /**
   * The exception handler can be implemented in Java. handle receives a message string.
   */
  public final static native void delete_IExceptionHandler(long jarg1);
  public final static native void IExceptionHandler_director_connect(IExceptionHandler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IExceptionHandler_change_ownership(IExceptionHandler obj, long cptr, boolean take_or_release);
  public final static native void IExceptionHandler_handle(long jarg1, IExceptionHandler jarg1_, String jarg2);
  public final static native long new_IExceptionHandler();
  /**
   * Two overloads of a static helper: two handles plus a boolean, or just the two handles.
   */
  public final static native void handleException__SWIG_0(long jarg1, long jarg2, boolean jarg3);
  public final static native void handleException__SWIG_1(long jarg1, long jarg2);
  /**
   * Built from two handles and deleted like any other native object.
   */
  public final static native void delete_ThreadJoiner(long jarg1);
  public final static native long new_ThreadJoiner(long jarg1, long jarg2);

    /**
     * Runs once in the static block after the library loads. It resolves the SwigDirector_
     * callbacks so native code can call them. Any change to their names or signatures must be
     * matched on the native side.
     */
    private final static native void swig_module_init();
    static {
        // The load is the first step of class initialization, so no native method in this class
        // can run before it.
        try {
            // System.loadLibrary maps the base name to the platform file name, for example
            // libalco-light-jni.so on Linux or alco-light-jni.dll on Windows, and searches the
            // library path for it.
            System.loadLibrary("alco-light-jni");
        } catch (UnsatisfiedLinkError e) {
            // Prints the failure with the UnsatisfiedLinkError text before exiting.
            System.err.println("alco-light-jni native code library failed to load. \n" + e);
            // Ends the whole JVM with status 1 rather than rethrowing, so a failed load never lets
            // callers catch the error and go on.
            System.exit(1);
        }
        // Runs only after a successful load, since the catch branch has already exited.
        swig_module_init();
  }
}
