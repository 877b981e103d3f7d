/*
 * Stand-in for the scanner behind the native library 'alco-light-jni': one simulated scanner.
 * It keeps its settings and status, sends status events about once a second to the listener the
 * app registers, runs captures started and stopped by its own button (pressButton(), for whoever
 * plays the user), takes detail images and panoramas, keeps its scans in a ScanStore, and answers
 * the device commands.
 */
package com.welrirel.adi.stub;

import com.welrirel.adi.AlsterDeviceInterface_WrapperJNI;
import com.welrirel.adi.IExceptionHandler;
import com.welrirel.adi.IListener;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Simulates one scanner as a lazily created singleton that keeps its scans in a ScanStore under a
 * new temporary folder. emit only queues events while a listener is set; a daemon thread started
 * by initialize delivers them and runs tick about once a second, and it ends once cleanup clears
 * the listener. A capture started by pressButton becomes initialized on its second tick, and only
 * then takes detail images, panoramas and SLAM switches; the next press writes its images and
 * annotations into a new scan. Most failures go to the registered exception handler through
 * reportError.
 */
public final class Scanner {
  // The values the library's enum and constant getters give (declaration order, from 0).
  public static final int LED_NONE = 0, LED_RED = 1, LED_GREEN = 2, LED_YELLOW = 3;
  public static final int LED_OFF = 1, LED_FLASH_FAST = 3, LED_ON = 4;
  public static final int APP_RUNNING = 2, APP_STOPPING = 3;
  public static final int PANO_INVALID = 0, PANO_RAW = 1, PANO_H264 = 2;
  public static final int FILTER_INVALID = 0, FILTER_LOW = 1, FILTER_HIGH = 2, FILTER_NONE = 3;
  public static final int SLAM_INVALID = 0, SLAM_STATIC = 1, SLAM_DYNAMIC = 2;
  public static final int OPERATION_WRITE = 1;
  public static final int UPLOAD_READY = 1;
  public static final int FEATURE_COUNT = 10;
  public static final String IMAGE_MIME = "image/jpeg", TEXT_MIME = "text/plain";

  public static final String SERIAL = "SIM21070042";
  public static final String FIRMWARE = "3.2.0";
  public static final String PORT = "8081";
  /** DeviceInfo: the device name and article number, its software and hardware revision items. */
  public static final String NAME = "BLK2GO", ARTICLE = "6012345";
  public static final java.util.TreeMap<String, String> SOFTWARE = new java.util.TreeMap<>(Map.of(
      "package", FIRMWARE + ".1042", "device_app", FIRMWARE, "platform", "4.1.2-r7",
      "EDM FPGA", "1.0.3-f2", "EDM MCU Application", "2.0.1", "Main FPGA", "1.7.0"));
  public static final java.util.TreeMap<String, String> HARDWARE = new java.util.TreeMap<>(Map.of(
      "main board", "B2", "lidar", "L1", "camera", "C3"));

  /** The native AlsterDeviceManager: one app-side connection to this scanner. */
  public static final class Manager {
    public volatile boolean connected;
    public volatile String ip, port, viewParameters;
    public volatile int readBlockSize;
  }

  private static final class Capture {
    final String scanId;
    final long start = System.currentTimeMillis();
    int ticks, images;
    boolean initialized;
    final Model.Traj position = new Model.Traj();
    final Map<String, Long> taken = new LinkedHashMap<>();
    final List<Model.Tag> tags = new ArrayList<>();
    final List<byte[]> blobs = new ArrayList<>();
    Capture(String scanId) { this.scanId = scanId; }
  }

  private static Scanner instance;

  public static synchronized Scanner get() {
    if (instance == null) instance = new Scanner();
    return instance;
  }

  public final ScanStore store;
  private volatile File cacheDirectory;
  private int panoFormat, pointFilter, slamMode;
  private String countryCode = "";
  private float battery = 87.5f, disk = 72.0f, laser = 34.0f;
  private final List<Model.Fault> faults = new CopyOnWriteArrayList<>();
  private long nextReportId = 1;
  private volatile boolean poweredOn = true;
  private volatile Model.Director listener, exceptionHandler;
  private Capture capture;
  private Model.Led led = new Model.Led(LED_NONE, LED_OFF);
  private volatile String streaming = "";
  private final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
  private Thread eventThread;

