/*
 * Exposes native constants, geometry and trajectory math, path and error helpers, and
 * type-narrowing casts through static methods that each forward to one native method in
 * AlsterDeviceInterface_WrapperJNI. Object arguments go down as native handles obtained from
 * getCPtr, often with the Java object itself beside the handle. Returned native handles come back
 * wrapped in new Java proxy objects. The class keeps no state of its own, so calls can be made in
 * any order.
 */
package com.welrirel.adi;

/** Utility free functions **/
public class AlsterDeviceInterface_Wrapper {
  /**
   * Each constant getter asks the native side on every call rather than caching. Unsigned or wide
   * native integers are returned as BigInteger, which holds values beyond the signed long range,
   * so callers must convert them explicitly, for example with longValueExact, which throws when
   * the value does not fit.
   */
  public static java.math.BigInteger getSTREAM_DELAY() {
    return AlsterDeviceInterface_WrapperJNI.STREAM_DELAY_get();
  }

  public static java.math.BigInteger getPOINT_CLOUD_FREQUENCY() {
    return AlsterDeviceInterface_WrapperJNI.POINT_CLOUD_FREQUENCY_get();
  }

  /**
   * Unlike the other numeric getters, this one returns a primitive float.
   */
  public static float getTEN_CM() {
    return AlsterDeviceInterface_WrapperJNI.TEN_CM_get();
  }

  public static java.math.BigInteger getCONNECTION_DEADLINE() {
    return AlsterDeviceInterface_WrapperJNI.CONNECTION_DEADLINE_get();
  }

  public static java.math.BigInteger getGRPC_CALL_DEADLINE() {
    return AlsterDeviceInterface_WrapperJNI.GRPC_CALL_DEADLINE_get();
  }

  public static java.math.BigInteger getREAD_BYTES_BLOCK_SIZE() {
    return AlsterDeviceInterface_WrapperJNI.READ_BYTES_BLOCK_SIZE_get();
  }

  /**
   * Both Cartesian objects are passed twice, as handle and as Java reference. A null argument
   * reaches getCPtr before any native work is done.
   */
  public static float dot(Cartesian a, Cartesian b) {
    return AlsterDeviceInterface_WrapperJNI.dot__SWIG_0(Cartesian.getCPtr(a), a, Cartesian.getCPtr(b), b);
  }

  /**
   * The native result handle is wrapped in a new Cartesian constructed with the flag true, the
   * same flag every returned object in this class receives.
   */
  public static Cartesian cross(Cartesian a, Cartesian b) {
    return new Cartesian(AlsterDeviceInterface_WrapperJNI.cross(Cartesian.getCPtr(a), a, Cartesian.getCPtr(b), b), true);
  }

  /**
   * The method returns nothing, so any normalization can only land in the native four-float array
   * that the handle refers to.
   */
  public static void normalizeQuaternion(SWIGTYPE_p_std__arrayT_float_4_t q) {
    AlsterDeviceInterface_WrapperJNI.normalizeQuaternion__SWIG_0(SWIGTYPE_p_std__arrayT_float_4_t.getCPtr(q));
  }

  /**
   * Java selects this dot overload over the Cartesian one by the static argument types at compile
   * time. Unlike the Cartesian version, it passes only the two handles and not the Java objects.
   */
  public static float dot(SWIGTYPE_p_std__arrayT_float_4_t q0, SWIGTYPE_p_std__arrayT_float_4_t q1) {
    return AlsterDeviceInterface_WrapperJNI.dot__SWIG_1(SWIGTYPE_p_std__arrayT_float_4_t.getCPtr(q0), SWIGTYPE_p_std__arrayT_float_4_t.getCPtr(q1));
  }

  /**
   * Same name as the array overload. Here the TrajPoint handle is passed with its Java object, and
   * any change is made to that native point.
   */
  public static void normalizeQuaternion(TrajPoint p) {
    AlsterDeviceInterface_WrapperJNI.normalizeQuaternion__SWIG_1(TrajPoint.getCPtr(p), p);
  }

  /**
   * The timestamp travels as a BigInteger, so a microsecond value above Long.MAX_VALUE can still
   * be passed unchanged. The resulting point is a new TrajPoint, separate from a and b.
   */
  public static TrajPoint interpolate(TrajPoint a, TrajPoint b, java.math.BigInteger timestampUs) {
    return new TrajPoint(AlsterDeviceInterface_WrapperJNI.interpolate(TrajPoint.getCPtr(a), a, TrajPoint.getCPtr(b), b, timestampUs), true);
  }

