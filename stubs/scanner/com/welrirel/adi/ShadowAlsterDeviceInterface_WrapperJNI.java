/*
 * Stand-in for the scanner's native library 'alco-light-jni' (and the scanner behind it): a
 * Robolectric shadow of the SWIG JNI class. Its static initializer no longer loads the library
 * (nor exits the JVM when it is missing); each native the app calls runs here against the
 * simulated scanner in com.welrirel.adi.stub. Natives the app never calls keep Robolectric's
 * default (they return 0, false or null).
 * Registered in src/test/resources/robolectric.properties.
 */
package com.welrirel.adi;

import com.welrirel.adi.stub.G3Log;
import com.welrirel.adi.stub.Handles;
import com.welrirel.adi.stub.Link;
import com.welrirel.adi.stub.Model;
import com.welrirel.adi.stub.ScanStore;
import com.welrirel.adi.stub.Scanner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.IntStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AlsterDeviceInterface_WrapperJNI.class, isInAndroidSdk = false)
public class ShadowAlsterDeviceInterface_WrapperJNI {

  /** Replaces loadLibrary("alco-light-jni") and swig_module_init(). */
  @Implementation
  protected static void __staticInitializer__() {
  }

  private static <T> T o(long handle, Class<T> type) {
    return Handles.get(handle, type);
  }

  private static long h(Object o) {
    return Handles.add(o);
  }

  private static Scanner.Manager manager(long handle) {
    return o(handle, Scanner.Manager.class);
  }

  private static ScanStore store() {
    return Scanner.get().store;
  }

  private static List<?> list(long handle) {
    return o(handle, List.class);
  }

  private static TreeMap<String, ?> map(long handle) {
    @SuppressWarnings("unchecked")
    TreeMap<String, ?> m = o(handle, TreeMap.class);
    return m;
  }

  private static Model.MapIterator it(long handle) {
    return o(handle, Model.MapIterator.class);
  }

  /** dynamicCast*CommandResponse: a new handle when the response answers that command. */
  private static long response(long handle, String kind) {
    Model.Response r = o(handle, Model.Response.class);
    return r != null && r.ok && r.command.kind.equals(kind) ? h(r) : 0;
  }






  // ---- Enum and constant getters (each enum counts from 0 in declaration order)
  @Implementation protected static int ALAppState_NONE_get() { return 0; }
  @Implementation protected static int ALAppState_RUNNING_get() { return Scanner.APP_RUNNING; }
  @Implementation protected static int ALAppState_STARTED_get() { return 1; }
  @Implementation protected static int ALAppState_STOPPING_get() { return Scanner.APP_STOPPING; }
  @Implementation protected static int ALFeatureType_FIRMWARE_UPGRADE_get() { return 0; }
  @Implementation protected static int ALPanoImageConfigImageFormat_H264_get() { return Scanner.PANO_H264; }
  @Implementation protected static int ALPanoImageConfigImageFormat_INVALID_get() { return Scanner.PANO_INVALID; }
  @Implementation protected static int ALPanoImageConfigImageFormat_RAW_get() { return Scanner.PANO_RAW; }
  @Implementation protected static int ALPointFilterConfig_HIGH_get() { return Scanner.FILTER_HIGH; }
  @Implementation protected static int ALPointFilterConfig_INVALID_get() { return Scanner.FILTER_INVALID; }
  @Implementation protected static int ALPointFilterConfig_LOW_get() { return Scanner.FILTER_LOW; }
  @Implementation protected static int ALPointFilterConfig_NO_FILTER_get() { return Scanner.FILTER_NONE; }
  @Implementation protected static int ALRequiredUserAction_ACKNOWLEDGE_get() { return 4; }
  @Implementation protected static int ALRequiredUserAction_CLEAN_BATTERY_CONTACTS_get() { return 10; }
  @Implementation protected static int ALRequiredUserAction_CONTACT_SUPPORT_get() { return 6; }
  @Implementation protected static int ALRequiredUserAction_FREE_DEVICE_SPACE_get() { return 8; }
  @Implementation protected static int ALRequiredUserAction_LET_DEVICE_COOL_get() { return 7; }
  @Implementation protected static int ALRequiredUserAction_NO_ACTION_get() { return 2; }
  @Implementation protected static int ALRequiredUserAction_NONE_SPECIFIED_get() { return 1; }
  @Implementation protected static int ALRequiredUserAction_REBOOT_DEVICE_get() { return 5; }
  @Implementation protected static int ALRequiredUserAction_REPLACE_BATTERY_get() { return 9; }
  @Implementation protected static int ALRequiredUserAction_RETRY_SCAN_get() { return 3; }
  @Implementation protected static int ALRequiredUserAction_UNKNOWN_ACTION_get() { return 0; }
  @Implementation protected static int ALSlamInitMode_DYNAMIC_get() { return Scanner.SLAM_DYNAMIC; }
  @Implementation protected static int ALSlamInitMode_INVALID_get() { return Scanner.SLAM_INVALID; }
  @Implementation protected static int ALSlamInitMode_STATIC_get() { return Scanner.SLAM_STATIC; }
  @Implementation protected static int ALUploadScanStatus_ALUploadUploadState_INITIALIZING_get() { return 0; }
  @Implementation protected static String IMAGE_ANNOTATION_MIME_TYPE_get() { return Scanner.IMAGE_MIME; }
  @Implementation protected static int OFF_EX_get() { return G3Log.OFF; }
  @Implementation protected static int PointCloudType_INTENSITY_get() { return 0; }
  @Implementation protected static int QRCodeGenerator_INVALID_TYPE_get() { return 0; }
  @Implementation protected static int QRCodeGenerator_WPA2_get() { return 2; }
  @Implementation protected static int QRCodeGenerator_WPA3_get() { return 3; }
  @Implementation protected static int QRCodeGenerator_WPA_get() { return 1; }
  @Implementation protected static String TEXT_ANNOTATION_MIME_TYPE_get() { return Scanner.TEXT_MIME; }