  private Scanner() {
    File home;
    try {
      home = Files.createTempDirectory("alco-light-scanner").toFile();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    store = new ScanStore(home);
    store.seed(IMAGE_MIME, TEXT_MIME);
    restoreFactorySettings();
  }

  /** The folder the scanner keeps its scans in. */
  public File home() { return store.home; }

  private void restoreFactorySettings() {
    panoFormat = PANO_H264;
    pointFilter = FILTER_LOW;
    slamMode = SLAM_STATIC;
    countryCode = "";
  }

  // ---- what the user does with the scanner ---------------------------------------------------

  /** The scanner's button: starts a capture, or stops the running one. */
  public synchronized void pressButton() {
    if (!poweredOn) return;
    if (capture == null) {
      capture = new Capture(store.nextScanId());
      setLed(LED_YELLOW, LED_FLASH_FAST);
      emit(new Model.CaptureStarted(capture.scanId));
    } else {
      Capture c = capture;
      capture = null;
      long finish = System.currentTimeMillis();
      ScanStore.Scan scan = store.createScan(c.scanId, "Scan-" + c.scanId, c.start, finish);
      c.taken.forEach((id, at) -> store.addImage(scan, id, at));
      for (int i = 0; i < c.tags.size(); i++) store.addAnnotation(scan, c.tags.get(i), c.blobs.get(i));
      disk = Math.max(1f, disk - 0.4f);
      emit(new Model.CaptureStopped(c.scanId));
      setLed(LED_NONE, LED_OFF);
    }
  }

  /** The scanner's camera: a detail image during a capture; its id, or null when idle. */
  public synchronized String takeDetailImage() {
    if (capture == null || !capture.initialized) return null;
    String id = "img" + (++capture.images);
    capture.taken.put(id, System.currentTimeMillis());
    emit(new Model.ImageCaptured(capture.scanId, id));
    return id;
  }

  /** A panorama during a capture (also the app's takePanoramaImage). */
  public synchronized boolean takePanorama() {
    if (capture == null || !capture.initialized) return false;
    emit(new Model.PanoramaCaptured(capture.scanId));
    return true;
  }

  /** A fault the scanner reports: a FaultReportEvent now, and in every device status until cleared. */
  public synchronized void raiseFault(String location, long code, String details, int userAction) {
    Model.Fault f = new Model.Fault(nextReportId++, location, code, details, userAction, System.currentTimeMillis() / 1000);
    faults.add(f);
    emit(f);
  }

  public void clearFaults() { faults.clear(); }

  /** SLAM switches during a capture: a SlamUserMessage with its code (0: grand SLAM takes over); false when idle. */
  public synchronized boolean switchSlam(long code, String message) {
    if (capture == null || !capture.initialized) return false;
    emit(new Model.SlamMessage(code, message));
    return true;
  }

  /** The battery's charge in percent, as the next status events report it. */
  public synchronized void setBattery(float percent) { battery = percent; }

  /** Switching the scanner off tells the app it stops; then no channel and no events. */
  public synchronized void setPoweredOn(boolean on) {
    if (!on && poweredOn) {
      deliverNow(new Model.AppStatus(APP_STOPPING));
      capture = null;
    }
    poweredOn = on;
  }

  // ---- connection, listeners, events ------------------------------------------------------------

  public void connect(Manager m, String ip, String port) {
    m.ip = ip;
    m.port = port;
    m.connected = ip != null && !ip.isEmpty();
    if (!m.connected) reportError("connect: no address");
  }

  public void reconnect(Manager m) { m.connected = m.ip != null && !m.ip.isEmpty(); }

  public boolean channelOk(Manager m) { return m.connected && poweredOn; }

  public void setDeviceTime(Manager m) {
    if (!channelOk(m)) throw new IllegalStateException("setDeviceTime: channel is not ready");
  }

  public void setCacheDirectory(String path) { cacheDirectory = path == null ? null : new File(path); }

  File cache() {
    File c = cacheDirectory;
    return c != null ? c : new File(store.home, "cache");
  }

  public synchronized void initialize(Manager m, Model.InitConfig config) {
    if (!channelOk(m)) {
      reportError("initialize: channel is not ready");
      return;
    }
    listener = config == null ? null : config.listener;
    if (listener == null) return;
    emit(new Model.AppStatus(APP_RUNNING));
    emit(led);
    if (eventThread == null) {
      eventThread = new Thread(this::run, "scanner-stub-events");
      eventThread.setDaemon(true);
      eventThread.start();
    }
  }

  public void registerExceptionHandler(Model.Director handler) { exceptionHandler = handler; }

  public synchronized void cleanup() {
    listener = null;
    exceptionHandler = null;
    streaming = "";
    queue.clear();
  }

  public void reportError(String message) {
    Model.Director d = exceptionHandler;
    if (d != null && d.java != null) {
      AlsterDeviceInterface_WrapperJNI.SwigDirector_IExceptionHandler_handle((IExceptionHandler) d.java, message);
    }
  }

  private void setLed(int color, int state) {
    led = new Model.Led(color, state);
    emit(led);
  }

  private void emit(Object event) {
    if (listener != null) queue.offer(event);
  }

  private void deliverNow(Object event) {
    Model.Director l = listener;
    if (l != null && l.java != null) {
      AlsterDeviceInterface_WrapperJNI.SwigDirector_IListener_Update((IListener) l.java, Handles.add(event));
    }
  }

  private void run() {
    long nextTick = System.currentTimeMillis() + 1000;
    while (true) {
      synchronized (this) {
        if (listener == null) {
          eventThread = null;
          return;
        }
      }
      long now = System.currentTimeMillis();
      if (now >= nextTick) {
        tick();
        nextTick = Math.max(nextTick + 1000, now + 500);
        continue;
      }
      try {
        Object event = queue.poll(nextTick - now, TimeUnit.MILLISECONDS);
        if (event != null) deliverNow(event);
      } catch (InterruptedException e) {
        return;
      } catch (RuntimeException e) {
        System.err.println("scanner stub: listener failed: " + e);
      }
    }
  }

  /** One second of the scanner's life. */
  private synchronized void tick() {
    if (!poweredOn) return;
    Capture c = capture;
    battery = Math.max(5f, battery - (c != null ? 0.05f : 0.01f));
    laser += ((c != null ? 44f : 34f) - laser) * 0.1f;
    if (c != null) {
      c.ticks++;
      if (!c.initialized && c.ticks >= 2) {
        c.initialized = true;
        emit(new Model.CaptureInitialized());
        setLed(LED_GREEN, LED_ON);
      }
      if (c.initialized) {
        c.position.x += 0.4f;
        c.position.y = (float) Math.sin(c.ticks / 5.0);
        c.position.tstamp = BigInteger.valueOf(System.currentTimeMillis());
        emit(c.position.copy());
        emit(new Model.SlamMetric("confidence", 0.5f + c.ticks % 5 / 10f));
      }
    }
    emit(new Model.Battery(battery));
    emit(new Model.DiskSpace(disk));
    emit(new Model.Temperature(laser));
    emit(new Model.DeviceStatus(battery, disk, laser, List.copyOf(faults)));
  }

  // ---- capture state and images -------------------------------------------------------------

  public synchronized boolean isScanRunning() { return capture != null; }

  public synchronized boolean isScanInitialized() { return capture != null && capture.initialized; }

  /** The rectified preview of a detail image, written to the cache; its path. */
  public String rectifyAndSave(Model.ImageCaptured image) {
    File out = new File(ScanStore.cacheFolder(cache(), SERIAL, image.scanId()), "preview/" + image.imageId() + ".png");
    ScanStore.writePng(out, 760, 570, ScanStore.color(image.scanId() + image.imageId()));
    return out.getAbsolutePath();
  }

  public synchronized void judgeDetailImage(String scanId, String imageId, boolean accept) {
    if (accept) return;
    if (capture != null && capture.scanId.equals(scanId)) {
      capture.taken.remove(imageId);
    } else if (!store.delete("/" + ScanStore.SCANS + "/" + scanId + "/images/" + imageId)) {
      reportError("judgeDetailImage: no image " + imageId + " in scan " + scanId);
    }
  }

  /** addAnnotations: to the running capture, else to the scan its name starts with. */
  public synchronized void addAnnotation(Model.Tag tag) {
    byte[] blob = annotationContent(tag);
    if (capture != null) {
      capture.tags.add(tag);
      capture.blobs.add(blob);
      return;
    }
    String name = tag.name == null ? "" : tag.name;
    ScanStore.Scan scan = store.scan(name.contains("_") ? name.substring(0, name.indexOf('_')) : name);
    if (scan == null) {
      reportError("addAnnotations: no scan for annotation " + name);
      return;
    }
    store.addAnnotation(scan, tag, blob);
  }

  private static byte[] annotationContent(Model.Tag tag) {
    File file = tag.blob.filename == null ? null : new File(tag.blob.filename);
    if (file != null && file.isFile() && !TEXT_MIME.equals(tag.blob.mimeType)) {
      try {
        return Files.readAllBytes(file.toPath());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return String.valueOf(tag.description).getBytes(StandardCharsets.UTF_8);
  }

  public void deleteAnnotation(ScanStore.Scan scan, Model.Tag tag) {
    if (!store.deleteAnnotation(scan, tag.uuid)) reportError("deleteAnnotation: no annotation " + tag.uuid);
  }

  public String downloadAnnotation(ScanStore.Scan scan, Model.Tag tag) {
    return store.downloadAnnotation(scan, tag.uuid, cache(), SERIAL);
  }

  public String thumbnail(ScanStore.Image image) { return store.thumbnail(image, cache(), SERIAL); }

  public String displayImage(ScanStore.Image image) { return store.displayImage(image, cache(), SERIAL); }

  /** startScanDataStreaming: the live point cloud goes to the renderer natively, none to Java. */
  public void startLiveStreaming() { streaming = "live"; }

  /** startCachedScanDataStreaming: replays a recorded scan file to the renderer. */
  public void startCachedStreaming(String file) {
    if (file == null || !new File(file).isFile()) {
      reportError("startCachedScanDataStreaming: no such file " + file);
      return;
    }
    streaming = file;
  }

  public void stopStreaming() { streaming = ""; }

  /** What streams to the renderer: "live", a replayed file, or "" for nothing. */
  public String streaming() { return streaming; }

  // ---- device commands ------------------------------------------------------------------------

  public synchronized Model.Response execute(Manager m, Model.Command cmd) {
    Model.Response r = new Model.Response(cmd);
    if (!channelOk(m)) {
      r.ok = false;
      r.error = "channel is not ready";
      reportError(cmd.kind + ": " + r.error);
      return r;
    }
    switch (cmd.kind) {
      case "DeviceInfo" -> r.serial = SERIAL;
      case "GetAPIVersion" -> r.version = "v" + FIRMWARE;
      case "GetCaptureStatus" -> {
        if (capture != null) {
          r.scanId = capture.scanId;
          r.duration = BigInteger.valueOf((System.currentTimeMillis() - capture.start) / 1000);
        }
      }
      case "DeviceSettings" -> {
        if (cmd.operation == OPERATION_WRITE) {
          if (cmd.panoFormat != PANO_INVALID) panoFormat = cmd.panoFormat;
          if (cmd.pointFilter != FILTER_INVALID) pointFilter = cmd.pointFilter;
          if (cmd.slamMode != SLAM_INVALID) slamMode = cmd.slamMode;
        }
        r.panoFormat = panoFormat;
        r.pointFilter = pointFilter;
        r.slamMode = slamMode;
      }
      case "SetCountryCode" -> {
        if (cmd.country != null && cmd.country.matches("[A-Za-z]{2}")) {
          countryCode = cmd.country.toUpperCase();
        } else {
          r.ok = false;
          r.error = "invalid country code: " + cmd.country;
        }
      }
      case "ResetFactorySettings" -> restoreFactorySettings();
      case "ServiceReport" -> { }
      default -> {
        r.ok = false;
        r.error = "unsupported command " + cmd.kind;
      }
    }
    return r;
  }

  /** ServiceReportCommandResponse.saveServiceReport: a report file in the output folder; its path. */
  public synchronized String saveServiceReport(Model.ServiceReportConfig config) {
    File dir = new File(config.outputDir);
    dir.mkdirs();
    File out = new File(dir, "ServiceReport_" + SERIAL + "_" + System.currentTimeMillis() + ".txt");
    StringBuilder s = new StringBuilder();
    s.append("Service report\nserial: ").append(SERIAL).append("\nfirmware: ").append(FIRMWARE)
        .append("\ncreated: ").append(ScanStore.time(System.currentTimeMillis()))
        .append("\nbattery: ").append(battery).append(" %\nfree disk: ").append(disk)
        .append(" %\nlaser temperature: ").append(laser).append(" C\npano image format: ").append(panoFormat)
        .append("\npoint filter: ").append(pointFilter).append("\nSLAM init mode: ").append(slamMode)
        .append("\ncountry code: ").append(countryCode).append("\nscans: ").append(store.refresh().size())
        .append("\nfaults: ").append(faults.size()).append('\n');
    for (Model.Fault f : faults) s.append("  ").append(f).append('\n');
    File[] logs = config.logsDir == null ? null : new File(config.logsDir).listFiles();
    if (logs != null) for (File f : logs) s.append("app log: ").append(f.getName()).append('\n');
    try {
      Files.write(out.toPath(), s.toString().getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return out.getAbsolutePath();
  }

  /** The server's firmware version is newer than the scanner's. */
  public static boolean isNewer(String serverVersion, String installed) {
    if (serverVersion == null) return false;
    String[] a = serverVersion.replaceAll("[^0-9.]", "").split("\\.");
    String[] b = installed.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0;
      long y = i < b.length ? Long.parseLong(b[i]) : 0;
      if (x != y) return x > y;
    }
    return false;
  }

  public String provisioningId() { return "sim-" + SERIAL.toLowerCase(); }

  public Model.UploadStatus uploadStatus(String scanId) {
    Model.UploadStatus s = Uploads.get().status(scanId);
    if (store.scan(scanId) == null) reportError("getUploadScanStatus: no scan " + scanId);
    return s;
  }
}
