/*
 * Stand-in for the scanner's native library 'alco-light-jni' (and the scanner behind it): the
 * small objects its handles point at (events, commands, responses, annotation records, configs).
 */
package com.welrirel.adi.stub;

import java.math.BigInteger;
import java.util.List;
import java.util.TreeMap;

public final class Model {
  private Model() {}

  /** The native half of a director class (IListener, IExceptionHandler): the Java object it calls. */
  public static final class Director { public volatile Object java; }

  // Device events (IEvent and its subclasses).
  public record Battery(float percent) {}
  public record DiskSpace(float freePercent) {}
  public record Temperature(float laser) {}
  /** ALEnvironmentReply and ALLidarTemperatures both read the laser temperature of this. */
  public record Environment(float laser) {}
  public record Fault(long reportId, String location, long code, String details, int userAction, long raised) {}
  public record DeviceStatus(float battery, float disk, float laser, List<Fault> faults) {}
  public record Led(int color, int state) {}
  public record CaptureInitialized() {}
  public record CaptureStarted(String scanId) {}
  public record CaptureStopped(String scanId) {}
  public record AppStatus(int state) {}
  public record PanoramaCaptured(String scanId) {}
  public record ImageCaptured(String scanId, String imageId) {}
  public record SlamMessage(long code, String message) {}
  public record SlamMetric(String attribute, float value) {}
  public record BlkScan() {}

  /** ALTrajectoryRelativeCartesian3d: an event during a capture and an annotation's position. */
  public static final class Traj {
    public float x, y, z;
    public BigInteger tstamp = BigInteger.ZERO;
    public Traj() {}
    public Traj(float x, float y, float z, BigInteger tstamp) {
      this.x = x; this.y = y; this.z = z; this.tstamp = tstamp;
    }
    public Traj copy() { return new Traj(x, y, z, tstamp); }
  }

  /** A device command; kind is the command class, the rest are DeviceSettingsCommand's fields. */
  public static final class Command {
    public final String kind;
    public String country;
    public int operation, panoFormat, pointFilter, slamMode;
    public Command(String kind) { this.kind = kind; }
  }

  /** A command response; command tells which response class it is. */
  public static final class Response {
    public final Command command;
    public boolean ok = true;
    public String error = "";
    public String serial, version, scanId = "";
    public BigInteger duration = BigInteger.ZERO;
    public int panoFormat, pointFilter, slamMode;
    public Response(Command command) { this.command = command; }
  }

  public record ManufactureRev(String serial) {}

  public static final class Blob {
    public long version;
    public BigInteger size = BigInteger.ZERO;
    public String filename = "", mimeType = "";
    public Blob copy() {
      Blob b = new Blob();
      b.version = version; b.size = size; b.filename = filename; b.mimeType = mimeType;
      return b;
    }
  }

  /** ALTag: one annotation. */
  public static final class Tag {
    public BigInteger id = BigInteger.ZERO;
    public String uuid = "", name = "", description = "", thumbnailUuid = "";
    public long version;
    public Traj position = new Traj();
    public Blob blob = new Blob();
  }

  public static final class AnnotationData { public Tag tag; }

  /** ALItemMetadata: a copy of an item's properties. */
  public static final class Metadata { public final TreeMap<String, String> properties = new TreeMap<>(); }

  public static final class UploadStatus { public int state; public double percent; }

  public static final class InitConfig { public Director listener; }

  public static final class LoggerConfig { public String directory, prefix = ""; public int level; }

  public static final class ServiceReportConfig { public String outputDir, logsDir, serial; }

  public static final class QrCode {
    public String ssid = "", password = "", ip = "";
    public int port, wifiType;
    public BigInteger time = BigInteger.ZERO;
  }

  public record ReverseConnection(String ip, String port) {}

  public record ViewParameters(String path) {}

  /** MyVrWrapper, the point-cloud renderer: ready at once, it draws nothing. */
  public static final class Renderer { public final int compositeId = 1; }

  /** An iterator over a map the stand-in holds (MapStrStr, MapStrScanInfo, MapStrImageInfo). */
  public static final class MapIterator {
    public final TreeMap<String, ?> map;
    public final List<String> keys;
    public final int index;
    public MapIterator(TreeMap<String, ?> map, List<String> keys, int index) {
      this.map = map; this.keys = keys; this.index = index;
    }
    public boolean atEnd() { return index >= keys.size(); }
    public String key() { return keys.get(index); }
    public Object value() { return map.get(key()); }
  }
}