  // ---- AlsterDeviceManager: the connection to the scanner
  @Implementation protected static void delete_AlsterDeviceManager(long jarg1) { Handles.free(jarg1); }
  /**
   * Every manager gets its own Scanner.Manager, yet cleanup, getProvisioningId, getDirectory and
   * the streaming and panorama calls ignore it and act on the one Scanner.get(). The SWIG natives
   * instead call the C++ manager that the handle names.
   */
  @Implementation protected static long new_AlsterDeviceManager() { return h(new Scanner.Manager()); }
  @Implementation protected static void AlsterDeviceManager_change_ownership(
      AlsterDeviceManager obj, long cptr, boolean take_or_release) {
    // the table keeps the manager while a handle names it
  }
  @Implementation protected static void AlsterDeviceManager_cleanup(long jarg1, AlsterDeviceManager jarg1_) {
    Scanner.get().cleanup();
  }
  @Implementation protected static void AlsterDeviceManager_director_connect(
      AlsterDeviceManager obj, long cptr, boolean mem_own, boolean weak_global) {
    // no Java subclass overrides the manager
  }
  @Implementation protected static long AlsterDeviceManager_execute(
      long jarg1, AlsterDeviceManager jarg1_, long jarg2, IDeviceCommand jarg2_) {
    return h(Scanner.get().execute(manager(jarg1), o(jarg2, Model.Command.class)));
  }
  @Implementation protected static long AlsterDeviceManager_getDirectory(long jarg1, AlsterDeviceManager jarg1_) {
    return h(store());
  }
  /**
   * The list is fixed: every index from 0 to FEATURE_COUNT - 1, whatever the manager or scanner
   * state, whereas the native asks the C++ manager for its features.
   */
  @Implementation protected static long AlsterDeviceManager_getFeatures(long jarg1, AlsterDeviceManager jarg1_) {
    return h(IntStream.range(0, Scanner.FEATURE_COUNT).boxed().toList());
  }
  @Implementation protected static String AlsterDeviceManager_getProvisioningId(
      long jarg1, AlsterDeviceManager jarg1_) {
    return Scanner.get().provisioningId();
  }
  @Implementation protected static long AlsterDeviceManager_getUploadScanStatus(
      long jarg1, AlsterDeviceManager jarg1_, String jarg2) {
    return h(Scanner.get().uploadStatus(jarg2));
  }
  @Implementation protected static long AlsterDeviceManager_getViewParameters(long jarg1, AlsterDeviceManager jarg1_) {
    return h(new Model.ViewParameters(manager(jarg1).viewParameters));
  }
  @Implementation protected static void AlsterDeviceManager_initialize(
      long jarg1, AlsterDeviceManager jarg1_, long jarg2, DeviceManager.InitConfig jarg2_) {
    Scanner.get().initialize(manager(jarg1), o(jarg2, Model.InitConfig.class));
  }
  @Implementation protected static boolean AlsterDeviceManager_isChannelStateOK(
      long jarg1, AlsterDeviceManager jarg1_) {
    return Scanner.get().channelOk(manager(jarg1));
  }
  @Implementation protected static boolean AlsterDeviceManager_isConnectedToIoTHub(
      long jarg1, AlsterDeviceManager jarg1_) {
    return Scanner.get().channelOk(manager(jarg1)) && com.welrirel.adi.stub.HubDevice.online;
  }
  @Implementation protected static boolean AlsterDeviceManager_isDeviceScanRunning(
      long jarg1, AlsterDeviceManager jarg1_) {
    return Scanner.get().channelOk(manager(jarg1)) && Scanner.get().isScanRunning();
  }
  /**
   * Only Scanner.isNewer on the given version and the fixed Scanner.FIRMWARE decides; the manager
   * and its channel are ignored, whereas the native asks the C++ manager.
   */
  @Implementation protected static boolean AlsterDeviceManager_isFirmwareUpdateAvailable(
      long jarg1, AlsterDeviceManager jarg1_, String jarg2) {
    return Scanner.isNewer(jarg2, Scanner.FIRMWARE);
  }
  @Implementation protected static boolean AlsterDeviceManager_isIotServerStateReady(
      long jarg1, AlsterDeviceManager jarg1_) {
    return Scanner.get().channelOk(manager(jarg1)) && com.welrirel.adi.stub.HubDevice.online;
  }
  @Implementation protected static boolean AlsterDeviceManager_isScanInitialized(
      long jarg1, AlsterDeviceManager jarg1_) {
    return Scanner.get().channelOk(manager(jarg1)) && Scanner.get().isScanInitialized();
  }
  @Implementation protected static void AlsterDeviceManager_judgeDetailImage(
      long jarg1, AlsterDeviceManager jarg1_, String jarg2, String jarg3, boolean jarg4) {
    Scanner.get().judgeDetailImage(jarg2, jarg3, jarg4);
  }
  @Implementation protected static void AlsterDeviceManager_reconnect(long jarg1, AlsterDeviceManager jarg1_) {
    Scanner.get().reconnect(manager(jarg1));
  }
  /**
   * The third handle and the boolean are dropped and only the captured image is used, while the
   * SWIG native forwards every argument to C++.
   */
  @Implementation protected static String AlsterDeviceManager_rectifyAndSaveImage__SWIG_1(
      long jarg1, AlsterDeviceManager jarg1_, long jarg2, ImageCaptured jarg2_, long jarg3, boolean jarg4) {
    return Scanner.get().rectifyAndSave(o(jarg2, Model.ImageCaptured.class));
  }
  @Implementation protected static void AlsterDeviceManager_registerListener__SWIG_1(
      long jarg1, AlsterDeviceManager jarg1_, long jarg2, IExceptionHandler jarg2_) {
    Scanner.get().registerExceptionHandler(o(jarg2, Model.Director.class));
  }
  @Implementation protected static void AlsterDeviceManager_setCacheDirectory(
      long jarg1, AlsterDeviceManager jarg1_, String jarg2) {
    Scanner.get().setCacheDirectory(jarg2);
  }
  @Implementation protected static void AlsterDeviceManager_setDeviceTime(long jarg1, AlsterDeviceManager jarg1_) {
    Scanner.get().setDeviceTime(manager(jarg1));
  }
  @Implementation protected static void AlsterDeviceManager_setReadBytesBlockSize(
      long jarg1, AlsterDeviceManager jarg1_, int jarg2) {
    manager(jarg1).readBlockSize = jarg2;
  }
  @Implementation protected static void AlsterDeviceManager_setViewParameters(
      long jarg1, AlsterDeviceManager jarg1_, String jarg2) {
    manager(jarg1).viewParameters = jarg2;
  }
  /**
   * The BigInteger argument is dropped, whereas the native forwards it along with the path.
   */
  @Implementation protected static void AlsterDeviceManager_startCachedScanDataStreaming(
      long jarg1, AlsterDeviceManager jarg1_, String jarg2, java.math.BigInteger jarg3) {
    Scanner.get().startCachedStreaming(jarg2);
  }
  /**
   * The handle, float and string are all ignored, so live streaming starts the same way whatever
   * is asked, as in the three DeviceManager overloads below; the natives forward their arguments.
   */
  @Implementation protected static void AlsterDeviceManager_startScanDataStreaming(
      long jarg1, AlsterDeviceManager jarg1_, long jarg2, float jarg3, String jarg4) {
    Scanner.get().startLiveStreaming();
  }
  @Implementation protected static void AlsterDeviceManager_stopCachedScanDataStreaming(
      long jarg1, AlsterDeviceManager jarg1_) {
    Scanner.get().stopStreaming();
  }
  @Implementation protected static void AlsterDeviceManager_stopScanDataStreaming(
      long jarg1, AlsterDeviceManager jarg1_) {
    Scanner.get().stopStreaming();
  }
  @Implementation protected static long AlsterDeviceManager_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void AlsterDeviceManager_takePanoramaImage(long jarg1, AlsterDeviceManager jarg1_) {
    Scanner.get().takePanorama();
  }
  @Implementation protected static void delete_ALUploadScanStatus(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static double ALUploadScanStatus_percentageComplete_get(
      long jarg1, ALUploadScanStatus jarg1_) {
    return o(jarg1, Model.UploadStatus.class).percent;
  }
  @Implementation protected static int ALUploadScanStatus_uploadState_get(long jarg1, ALUploadScanStatus jarg1_) {
    return o(jarg1, Model.UploadStatus.class).state;
  }
  @Implementation protected static void ALUploadScanStatus_uploadState_set(
      long jarg1, ALUploadScanStatus jarg1_, int jarg2) {
    o(jarg1, Model.UploadStatus.class).state = jarg2;
  }
  @Implementation protected static void delete_VecALFeatureType(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static int VecALFeatureType_doGet(long jarg1, VecALFeatureType jarg1_, int jarg2) {
    return (Integer) list(jarg1).get(jarg2);
  }
  @Implementation protected static int VecALFeatureType_doSize(long jarg1, VecALFeatureType jarg1_) {
    return list(jarg1).size();
  }
  @Implementation protected static void delete_ViewParameters(long jarg1) { Handles.free(jarg1); }

  // ---- DeviceManager (the base class the overloads not overridden go through)
  @Implementation protected static void delete_DeviceManager(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static void DeviceManager_connect__SWIG_1(
      long jarg1, DeviceManager jarg1_, String jarg2, String jarg3) {
    Scanner.get().connect(manager(jarg1), jarg2, jarg3);
  }
  @Implementation protected static void delete_DeviceManager_InitConfig(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_DeviceManager_InitConfig() { return h(new Model.InitConfig()); }
  @Implementation protected static void DeviceManager_InitConfig_eventListener_set(
      long jarg1, DeviceManager.InitConfig jarg1_, long jarg2, IListener jarg2_) {
    o(jarg1, Model.InitConfig.class).listener = o(jarg2, Model.Director.class);
  }
  @Implementation protected static void DeviceManager_startScanDataStreaming__SWIG_0(
      long jarg1, DeviceManager jarg1_, long jarg2, float jarg3, String jarg4) {
    Scanner.get().startLiveStreaming();
  }
  @Implementation protected static void DeviceManager_startScanDataStreaming__SWIG_1(
      long jarg1, DeviceManager jarg1_, long jarg2, float jarg3) {
    Scanner.get().startLiveStreaming();
  }
  @Implementation protected static void DeviceManager_startScanDataStreaming__SWIG_2(
      long jarg1, DeviceManager jarg1_, long jarg2) {
    Scanner.get().startLiveStreaming();
  }

  // ---- Director classes: the Java listener and exception handler
  @Implementation protected static void delete_IEvent(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static void delete_IExceptionHandler(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_IExceptionHandler() { return h(new Model.Director()); }
  /**
   * mem_own and weak_global are ignored and the Java handler is kept in an ordinary field, whereas
   * a SWIG director keeps a JNI global reference, weak when weak_global is true.
   */
  @Implementation protected static void IExceptionHandler_director_connect(
      IExceptionHandler obj, long cptr, boolean mem_own, boolean weak_global) {
    o(cptr, Model.Director.class).java = obj;
  }
  @Implementation protected static void delete_IListener(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_IListener() { return h(new Model.Director()); }
  /**
   * As with the exception handler, the listener is kept in an ordinary field whatever weak_global
   * says.
   */
  @Implementation protected static void IListener_director_connect(
      IListener obj, long cptr, boolean mem_own, boolean weak_global) {
    o(cptr, Model.Director.class).java = obj;
  }

  // ---- Device events (IEvent and its casts)
  @Implementation protected static void delete_ALEnvironmentReply(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long ALEnvironmentReply_lidar_temps(long jarg1, ALEnvironmentReply jarg1_) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_ALFaultReport(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long ALFaultReport_getCode(long jarg1, ALFaultReport jarg1_) {
    return o(jarg1, Model.Fault.class).code();
  }
  @Implementation protected static String ALFaultReport_getDetails(long jarg1, ALFaultReport jarg1_) {
    return o(jarg1, Model.Fault.class).details();
  }
  @Implementation protected static String ALFaultReport_getLocation(long jarg1, ALFaultReport jarg1_) {
    return o(jarg1, Model.Fault.class).location();
  }
  @Implementation protected static long ALFaultReport_getRaisedTimestamp(long jarg1, ALFaultReport jarg1_) {
    return o(jarg1, Model.Fault.class).raised();
  }
  @Implementation protected static long ALFaultReport_getReportId(long jarg1, ALFaultReport jarg1_) {
    return o(jarg1, Model.Fault.class).reportId();
  }
  @Implementation protected static int ALFaultReport_getUserAction(long jarg1, ALFaultReport jarg1_) {
    return o(jarg1, Model.Fault.class).userAction();
  }
  @Implementation protected static void delete_ALLidarTemperatures(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static float ALLidarTemperatures_laser_temp(long jarg1, ALLidarTemperatures jarg1_) {
    return o(jarg1, Model.Environment.class).laser();
  }
  @Implementation protected static void delete_ALTrajectoryRelativeCartesian3d(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_ALTrajectoryRelativeCartesian3d__SWIG_0() { return h(new Model.Traj()); }
  @Implementation protected static long new_ALTrajectoryRelativeCartesian3d__SWIG_1(
      float jarg1, float jarg2, float jarg3, java.math.BigInteger jarg4) {
    return h(new Model.Traj(jarg1, jarg2, jarg3, jarg4));
  }
  @Implementation protected static java.math.BigInteger ALTrajectoryRelativeCartesian3d_tstamp_get(
      long jarg1, ALTrajectoryRelativeCartesian3d jarg1_) {
    return o(jarg1, Model.Traj.class).tstamp;
  }
  @Implementation protected static void ALTrajectoryRelativeCartesian3d_tstamp_set(
      long jarg1, ALTrajectoryRelativeCartesian3d jarg1_, java.math.BigInteger jarg2) {
    o(jarg1, Model.Traj.class).tstamp = jarg2;
  }
  @Implementation protected static float ALTrajectoryRelativeCartesian3d_x_get(
      long jarg1, ALTrajectoryRelativeCartesian3d jarg1_) {
    return o(jarg1, Model.Traj.class).x;
  }
  @Implementation protected static void ALTrajectoryRelativeCartesian3d_x_set(
      long jarg1, ALTrajectoryRelativeCartesian3d jarg1_, float jarg2) {
    o(jarg1, Model.Traj.class).x = jarg2;
  }
  @Implementation protected static float ALTrajectoryRelativeCartesian3d_y_get(
      long jarg1, ALTrajectoryRelativeCartesian3d jarg1_) {
    return o(jarg1, Model.Traj.class).y;
  }
  @Implementation protected static void ALTrajectoryRelativeCartesian3d_y_set(
      long jarg1, ALTrajectoryRelativeCartesian3d jarg1_, float jarg2) {
    o(jarg1, Model.Traj.class).y = jarg2;
  }
  @Implementation protected static float ALTrajectoryRelativeCartesian3d_z_get(
      long jarg1, ALTrajectoryRelativeCartesian3d jarg1_) {
    return o(jarg1, Model.Traj.class).z;
  }
  @Implementation protected static void ALTrajectoryRelativeCartesian3d_z_set(
      long jarg1, ALTrajectoryRelativeCartesian3d jarg1_, float jarg2) {
    o(jarg1, Model.Traj.class).z = jarg2;
  }
  @Implementation protected static void delete_AppStatus(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static int AppStatus_getState(long jarg1, AppStatus jarg1_) {
    return o(jarg1, Model.AppStatus.class).state();
  }
  @Implementation protected static long AppStatus_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_BatteryStatus(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static float BatteryStatus_GetBatteryPercentage(long jarg1, BatteryStatus jarg1_) {
    return o(jarg1, Model.Battery.class).percent();
  }
  @Implementation protected static long BatteryStatus_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_BlkScanEvent(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long BlkScanEvent_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_CaptureInitialized(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long CaptureInitialized_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_CaptureStarted(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String CaptureStarted_getScanId(long jarg1, CaptureStarted jarg1_) {
    return o(jarg1, Model.CaptureStarted.class).scanId();
  }
  @Implementation protected static long CaptureStarted_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_CaptureStopped(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String CaptureStopped_getScanId(long jarg1, CaptureStopped jarg1_) {
    return o(jarg1, Model.CaptureStopped.class).scanId();
  }
  @Implementation protected static long CaptureStopped_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_DeviceStatusEvent(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static float DeviceStatusEvent_getBatteryLevel(long jarg1, DeviceStatusEvent jarg1_) {
    return o(jarg1, Model.DeviceStatus.class).battery();
  }
  @Implementation protected static float DeviceStatusEvent_getDiskSpace(long jarg1, DeviceStatusEvent jarg1_) {
    return o(jarg1, Model.DeviceStatus.class).disk();
  }
  @Implementation protected static long DeviceStatusEvent_getFaults(long jarg1, DeviceStatusEvent jarg1_) {
    return Handles.lend(o(jarg1, Model.DeviceStatus.class).faults());
  }
  @Implementation protected static long DeviceStatusEvent_getTemperature(long jarg1, DeviceStatusEvent jarg1_) {
    return h(new Model.Environment(o(jarg1, Model.DeviceStatus.class).laser()));
  }
  @Implementation protected static long DeviceStatusEvent_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_DiskSpaceStatus(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static float DiskSpaceStatus_getFreeDiskSpacePercent(long jarg1, DiskSpaceStatus jarg1_) {
    return o(jarg1, Model.DiskSpace.class).freePercent();
  }
  @Implementation protected static long DiskSpaceStatus_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static long dynamicCastALTrajectoryRelativeCartesian3dEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.Traj.class);
  }
  @Implementation protected static long dynamicCastAppStatusEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.AppStatus.class);
  }
  @Implementation protected static long dynamicCastBatteryStatus(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.Battery.class);
  }
  @Implementation protected static long dynamicCastBlkScanEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.BlkScan.class);
  }
  @Implementation protected static long dynamicCastCaptureInitializedEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.CaptureInitialized.class);
  }
  @Implementation protected static long dynamicCastCaptureStartedEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.CaptureStarted.class);
  }
  @Implementation protected static long dynamicCastCaptureStoppedEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.CaptureStopped.class);
  }
  @Implementation protected static long dynamicCastDeviceStatusEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.DeviceStatus.class);
  }
  @Implementation protected static long dynamicCastDiskSpaceStatusEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.DiskSpace.class);
  }
  @Implementation protected static long dynamicCastFaultReportEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.Fault.class);
  }
  @Implementation protected static long dynamicCastImageCapturedEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.ImageCaptured.class);
  }
  @Implementation protected static long dynamicCastLedStatusEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.Led.class);
  }
  @Implementation protected static long dynamicCastPanoramaImageCapturedEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.PanoramaCaptured.class);
  }
  @Implementation protected static long dynamicCastSLAMMetricsInfoEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.SlamMetric.class);
  }
  @Implementation protected static long dynamicCastSlamUserMessageEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.SlamMessage.class);
  }
  @Implementation protected static long dynamicCastTemperatureStatusEvent(long jarg1, IEvent jarg1_) {
    return Handles.cast(jarg1, Model.Temperature.class);
  }
  @Implementation protected static void delete_FaultReportEvent(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long FaultReportEvent_getCode(long jarg1, FaultReportEvent jarg1_) {
    return o(jarg1, Model.Fault.class).code();
  }
  @Implementation protected static String FaultReportEvent_getDetails(long jarg1, FaultReportEvent jarg1_) {
    return o(jarg1, Model.Fault.class).details();
  }
  @Implementation protected static String FaultReportEvent_getLocation(long jarg1, FaultReportEvent jarg1_) {
    return o(jarg1, Model.Fault.class).location();
  }
  @Implementation protected static long FaultReportEvent_getRaisedTimestamp(long jarg1, FaultReportEvent jarg1_) {
    return o(jarg1, Model.Fault.class).raised();
  }
  @Implementation protected static long FaultReportEvent_getReportId(long jarg1, FaultReportEvent jarg1_) {
    return o(jarg1, Model.Fault.class).reportId();
  }
  @Implementation protected static int FaultReportEvent_getUserAction(long jarg1, FaultReportEvent jarg1_) {
    return o(jarg1, Model.Fault.class).userAction();
  }
  @Implementation protected static long FaultReportEvent_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_ImageCaptured(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String ImageCaptured_getImageId(long jarg1, ImageCaptured jarg1_) {
    return o(jarg1, Model.ImageCaptured.class).imageId();
  }
  @Implementation protected static String ImageCaptured_getScanId(long jarg1, ImageCaptured jarg1_) {
    return o(jarg1, Model.ImageCaptured.class).scanId();
  }
  @Implementation protected static long ImageCaptured_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_LedStatusEvent(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static int LedStatusEvent_getColor(long jarg1, LedStatusEvent jarg1_) {
    return o(jarg1, Model.Led.class).color();
  }
  @Implementation protected static int LedStatusEvent_getState(long jarg1, LedStatusEvent jarg1_) {
    return o(jarg1, Model.Led.class).state();
  }
  @Implementation protected static long LedStatusEvent_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_PanoramaImageCaptured(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long PanoramaImageCaptured_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_SLAMMetricsInfo(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String SLAMMetricsInfo_getAttribute(long jarg1, SLAMMetricsInfo jarg1_) {
    return o(jarg1, Model.SlamMetric.class).attribute();
  }
  @Implementation protected static float SLAMMetricsInfo_getValue(long jarg1, SLAMMetricsInfo jarg1_) {
    return o(jarg1, Model.SlamMetric.class).value();
  }
  @Implementation protected static long SLAMMetricsInfo_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_SlamUserMessage(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long SlamUserMessage_getCode(long jarg1, SlamUserMessage jarg1_) {
    return o(jarg1, Model.SlamMessage.class).code();
  }
  @Implementation protected static String SlamUserMessage_getMessage(long jarg1, SlamUserMessage jarg1_) {
    return o(jarg1, Model.SlamMessage.class).message();
  }
  @Implementation protected static long SlamUserMessage_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_TemperatureStatus(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static float TemperatureStatus_getLaserTemperature(long jarg1, TemperatureStatus jarg1_) {
    return o(jarg1, Model.Temperature.class).laser();
  }
  @Implementation protected static long TemperatureStatus_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_VecFaults(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long VecFaults_doGet(long jarg1, VecFaults jarg1_, int jarg2) {
    return Handles.lend(list(jarg1).get(jarg2));
  }
  @Implementation protected static int VecFaults_doSize(long jarg1, VecFaults jarg1_) { return list(jarg1).size(); }

  // ---- Device commands and their responses
  @Implementation protected static void delete_ALManufactureRev(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String ALManufactureRev_serial_number(long jarg1, ALManufactureRev jarg1_) {
    return o(jarg1, Model.ManufactureRev.class).serial();
  }
  /**
   * Fixed: every revision object gives the same Scanner.NAME, as article_number below gives
   * Scanner.ARTICLE, while the natives read the C++ object that the handle names.
   */
  @Implementation protected static String ALManufactureRev_device_name(long jarg1, ALManufactureRev jarg1_) {
    return Scanner.NAME;
  }
  @Implementation protected static String ALManufactureRev_article_number(long jarg1, ALManufactureRev jarg1_) {
    return Scanner.ARTICLE;
  }
  /** ALSoftwareRev and ALHardwareRev: handles of their items' map. */
  @Implementation protected static long DeviceInfoCommandResponse_getSoftwareRevision(
      long jarg1, DeviceInfoCommandResponse jarg1_) {
    // The response handle is ignored: every response lends the fixed Scanner.SOFTWARE map, and
    // getHardwareRevision lends the fixed HARDWARE map, whereas the native reads that response's
    // revisions.
    return Handles.lend(Scanner.SOFTWARE);
  }
  @Implementation protected static long DeviceInfoCommandResponse_getHardwareRevision(
      long jarg1, DeviceInfoCommandResponse jarg1_) {
    return Handles.lend(Scanner.HARDWARE);
  }
  @Implementation protected static long ALSoftwareRev_getItems(long jarg1, ALSoftwareRev jarg1_) {
    return Handles.lend(map(jarg1));
  }
  @Implementation protected static long ALHardwareRev_getItems(long jarg1, ALHardwareRev jarg1_) {
    return Handles.lend(map(jarg1));
  }
  @Implementation protected static void delete_DeviceCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long DeviceCommand_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_DeviceCommandResponse(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String DeviceCommandResponse_getErrorString(
      long jarg1, DeviceCommandResponse jarg1_) {
    return o(jarg1, Model.Response.class).error;
  }
  @Implementation protected static boolean DeviceCommandResponse_isSuccess(long jarg1, DeviceCommandResponse jarg1_) {
    return o(jarg1, Model.Response.class).ok;
  }
  @Implementation protected static void delete_DeviceInfoCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_DeviceInfoCommand() { return h(new Model.Command("DeviceInfo")); }
  @Implementation protected static long DeviceInfoCommand_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_DeviceInfoCommandResponse(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long DeviceInfoCommandResponse_getManufactureRevisions(
      long jarg1, DeviceInfoCommandResponse jarg1_) {
    return h(new Model.ManufactureRev(o(jarg1, Model.Response.class).serial));
  }
  @Implementation protected static long DeviceInfoCommandResponse_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_DeviceSettingsCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_DeviceSettingsCommand() { return h(new Model.Command("DeviceSettings")); }
  @Implementation protected static int DeviceSettingsCommand_getALSlamInitMode(
      long jarg1, DeviceSettingsCommand jarg1_) {
    return o(jarg1, Model.Command.class).slamMode;
  }
  @Implementation protected static void DeviceSettingsCommand_setALSlamInitMode(
      long jarg1, DeviceSettingsCommand jarg1_, int jarg2) {
    o(jarg1, Model.Command.class).slamMode = jarg2;
  }
  @Implementation protected static void DeviceSettingsCommand_setOperationType(
      long jarg1, DeviceSettingsCommand jarg1_, int jarg2) {
    o(jarg1, Model.Command.class).operation = jarg2;
  }
  @Implementation protected static void DeviceSettingsCommand_setPanoImageConfig(
      long jarg1, DeviceSettingsCommand jarg1_, int jarg2) {
    o(jarg1, Model.Command.class).panoFormat = jarg2;
  }
  @Implementation protected static void DeviceSettingsCommand_setPointFilterConfig(
      long jarg1, DeviceSettingsCommand jarg1_, int jarg2) {
    o(jarg1, Model.Command.class).pointFilter = jarg2;
  }
  @Implementation protected static long DeviceSettingsCommand_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_DeviceSettingsCommandResponse(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static int DeviceSettingsCommandResponse_getPanoImageFormat(
      long jarg1, DeviceSettingsCommandResponse jarg1_) {
    return o(jarg1, Model.Response.class).panoFormat;
  }
  @Implementation protected static int DeviceSettingsCommandResponse_getPointFilterConfig(
      long jarg1, DeviceSettingsCommandResponse jarg1_) {
    return o(jarg1, Model.Response.class).pointFilter;
  }
  @Implementation protected static int DeviceSettingsCommandResponse_getSlamInitMode(
      long jarg1, DeviceSettingsCommandResponse jarg1_) {
    return o(jarg1, Model.Response.class).slamMode;
  }
  @Implementation protected static long DeviceSettingsCommandResponse_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static long dynamicCastDeviceInfoCommandResponse(long jarg1, DeviceCommandResponse jarg1_) {
    return response(jarg1, "DeviceInfo");
  }
  @Implementation protected static long dynamicCastDeviceSettingsCommandResponse(
      long jarg1, DeviceCommandResponse jarg1_) {
    return response(jarg1, "DeviceSettings");
  }
  @Implementation protected static long dynamicCastGetAPIVersionCommandResponse(
      long jarg1, DeviceCommandResponse jarg1_) {
    return response(jarg1, "GetAPIVersion");
  }
  @Implementation protected static long dynamicCastGetCaptureStatusCommandResponse(
      long jarg1, DeviceCommandResponse jarg1_) {
    return response(jarg1, "GetCaptureStatus");
  }
  @Implementation protected static long dynamicCastServiceReportCommandResponse(
      long jarg1, DeviceCommandResponse jarg1_) {
    return response(jarg1, "ServiceReport");
  }
  @Implementation protected static void delete_GetAPIVersionCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_GetAPIVersionCommand() { return h(new Model.Command("GetAPIVersion")); }
  @Implementation protected static long GetAPIVersionCommand_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_GetAPIVersionCommandResponse(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String GetAPIVersionCommandResponse_getVersion(
      long jarg1, GetAPIVersionCommandResponse jarg1_) {
    return o(jarg1, Model.Response.class).version;
  }
  @Implementation protected static long GetAPIVersionCommandResponse_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_GetCaptureStatusCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_GetCaptureStatusCommand() {
    return h(new Model.Command("GetCaptureStatus"));
  }
  @Implementation protected static long GetCaptureStatusCommand_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_GetCaptureStatusCommandResponse(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static java.math.BigInteger GetCaptureStatusCommandResponse_getDuration(
      long jarg1, GetCaptureStatusCommandResponse jarg1_) {
    return o(jarg1, Model.Response.class).duration;
  }
  @Implementation protected static String GetCaptureStatusCommandResponse_getScanId(
      long jarg1, GetCaptureStatusCommandResponse jarg1_) {
    return o(jarg1, Model.Response.class).scanId;
  }
  @Implementation protected static long GetCaptureStatusCommandResponse_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_IDeviceCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static void delete_ResetFactorySettingsCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_ResetFactorySettingsCommand__SWIG_4() {
    return h(new Model.Command("ResetFactorySettings"));
  }
  @Implementation protected static long ResetFactorySettingsCommand_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_ServiceReportCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_ServiceReportCommand() { return h(new Model.Command("ServiceReport")); }
  @Implementation protected static long ServiceReportCommand_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_ServiceReportCommandResponse(long jarg1) { Handles.free(jarg1); }
  /**
   * The response handle is ignored and the report comes from the config alone, whereas the native
   * calls saveServiceReport on that C++ response.
   */
  @Implementation protected static String ServiceReportCommandResponse_saveServiceReport(
      long jarg1, ServiceReportCommandResponse jarg1_, long jarg2, ServiceReportConfig jarg2_) {
    return Scanner.get().saveServiceReport(o(jarg2, Model.ServiceReportConfig.class));
  }
  @Implementation protected static long ServiceReportCommandResponse_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }
  @Implementation protected static void delete_ServiceReportConfig(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_ServiceReportConfig() { return h(new Model.ServiceReportConfig()); }
  @Implementation protected static void ServiceReportConfig_deviceSerialNumber_set(
      long jarg1, ServiceReportConfig jarg1_, String jarg2) {
    o(jarg1, Model.ServiceReportConfig.class).serial = jarg2;
  }
  @Implementation protected static void ServiceReportConfig_logsDirPath_set(
      long jarg1, ServiceReportConfig jarg1_, String jarg2) {
    o(jarg1, Model.ServiceReportConfig.class).logsDir = jarg2;
  }
  @Implementation protected static void ServiceReportConfig_outputDir_set(
      long jarg1, ServiceReportConfig jarg1_, String jarg2) {
    o(jarg1, Model.ServiceReportConfig.class).outputDir = jarg2;
  }
  @Implementation protected static void delete_SetCountryCodeCommand(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_SetCountryCodeCommand(String jarg1) {
    Model.Command c = new Model.Command("SetCountryCode");
    c.country = jarg1;
    return h(c);
  }
  @Implementation protected static long SetCountryCodeCommand_SWIGSmartPtrUpcast(long jarg1) {
    return Handles.same(jarg1);
  }

  // ---- The scan directory, scans and user images
  @Implementation protected static void delete_ALItemMetadata(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long ALItemMetadata_properties(long jarg1, ALItemMetadata jarg1_) {
    return Handles.lend(o(jarg1, Model.Metadata.class).properties);
  }
  @Implementation protected static void delete_IAcceptor(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static void delete_ImageInfo(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String ImageInfo_getDisplayImage(long jarg1, ImageInfo jarg1_) {
    return Scanner.get().displayImage(o(jarg1, ScanStore.Image.class));
  }
  @Implementation protected static String ImageInfo_getThumbnailImage(long jarg1, ImageInfo jarg1_) {
    return Scanner.get().thumbnail(o(jarg1, ScanStore.Image.class));
  }
  @Implementation protected static long ImageInfo_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static void delete_ItemInfo(long jarg1) { Handles.free(jarg1); }
  /**
   * The boolean is ignored, so this overload and the next return the same metadata, while the
   * native passes the flag to C++.
   */
  @Implementation protected static long ItemInfo_getMetadata__SWIG_0(long jarg1, ItemInfo jarg1_, boolean jarg2) {
    return h(store().metadata(o(jarg1, ScanStore.Item.class)));
  }
  @Implementation protected static long ItemInfo_getMetadata__SWIG_1(long jarg1, ItemInfo jarg1_) {
    return h(store().metadata(o(jarg1, ScanStore.Item.class)));
  }
  @Implementation protected static String ItemInfo_getPath(long jarg1, ItemInfo jarg1_) {
    return o(jarg1, ScanStore.Item.class).path;
  }
  @Implementation protected static long ItemInfo_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }
  @Implementation protected static boolean ItemInfo_updateMetaData(
      long jarg1, ItemInfo jarg1_, String jarg2, String jarg3) {
    return store().updateMetadata(o(jarg1, ScanStore.Item.class), jarg2, jarg3);
  }
  @Implementation protected static void delete_ItemInfoDirectory(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static boolean ItemInfoDirectory_deleteItem(
      long jarg1, ItemInfoDirectory jarg1_, String jarg2) {
    return o(jarg1, ScanStore.class).delete(jarg2);
  }
  @Implementation protected static long ItemInfoDirectory_getScanList(long jarg1, ItemInfoDirectory jarg1_) {
    return Handles.lend(o(jarg1, ScanStore.class).refresh());
  }
  @Implementation protected static void delete_ScanInfo(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long ScanInfo_getUserImageInfoList(long jarg1, ScanInfo jarg1_) {
    return Handles.lend(store().images(o(jarg1, ScanStore.Scan.class)));
  }
  @Implementation protected static long ScanInfo_SWIGSmartPtrUpcast(long jarg1) { return Handles.same(jarg1); }

  // ---- std::map wrappers over maps the stand-in holds
  @Implementation protected static void delete_MapStrImageInfo(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long MapStrImageInfo_begin(long jarg1, MapStrImageInfo jarg1_) {
    return h(new Model.MapIterator(map(jarg1), new ArrayList<>(map(jarg1).keySet()), 0));
  }
  @Implementation protected static long MapStrImageInfo_end(long jarg1, MapStrImageInfo jarg1_) {
    return h(new Model.MapIterator(map(jarg1), new ArrayList<>(map(jarg1).keySet()), map(jarg1).size()));
  }
  @Implementation protected static long MapStrImageInfo_find(long jarg1, MapStrImageInfo jarg1_, String jarg2) {
    List<String> keys = new ArrayList<>(map(jarg1).keySet());
    int i = keys.indexOf(jarg2);
    return h(new Model.MapIterator(map(jarg1), keys, i < 0 ? keys.size() : i));
  }
  @Implementation protected static void delete_MapStrImageInfo_Iterator(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String MapStrImageInfo_Iterator_getKey(long jarg1, MapStrImageInfo.Iterator jarg1_) {
    return it(jarg1).key();
  }
  @Implementation protected static long MapStrImageInfo_Iterator_getNextUnchecked(
      long jarg1, MapStrImageInfo.Iterator jarg1_) {
    Model.MapIterator i = it(jarg1);
    return h(new Model.MapIterator(i.map, i.keys, i.index + 1));
  }
  @Implementation protected static long MapStrImageInfo_Iterator_getValue(long jarg1, MapStrImageInfo.Iterator jarg1_) {
    return h(it(jarg1).value());
  }
  @Implementation protected static boolean MapStrImageInfo_Iterator_isNot(
      long jarg1, MapStrImageInfo.Iterator jarg1_, long jarg2, MapStrImageInfo.Iterator jarg2_) {
    Model.MapIterator a = it(jarg1), e = it(jarg2);
    return !(a.atEnd() && e.atEnd()) && a.index != e.index;
  }
  @Implementation protected static int MapStrImageInfo_sizeImpl(long jarg1, MapStrImageInfo jarg1_) {
    return map(jarg1).size();
  }
  @Implementation protected static void delete_MapStrScanInfo(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long MapStrScanInfo_begin(long jarg1, MapStrScanInfo jarg1_) {
    return h(new Model.MapIterator(map(jarg1), new ArrayList<>(map(jarg1).keySet()), 0));
  }
  @Implementation protected static long MapStrScanInfo_end(long jarg1, MapStrScanInfo jarg1_) {
    return h(new Model.MapIterator(map(jarg1), new ArrayList<>(map(jarg1).keySet()), map(jarg1).size()));
  }
  @Implementation protected static long MapStrScanInfo_find(long jarg1, MapStrScanInfo jarg1_, String jarg2) {
    List<String> keys = new ArrayList<>(map(jarg1).keySet());
    int i = keys.indexOf(jarg2);
    return h(new Model.MapIterator(map(jarg1), keys, i < 0 ? keys.size() : i));
  }
  @Implementation protected static void delete_MapStrScanInfo_Iterator(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String MapStrScanInfo_Iterator_getKey(long jarg1, MapStrScanInfo.Iterator jarg1_) {
    return it(jarg1).key();
  }
  @Implementation protected static long MapStrScanInfo_Iterator_getNextUnchecked(
      long jarg1, MapStrScanInfo.Iterator jarg1_) {
    Model.MapIterator i = it(jarg1);
    return h(new Model.MapIterator(i.map, i.keys, i.index + 1));
  }
  @Implementation protected static long MapStrScanInfo_Iterator_getValue(long jarg1, MapStrScanInfo.Iterator jarg1_) {
    return h(it(jarg1).value());
  }
  @Implementation protected static boolean MapStrScanInfo_Iterator_isNot(
      long jarg1, MapStrScanInfo.Iterator jarg1_, long jarg2, MapStrScanInfo.Iterator jarg2_) {
    Model.MapIterator a = it(jarg1), e = it(jarg2);
    return !(a.atEnd() && e.atEnd()) && a.index != e.index;
  }
  @Implementation protected static int MapStrScanInfo_sizeImpl(long jarg1, MapStrScanInfo jarg1_) {
    return map(jarg1).size();
  }
  @Implementation protected static void delete_MapStrStr(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long MapStrStr_begin(long jarg1, MapStrStr jarg1_) {
    return h(new Model.MapIterator(map(jarg1), new ArrayList<>(map(jarg1).keySet()), 0));
  }
  @Implementation protected static boolean MapStrStr_containsImpl(long jarg1, MapStrStr jarg1_, String jarg2) {
    return map(jarg1).containsKey(jarg2);
  }
  @Implementation protected static long MapStrStr_end(long jarg1, MapStrStr jarg1_) {
    return h(new Model.MapIterator(map(jarg1), new ArrayList<>(map(jarg1).keySet()), map(jarg1).size()));
  }
  @Implementation protected static long MapStrStr_find(long jarg1, MapStrStr jarg1_, String jarg2) {
    List<String> keys = new ArrayList<>(map(jarg1).keySet());
    int i = keys.indexOf(jarg2);
    return h(new Model.MapIterator(map(jarg1), keys, i < 0 ? keys.size() : i));
  }
  @Implementation protected static boolean MapStrStr_isEmpty(long jarg1, MapStrStr jarg1_) {
    return map(jarg1).isEmpty();
  }
  @Implementation protected static void delete_MapStrStr_Iterator(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static String MapStrStr_Iterator_getKey(long jarg1, MapStrStr.Iterator jarg1_) {
    return it(jarg1).key();
  }
  @Implementation protected static long MapStrStr_Iterator_getNextUnchecked(long jarg1, MapStrStr.Iterator jarg1_) {
    Model.MapIterator i = it(jarg1);
    return h(new Model.MapIterator(i.map, i.keys, i.index + 1));
  }
  @Implementation protected static String MapStrStr_Iterator_getValue(long jarg1, MapStrStr.Iterator jarg1_) {
    return (String) it(jarg1).value();
  }
  @Implementation protected static boolean MapStrStr_Iterator_isNot(
      long jarg1, MapStrStr.Iterator jarg1_, long jarg2, MapStrStr.Iterator jarg2_) {
    Model.MapIterator a = it(jarg1), e = it(jarg2);
    return !(a.atEnd() && e.atEnd()) && a.index != e.index;
  }
  @Implementation protected static int MapStrStr_sizeImpl(long jarg1, MapStrStr jarg1_) { return map(jarg1).size(); }

  // ---- Annotations (ALTag, ALBlobHeader, AnnotationData)
  @Implementation protected static void delete_ALBlobHeader(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_ALBlobHeader() { return h(new Model.Blob()); }
  @Implementation protected static String ALBlobHeader_filename_get(long jarg1, ALBlobHeader jarg1_) {
    return o(jarg1, Model.Blob.class).filename;
  }
  @Implementation protected static void ALBlobHeader_filename_set(long jarg1, ALBlobHeader jarg1_, String jarg2) {
    o(jarg1, Model.Blob.class).filename = jarg2;
  }
  @Implementation protected static String ALBlobHeader_mimeType_get(long jarg1, ALBlobHeader jarg1_) {
    return o(jarg1, Model.Blob.class).mimeType;
  }
  @Implementation protected static void ALBlobHeader_mimeType_set(long jarg1, ALBlobHeader jarg1_, String jarg2) {
    o(jarg1, Model.Blob.class).mimeType = jarg2;
  }
  @Implementation protected static java.math.BigInteger ALBlobHeader_size_get(long jarg1, ALBlobHeader jarg1_) {
    return o(jarg1, Model.Blob.class).size;
  }
  @Implementation protected static void ALBlobHeader_size_set(
      long jarg1, ALBlobHeader jarg1_, java.math.BigInteger jarg2) {
    o(jarg1, Model.Blob.class).size = jarg2;
  }
  @Implementation protected static long ALBlobHeader_version_get(long jarg1, ALBlobHeader jarg1_) {
    return o(jarg1, Model.Blob.class).version;
  }
  @Implementation protected static void ALBlobHeader_version_set(long jarg1, ALBlobHeader jarg1_, long jarg2) {
    o(jarg1, Model.Blob.class).version = jarg2;
  }
  @Implementation protected static void delete_ALTag(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_ALTag() { return h(new Model.Tag()); }
  @Implementation protected static long ALTag_blobHeader_get(long jarg1, ALTag jarg1_) {
    return Handles.lend(o(jarg1, Model.Tag.class).blob);
  }
  @Implementation protected static void ALTag_blobHeader_set(
      long jarg1, ALTag jarg1_, long jarg2, ALBlobHeader jarg2_) {
    o(jarg1, Model.Tag.class).blob = o(jarg2, Model.Blob.class).copy();
  }
  @Implementation protected static String ALTag_description_get(long jarg1, ALTag jarg1_) {
    return o(jarg1, Model.Tag.class).description;
  }
  @Implementation protected static void ALTag_description_set(long jarg1, ALTag jarg1_, String jarg2) {
    o(jarg1, Model.Tag.class).description = jarg2;
  }
  @Implementation protected static java.math.BigInteger ALTag_id_get(long jarg1, ALTag jarg1_) {
    return o(jarg1, Model.Tag.class).id;
  }
  @Implementation protected static void ALTag_id_set(long jarg1, ALTag jarg1_, java.math.BigInteger jarg2) {
    o(jarg1, Model.Tag.class).id = jarg2;
  }
  @Implementation protected static String ALTag_name_get(long jarg1, ALTag jarg1_) {
    return o(jarg1, Model.Tag.class).name;
  }
  @Implementation protected static void ALTag_name_set(long jarg1, ALTag jarg1_, String jarg2) {
    o(jarg1, Model.Tag.class).name = jarg2;
  }
  @Implementation protected static long ALTag_position_get(long jarg1, ALTag jarg1_) {
    return h(o(jarg1, Model.Tag.class).position);
  }
  @Implementation protected static void ALTag_position_set(
      long jarg1, ALTag jarg1_, long jarg2, ALTrajectoryRelativeCartesian3d jarg2_) {
    o(jarg1, Model.Tag.class).position = o(jarg2, Model.Traj.class).copy();
  }
  @Implementation protected static String ALTag_thumbnailUuid_get(long jarg1, ALTag jarg1_) {
    return o(jarg1, Model.Tag.class).thumbnailUuid;
  }
  @Implementation protected static void ALTag_thumbnailUuid_set(long jarg1, ALTag jarg1_, String jarg2) {
    o(jarg1, Model.Tag.class).thumbnailUuid = jarg2;
  }
  @Implementation protected static String ALTag_uuid_get(long jarg1, ALTag jarg1_) {
    return o(jarg1, Model.Tag.class).uuid;
  }
  @Implementation protected static void ALTag_uuid_set(long jarg1, ALTag jarg1_, String jarg2) {
    o(jarg1, Model.Tag.class).uuid = jarg2;
  }
  @Implementation protected static long ALTag_version_get(long jarg1, ALTag jarg1_) {
    return o(jarg1, Model.Tag.class).version;
  }
  @Implementation protected static void ALTag_version_set(long jarg1, ALTag jarg1_, long jarg2) {
    o(jarg1, Model.Tag.class).version = jarg2;
  }
  @Implementation protected static void delete_AnnotationData(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_AnnotationData() { return h(new Model.AnnotationData()); }
  @Implementation protected static void AnnotationData_tag_set(
      long jarg1, AnnotationData jarg1_, long jarg2, ALTag jarg2_) {
    o(jarg1, Model.AnnotationData.class).tag = o(jarg2, Model.Tag.class);
  }
  /**
   * Only the annotation's tag is passed on and the manager handle is ignored, whereas the native
   * calls addAnnotations on that manager.
   */
  @Implementation protected static void DeviceManager_addAnnotations__SWIG_1(
      long jarg1, DeviceManager jarg1_, long jarg2, AnnotationData jarg2_) {
    Scanner.get().addAnnotation(o(jarg2, Model.AnnotationData.class).tag);
  }
  @Implementation protected static void ScanInfo_deleteAnnotation(
      long jarg1, ScanInfo jarg1_, long jarg2, ALTag jarg2_) {
    Scanner.get().deleteAnnotation(o(jarg1, ScanStore.Scan.class), o(jarg2, Model.Tag.class));
  }
  @Implementation protected static String ScanInfo_downloadAnnotation(
      long jarg1, ScanInfo jarg1_, long jarg2, ALTag jarg2_) {
    return Scanner.get().downloadAnnotation(o(jarg1, ScanStore.Scan.class), o(jarg2, Model.Tag.class));
  }
  @Implementation protected static long ScanInfo_getAnnotationsList__SWIG_0(long jarg1, ScanInfo jarg1_, String jarg2) {
    return h(store().annotations(o(jarg1, ScanStore.Scan.class), jarg2));
  }
  @Implementation protected static void delete_VecALTag(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long VecALTag_doGet(long jarg1, VecALTag jarg1_, int jarg2) {
    return Handles.lend(list(jarg1).get(jarg2));
  }
  @Implementation protected static int VecALTag_doSize(long jarg1, VecALTag jarg1_) { return list(jarg1).size(); }

  // ---- QR code and the reverse connection
  @Implementation protected static void delete_DeviceReverseConnectionUtility(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_DeviceReverseConnectionUtility(String jarg1) {
    return h(Link.parseReply(jarg1));
  }
  @Implementation protected static String DeviceReverseConnectionUtility_getIpAddress(
      long jarg1, DeviceReverseConnectionUtility jarg1_) {
    return o(jarg1, Model.ReverseConnection.class).ip();
  }
  @Implementation protected static String DeviceReverseConnectionUtility_getPort(
      long jarg1, DeviceReverseConnectionUtility jarg1_) {
    return o(jarg1, Model.ReverseConnection.class).port();
  }
  @Implementation protected static void delete_QRCodeGenerator(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_QRCodeGenerator() { return h(new Model.QrCode()); }
  @Implementation protected static void QRCodeGenerator_generateQrCode__SWIG_1(
      long jarg1, QRCodeGenerator jarg1_, String jarg2, int jarg3) {
    Link.generateQrCode(o(jarg1, Model.QrCode.class), jarg2, jarg3);
  }
  @Implementation protected static String QRCodeGenerator_getIpAddress(long jarg1, QRCodeGenerator jarg1_) {
    return o(jarg1, Model.QrCode.class).ip;
  }
  @Implementation protected static int QRCodeGenerator_getPortNumber(long jarg1, QRCodeGenerator jarg1_) {
    return o(jarg1, Model.QrCode.class).port;
  }
  @Implementation protected static String QRCodeGenerator_getSsid(long jarg1, QRCodeGenerator jarg1_) {
    return o(jarg1, Model.QrCode.class).ssid;
  }
  @Implementation protected static java.math.BigInteger QRCodeGenerator_getTimeEpochs(
      long jarg1, QRCodeGenerator jarg1_) {
    return o(jarg1, Model.QrCode.class).time;
  }
  @Implementation protected static void QRCodeGenerator_setIpAddress(long jarg1, QRCodeGenerator jarg1_, String jarg2) {
    o(jarg1, Model.QrCode.class).ip = jarg2;
  }
  @Implementation protected static void QRCodeGenerator_setPassword(long jarg1, QRCodeGenerator jarg1_, String jarg2) {
    o(jarg1, Model.QrCode.class).password = jarg2;
  }
  @Implementation protected static void QRCodeGenerator_setPortNumber(long jarg1, QRCodeGenerator jarg1_, int jarg2) {
    o(jarg1, Model.QrCode.class).port = jarg2;
  }
  @Implementation protected static void QRCodeGenerator_setSsid(long jarg1, QRCodeGenerator jarg1_, String jarg2) {
    o(jarg1, Model.QrCode.class).ssid = jarg2;
  }
  @Implementation protected static void QRCodeGenerator_setTimeEpochs(
      long jarg1, QRCodeGenerator jarg1_, java.math.BigInteger jarg2) {
    o(jarg1, Model.QrCode.class).time = jarg2;
  }
  @Implementation protected static void QRCodeGenerator_setWifiType(long jarg1, QRCodeGenerator jarg1_, int jarg2) {
    o(jarg1, Model.QrCode.class).wifiType = jarg2;
  }

  // ---- g3log
  @Implementation protected static void g3Logger_createInstance(long jarg1, loggerInfo jarg1_) {
    G3Log.createInstance(o(jarg1, Model.LoggerConfig.class));
  }
  @Implementation protected static void g3Logger_log(int jarg1, String jarg2) { G3Log.log(jarg1, jarg2); }
  @Implementation protected static void delete_loggerInfo(long jarg1) { Handles.free(jarg1); }
  @Implementation protected static long new_loggerInfo() { return h(new Model.LoggerConfig()); }
  @Implementation protected static void loggerInfo_directory_set(long jarg1, loggerInfo jarg1_, String jarg2) {
    o(jarg1, Model.LoggerConfig.class).directory = jarg2;
  }
  @Implementation protected static void loggerInfo_maxSupportedLogLevel_set(long jarg1, loggerInfo jarg1_, int jarg2) {
    o(jarg1, Model.LoggerConfig.class).level = jarg2;
  }
  @Implementation protected static void loggerInfo_prefix_set(long jarg1, loggerInfo jarg1_, String jarg2) {
    o(jarg1, Model.LoggerConfig.class).prefix = jarg2;
  }

  // ---- MyVrWrapper, the point-cloud renderer: nothing is drawn
  @Implementation protected static void delete_IconsPathConfig(long jarg1) { Handles.free(jarg1); }
  /**
   * The config is a plain Object and the three path setters below keep nothing, whereas a SWIG
   * member setter stores the value in the C++ struct; no icon path can reach the renderer.
   */
  @Implementation protected static long new_IconsPathConfig() { return h(new Object()); }
  @Implementation protected static void IconsPathConfig_detailImageAnnotationIconPath_set(
      long jarg1, IconsPathConfig jarg1_, String jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void IconsPathConfig_imageAnnotationIconPath_set(
      long jarg1, IconsPathConfig jarg1_, String jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void IconsPathConfig_startIconPath_set(
      long jarg1, IconsPathConfig jarg1_, String jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void delete_MyVrWrapper(long jarg1) { Handles.free(jarg1); }
  /**
   * The InitConfig handle is ignored, so every renderer is built the same way whatever the config,
   * while the native passes the config to the C++ constructor.
   */
  @Implementation protected static long new_MyVrWrapper(long jarg1, MyVrWrapper.InitConfig jarg1_) {
    return h(new Model.Renderer());
  }
  @Implementation protected static void MyVrWrapper_applyMask(
      long jarg1, MyVrWrapper jarg1_, float jarg2, float jarg3) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_clearListeners(long jarg1, MyVrWrapper jarg1_) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_destroy(long jarg1, MyVrWrapper jarg1_) {
    // nothing is drawn
  }
  @Implementation protected static int MyVrWrapper_getCompositeId(long jarg1, MyVrWrapper jarg1_) {
    return o(jarg1, Model.Renderer.class).compositeId;
  }
  @Implementation protected static void delete_MyVrWrapper_InitConfig(long jarg1) { Handles.free(jarg1); }
  /**
   * This config is also a plain Object: the configJson, size, view-mode, knot, point-count and
   * point-cloud-type setters below discard their values, unlike SWIG member setters, which write
   * them into the C++ struct.
   */
  @Implementation protected static long new_MyVrWrapper_InitConfig() { return h(new Object()); }
  @Implementation protected static void MyVrWrapper_InitConfig_configJson_set(
      long jarg1, MyVrWrapper.InitConfig jarg1_, String jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_InitConfig_height_set(
      long jarg1, MyVrWrapper.InitConfig jarg1_, int jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_InitConfig_is2DView_set(
      long jarg1, MyVrWrapper.InitConfig jarg1_, boolean jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_InitConfig_maxKnot_set(
      long jarg1, MyVrWrapper.InitConfig jarg1_, float jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_InitConfig_maxNoOfPointsOnWindow_set(
      long jarg1, MyVrWrapper.InitConfig jarg1_, java.math.BigInteger jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_InitConfig_minKnot_set(
      long jarg1, MyVrWrapper.InitConfig jarg1_, float jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_InitConfig_pointCloudType_set(
      long jarg1, MyVrWrapper.InitConfig jarg1_, int jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_InitConfig_width_set(
      long jarg1, MyVrWrapper.InitConfig jarg1_, int jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_registerListeners(long jarg1, MyVrWrapper jarg1_) {
    // nothing is drawn
  }
  @Implementation protected static boolean MyVrWrapper_renderMyVr(long jarg1, MyVrWrapper jarg1_) { return false; }
  @Implementation protected static void MyVrWrapper_setBrightness(long jarg1, MyVrWrapper jarg1_, float jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_setCompositeWindow(
      long jarg1, MyVrWrapper jarg1_, int jarg2, int jarg3) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_setConfigFilePath(long jarg1, MyVrWrapper jarg1_, String jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_setFontPaths(long jarg1, MyVrWrapper jarg1_, String jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_setIconPaths(
      long jarg1, MyVrWrapper jarg1_, long jarg2, IconsPathConfig jarg2_) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_setResolutionScale(long jarg1, MyVrWrapper jarg1_, float jarg2) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_setViewParameters(
      long jarg1, MyVrWrapper jarg1_, long jarg2, ViewParameters jarg2_) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_timerMyVr(long jarg1, MyVrWrapper jarg1_) {
    // nothing is drawn
  }
  @Implementation protected static void MyVrWrapper_updateView(long jarg1, MyVrWrapper jarg1_, int jarg2) {
    // nothing is drawn
  }
}