  /**
   * Combines one BaserPoint with one TrajPoint in native code and returns the outcome as a new
   * WorldPoint.
   */
  public static WorldPoint transform(BaserPoint b, TrajPoint trajectory) {
    return new WorldPoint(AlsterDeviceInterface_WrapperJNI.transform(BaserPoint.getCPtr(b), b, TrajPoint.getCPtr(trajectory), trajectory), true);
  }

  /**
   * The two MIME-type getters return a Java String read from the native constant on each call.
   */
  public static String getIMAGE_ANNOTATION_MIME_TYPE() {
    return AlsterDeviceInterface_WrapperJNI.IMAGE_ANNOTATION_MIME_TYPE_get();
  }

  public static String getTEXT_ANNOTATION_MIME_TYPE() {
    return AlsterDeviceInterface_WrapperJNI.TEXT_ANNOTATION_MIME_TYPE_get();
  }

  /**
   * The method returns nothing, so any normalized path is written into the native string behind
   * the handle.
   */
  public static void normalizeFilepath(SWIGTYPE_p_std__string p) {
    AlsterDeviceInterface_WrapperJNI.normalizeFilepath(SWIGTYPE_p_std__string.getCPtr(p));
  }

  /**
   * The boolean goes straight to the native call. The message and callback are passed only as
   * handles, so both must wrap live native objects.
   */
  public static void handleException(SWIGTYPE_p_std__string_view message, SWIGTYPE_p_std__functionT_void_fF_t callback, boolean moveToNewThread) {
    AlsterDeviceInterface_WrapperJNI.handleException__SWIG_0(SWIGTYPE_p_std__string_view.getCPtr(message), SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(callback), moveToNewThread);
  }

  /**
   * This overload omits the thread flag and calls a separate native entry point, which decides the
   * behaviour without a Java-supplied value.
   */
  public static void handleException(SWIGTYPE_p_std__string_view message, SWIGTYPE_p_std__functionT_void_fF_t callback) {
    AlsterDeviceInterface_WrapperJNI.handleException__SWIG_1(SWIGTYPE_p_std__string_view.getCPtr(message), SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(callback));
  }

  /**
   * Each dynamicCast method follows one pattern. When the native cast yields the handle 0, the
   * method returns null instead of wrapping a zero handle. A caller holding an IEvent can try the
   * casts in turn and use the first non-null result, for example dynamicCastBatteryStatus before
   * dynamicCastLedStatusEvent.
   */
  public static SLAMMetricsInfo dynamicCastSLAMMetricsInfoEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastSLAMMetricsInfoEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new SLAMMetricsInfo(cPtr, true);
  }

  public static ALTrajectoryRelativeCartesian3d dynamicCastALTrajectoryRelativeCartesian3dEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastALTrajectoryRelativeCartesian3dEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new ALTrajectoryRelativeCartesian3d(cPtr, true);
  }

  public static BatteryStatus dynamicCastBatteryStatus(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastBatteryStatus(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new BatteryStatus(cPtr, true);
  }

  public static DeviceStatusEvent dynamicCastDeviceStatusEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastDeviceStatusEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new DeviceStatusEvent(cPtr, true);
  }

  public static FaultReportEvent dynamicCastFaultReportEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastFaultReportEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new FaultReportEvent(cPtr, true);
  }

  /**
   * This group of casts accepts a DeviceCommandResponse rather than an IEvent, although the
   * parameter keeps the name iEvent. A null result again means the native cast returned 0.
   */
  public static DeviceSettingsCommandResponse dynamicCastDeviceSettingsCommandResponse(DeviceCommandResponse iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastDeviceSettingsCommandResponse(DeviceCommandResponse.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new DeviceSettingsCommandResponse(cPtr, true);
  }

  public static UserConfigurationSettingsResponse dynamicCastUserConfigurationSettingsResponse(DeviceCommandResponse iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastUserConfigurationSettingsResponse(DeviceCommandResponse.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new UserConfigurationSettingsResponse(cPtr, true);
  }

  public static DeviceInfoCommandResponse dynamicCastDeviceInfoCommandResponse(DeviceCommandResponse iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastDeviceInfoCommandResponse(DeviceCommandResponse.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new DeviceInfoCommandResponse(cPtr, true);
  }

  public static ServiceReportCommandResponse dynamicCastServiceReportCommandResponse(DeviceCommandResponse iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastServiceReportCommandResponse(DeviceCommandResponse.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new ServiceReportCommandResponse(cPtr, true);
  }

  public static GetCaptureStatusCommandResponse dynamicCastGetCaptureStatusCommandResponse(DeviceCommandResponse iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastGetCaptureStatusCommandResponse(DeviceCommandResponse.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new GetCaptureStatusCommandResponse(cPtr, true);
  }

  public static GetAPIVersionCommandResponse dynamicCastGetAPIVersionCommandResponse(DeviceCommandResponse iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastGetAPIVersionCommandResponse(DeviceCommandResponse.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new GetAPIVersionCommandResponse(cPtr, true);
  }

  public static GetFeaturesCommandResponse dynamicCastGetFeaturesCommandResponse(DeviceCommandResponse iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastGetFeaturesCommandResponse(DeviceCommandResponse.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new GetFeaturesCommandResponse(cPtr, true);
  }

  public static LedStatusEvent dynamicCastLedStatusEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastLedStatusEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new LedStatusEvent(cPtr, true);
  }

  public static SignalStrengthEvent dynamicCastSignalStrengthEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastSignalStrengthEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new SignalStrengthEvent(cPtr, true);
  }

  /**
   * The returned type AppStatus differs from the Event suffix in the method name. Callers must use
   * the declared return type.
   */
  public static AppStatus dynamicCastAppStatusEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastAppStatusEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new AppStatus(cPtr, true);
  }

  public static CaptureStarted dynamicCastCaptureStartedEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastCaptureStartedEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new CaptureStarted(cPtr, true);
  }

  public static CaptureInitialized dynamicCastCaptureInitializedEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastCaptureInitializedEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new CaptureInitialized(cPtr, true);
  }

  public static CaptureStopped dynamicCastCaptureStoppedEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastCaptureStoppedEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new CaptureStopped(cPtr, true);
  }

  public static ImageCaptured dynamicCastImageCapturedEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastImageCapturedEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new ImageCaptured(cPtr, true);
  }

  public static SlamUserMessage dynamicCastSlamUserMessageEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastSlamUserMessageEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new SlamUserMessage(cPtr, true);
  }

  public static BlkScanEvent dynamicCastBlkScanEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastBlkScanEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new BlkScanEvent(cPtr, true);
  }

  public static TemperatureStatus dynamicCastTemperatureStatusEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastTemperatureStatusEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new TemperatureStatus(cPtr, true);
  }

  public static DiskSpaceStatus dynamicCastDiskSpaceStatusEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastDiskSpaceStatusEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new DiskSpaceStatus(cPtr, true);
  }

  /**
   * The method is named for a heartbeat event but returns a HeartbeatResponse wrapper, with the
   * same null-on-zero rule.
   */
  public static HeartbeatResponse dynamicCastHeartbeatEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastHeartbeatEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new HeartbeatResponse(cPtr, true);
  }

  public static PanoramaImageCaptured dynamicCastPanoramaImageCapturedEvent(IEvent iEvent) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastPanoramaImageCapturedEvent(IEvent.getCPtr(iEvent), iEvent);
    return (cPtr == 0) ? null : new PanoramaImageCaptured(cPtr, true);
  }

  /**
   * The last two casts narrow an ICapturedData rather than an event. They return null when the
   * native side reports no match, such as a trajectory passed to the point-cloud cast.
   */
  public static CapturedPointCloud dynamicCastCapturedPointCloud(ICapturedData iCapturedData) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastCapturedPointCloud(ICapturedData.getCPtr(iCapturedData), iCapturedData);
    return (cPtr == 0) ? null : new CapturedPointCloud(cPtr, true);
  }

  /**
   * The method mirrors the point-cloud cast above: a zero handle gives null, and any other handle
   * is wrapped in a new CapturedTrajectory.
   */
  public static CapturedTrajectory dynamicCastCapturedTrajectory(ICapturedData iCapturedData) {
    long cPtr = AlsterDeviceInterface_WrapperJNI.dynamicCastCapturedTrajectory(ICapturedData.getCPtr(iCapturedData), iCapturedData);
    return (cPtr == 0) ? null : new CapturedTrajectory(cPtr, true);
  }

}
