/*
 * Stand-in for the scanner's native library 'alco-light-jni' (and the scanner behind it): the
 * scanner's scan library, kept as files under a folder the stand-in owns:
 *   <home>/scan-data/scans/<id>/item.properties                  scan metadata
 *   <home>/scan-data/scans/<id>/images/<imageId>/item.properties  user image metadata
 *   <home>/scan-data/scans/<id>/images/<imageId>/image.png        the image
 *   <home>/scan-data/scans/<id>/annotations/<uuid>.properties     annotation (ALTag) + <uuid>.blob
 * Files the app reads (thumbnails, display images, downloaded annotations) are copied to
 * <cache directory>/<serial>/scan-data/scans/<id>/..., as the library's local cache does.
 */
package com.welrirel.adi.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class ScanStore {
  static final String SCANS = "scan-data/scans";
  private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
  private static final Color[] COLORS = {
      new Color(0x2E7D32), new Color(0x1565C0), new Color(0xC62828), new Color(0xF9A825),
      new Color(0x6A1B9A), new Color(0x00838F)};

  /** A scan or a user image. */
  public abstract static class Item {
    public final File dir;
    public final String path;
    Item(File dir, String path) { this.dir = dir; this.path = path; }
    File metaFile() { return new File(dir, "item.properties"); }
  }

  public static final class Scan extends Item {
    public final String id;
    /** The scan's user images, refreshed in place (the map the library lends to Java). */
    public final TreeMap<String, Image> images = new TreeMap<>();
    Scan(File dir, String id) { super(dir, "/" + SCANS + "/" + id); this.id = id; }
  }

  public static final class Image extends Item {
    public final Scan scan;
    public final String id;
    Image(Scan scan, String id) {
      super(new File(scan.dir, "images/" + id), scan.path + "/images/" + id);
      this.scan = scan; this.id = id;
    }
  }

  final File home;
  private final File scansDir;
  /** The directory's scan list, refreshed in place (the map the library lends to Java). */
  public final TreeMap<String, Scan> scans = new TreeMap<>();
  private long lastScanId = 1000;

  ScanStore(File home) {
    this.home = home;
    this.scansDir = new File(home, SCANS);
    scansDir.mkdirs();
  }

  static synchronized String time(long millis) {
    return TIME.format(new Date(millis));
  }

  // ---- the scan list -------------------------------------------------------------------------

  public synchronized TreeMap<String, Scan> refresh() {
    File[] dirs = scansDir.listFiles(File::isDirectory);
    List<String> present = new ArrayList<>();
    if (dirs != null) for (File d : dirs) present.add(d.getName());
    scans.keySet().retainAll(present);
    for (String id : present) scans.computeIfAbsent(id, k -> new Scan(new File(scansDir, k), k));
    return scans;
  }

  public synchronized TreeMap<String, Image> images(Scan scan) {
    File[] dirs = new File(scan.dir, "images").listFiles(File::isDirectory);
    List<String> present = new ArrayList<>();
    if (dirs != null) for (File d : dirs) present.add(d.getName());
    scan.images.keySet().retainAll(present);
    for (String id : present) scan.images.computeIfAbsent(id, k -> new Image(scan, k));
    return scan.images;
  }

  public synchronized Scan scan(String id) {
    return refresh().get(id);
  }

  /** A new scan id; ids are never given twice, even after a scan is deleted. */
  public synchronized String nextScanId() {
    for (String id : refresh().keySet()) {
      try { lastScanId = Math.max(lastScanId, Long.parseLong(id)); } catch (NumberFormatException ignored) { }
    }
    return Long.toString(++lastScanId);
  }

  // ---- metadata ------------------------------------------------------------------------------

  public static Properties read(File file) {
    Properties p = new Properties();
    if (file.isFile()) {
      try (InputStream in = new FileInputStream(file)) {
        p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return p;
  }

  static void write(File file, Properties p) {
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      p.store(new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8), null);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public synchronized Model.Metadata metadata(Item item) {
    Model.Metadata m = new Model.Metadata();
    read(item.metaFile()).forEach((k, v) -> m.properties.put((String) k, (String) v));
    return m;
  }

  public synchronized boolean updateMetadata(Item item, String key, String value) {
    if (!item.dir.isDirectory() || key == null) return false;
    Properties p = read(item.metaFile());
    p.setProperty(key, value == null ? "" : value);
    write(item.metaFile(), p);
    return true;
  }

  /** deleteItem: a scan ("/scan-data/scans/<id>") or a user image (".../images/<imageId>"). */
  public synchronized boolean delete(String path) {
    if (path == null || !path.startsWith("/" + SCANS + "/") || path.contains("..")) return false;
    File target = new File(home, path.substring(1));
    // a photo it no longer has: the library's error, the only refusal the app's photo delete reads
    if (!target.isDirectory() && path.contains("/images/")) throw new IllegalStateException("deleteItem: no image " + path);
    if (!target.isDirectory()) return false;
    deleteTree(target);
    refresh();
    for (Scan s : scans.values()) images(s);
    return true;
  }

  static void deleteTree(File f) {
    File[] children = f.listFiles();
    if (children != null) for (File c : children) deleteTree(c);
    f.delete();
  }

  // ---- creating scans and images ---------------------------------------------------------------

  /** Writes a finished scan with its images and annotations. */
  public synchronized Scan createScan(String id, String displayName, long start, long finish) {
    File dir = new File(scansDir, id);
    Properties p = new Properties();
    p.setProperty("item/id", id);
    p.setProperty("item/uuid", UUID.randomUUID().toString());
    p.setProperty("item/time-created", time(finish));
    p.setProperty("ext/display-name", displayName);
    p.setProperty("scan/time-started", time(start));
    p.setProperty("scan/time-finished", time(finish));
    p.setProperty("measurement/time-start", time(start));
    p.setProperty("measurement/time-finish", time(finish));
    write(new File(dir, "item.properties"), p);
    new File(dir, "images").mkdirs();
    new File(dir, "annotations").mkdirs();
    return scan(id);
  }

  /** Adds a user image (a plain coloured picture) taken at the given time. */
  public synchronized Image addImage(Scan scan, String imageId, long takenAt) {
    Image image = new Image(scan, imageId);
    Properties p = new Properties();
    p.setProperty("item/id", imageId);
    p.setProperty("item/uuid", UUID.randomUUID().toString());
    p.setProperty("item/time-created", time(takenAt));
    p.setProperty("image/timestamp", Long.toString(takenAt));
    write(image.metaFile(), p);
    writePng(new File(image.dir, "image.png"), 640, 480, color(scan.id + imageId));
    scan.images.put(imageId, image);
    return image;
  }

  // ---- files for the app (the library's local cache) ---------------------------------------------

  static File cacheFolder(File cache, String serial, String scanId) {
    return new File(cache, serial + "/" + SCANS + "/" + scanId);
  }

  public synchronized String thumbnail(Image image, File cache, String serial) {
    return scaled(image, new File(cacheFolder(cache, serial, image.scan.id), "images/" + image.id + "/thumbnail.png"), 160);
  }

  public synchronized String displayImage(Image image, File cache, String serial) {
    return scaled(image, new File(cacheFolder(cache, serial, image.scan.id), "images/" + image.id + "/display.png"), 640);
  }

  static String scaled(Image image, File out, int width) {
    try {
      BufferedImage src = ImageIO.read(new File(image.dir, "image.png"));
      int height = Math.max(1, src.getHeight() * width / src.getWidth());
      BufferedImage dst = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = dst.createGraphics();
      g.drawImage(src, 0, 0, width, height, null);
      g.dispose();
      out.getParentFile().mkdirs();
      ImageIO.write(dst, "png", out);
      return out.getAbsolutePath();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  static Color color(String key) {
    return COLORS[Math.floorMod(key.hashCode(), COLORS.length)];
  }

  static void writePng(File file, int width, int height, Color color) {
    BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(color);
    g.fillRect(0, 0, width, height);
    g.dispose();
    file.getParentFile().mkdirs();
    try {
      ImageIO.write(img, "png", file);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  // ---- annotations ---------------------------------------------------------------------------

  public synchronized List<Model.Tag> annotations(Scan scan, String mimeType) {
    List<Model.Tag> tags = new ArrayList<>();
    File[] files = new File(scan.dir, "annotations").listFiles((d, n) -> n.endsWith(".properties"));
    if (files == null) return tags;
    java.util.Arrays.sort(files);
    for (File f : files) {
      Model.Tag t = readTag(read(f));
      if (mimeType == null || mimeType.equals(t.blob.mimeType)) tags.add(t);
    }
    return tags;
  }

  /** Stores a tag; blob holds the annotation's content (the image's bytes or the text). */
  public synchronized void addAnnotation(Scan scan, Model.Tag t, byte[] blob) {
    if (t.uuid == null || t.uuid.isEmpty()) t.uuid = UUID.randomUUID().toString();
    File dir = new File(scan.dir, "annotations");
    Properties p = new Properties();
    p.setProperty("id", String.valueOf(t.id));
    p.setProperty("uuid", t.uuid);
    p.setProperty("version", Long.toString(t.version));
    p.setProperty("name", String.valueOf(t.name));
    p.setProperty("description", String.valueOf(t.description));
    p.setProperty("thumbnailUuid", String.valueOf(t.thumbnailUuid));
    p.setProperty("x", Float.toString(t.position.x));
    p.setProperty("y", Float.toString(t.position.y));
    p.setProperty("z", Float.toString(t.position.z));
    p.setProperty("tstamp", String.valueOf(t.position.tstamp));
    p.setProperty("blob.version", Long.toString(t.blob.version));
    p.setProperty("blob.size", Integer.toString(blob.length));
    p.setProperty("blob.filename", new File(String.valueOf(t.blob.filename)).getName());
    p.setProperty("blob.mimeType", String.valueOf(t.blob.mimeType));
    write(new File(dir, t.uuid + ".properties"), p);
    try {
      Files.write(new File(dir, t.uuid + ".blob").toPath(), blob);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public synchronized boolean deleteAnnotation(Scan scan, String uuid) {
    File dir = new File(scan.dir, "annotations");
    boolean found = new File(dir, uuid + ".properties").delete();
    new File(dir, uuid + ".blob").delete();
    return found;
  }

  /** Copies the annotation's content to the cache; its path, or "" if the scan has no such tag. */
  public synchronized String downloadAnnotation(Scan scan, String uuid, File cache, String serial) {
    File dir = new File(scan.dir, "annotations");
    File meta = new File(dir, uuid + ".properties");
    if (!meta.isFile()) return "";
    String name = read(meta).getProperty("blob.filename", "");
    if (name.isEmpty() || name.equals("null")) name = "annotation.txt";
    File out = new File(cacheFolder(cache, serial, scan.id), "annotations/" + uuid + "/" + name);
    out.getParentFile().mkdirs();
    try {
      Files.copy(new File(dir, uuid + ".blob").toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return out.getAbsolutePath();
  }

  static Model.Tag readTag(Properties p) {
    Model.Tag t = new Model.Tag();
    t.id = new BigInteger(p.getProperty("id", "0").equals("null") ? "0" : p.getProperty("id", "0"));
    t.uuid = p.getProperty("uuid", "");
    t.version = Long.parseLong(p.getProperty("version", "0"));
    t.name = p.getProperty("name", "");
    t.description = p.getProperty("description", "");
    t.thumbnailUuid = p.getProperty("thumbnailUuid", "");
    t.position = new Model.Traj(Float.parseFloat(p.getProperty("x", "0")), Float.parseFloat(p.getProperty("y", "0")),
        Float.parseFloat(p.getProperty("z", "0")), new BigInteger(p.getProperty("tstamp", "0")));
    t.blob.version = Long.parseLong(p.getProperty("blob.version", "0"));
    t.blob.size = new BigInteger(p.getProperty("blob.size", "0"));
    t.blob.filename = p.getProperty("blob.filename", "");
    t.blob.mimeType = p.getProperty("blob.mimeType", "");
    return t;
  }

  // ---- the scans a new scanner comes with ---------------------------------------------------

  void seed(String imageMime, String textMime) {
    if (!refresh().isEmpty()) return;
    long hour = 3_600_000L;
    long now = System.currentTimeMillis();
    String[] names = {"Lobby", "Stairwell", "Parking deck"};
    for (int i = 0; i < names.length; i++) {
      long start = now - (72 - 24L * i) * hour;
      long finish = start + (4 + 3 * i) * 60_000L + 17_000L;
      Scan scan = createScan(nextScanId(), names[i], start, finish);
      addImage(scan, "img1", start + 60_000L);
      addImage(scan, "img2", start + 120_000L);
      if (i == 0) {
        Model.Tag text = new Model.Tag();
        text.id = BigInteger.ONE;
        text.uuid = UUID.randomUUID().toString();
        text.name = scan.id + "_1";
        text.description = "Check the fire door";
        text.position = new Model.Traj(1.5f, 0.2f, 1.1f, BigInteger.valueOf(start + 90_000L));
        text.blob.mimeType = textMime;
        byte[] content = text.description.getBytes(StandardCharsets.UTF_8);
        text.blob.size = BigInteger.valueOf(content.length);
        addAnnotation(scan, text, content);

        Model.Tag photo = new Model.Tag();
        photo.id = BigInteger.valueOf(2);
        photo.uuid = UUID.randomUUID().toString();
        photo.name = scan.id + "_2";
        photo.position = new Model.Traj(3.0f, -0.4f, 1.2f, BigInteger.valueOf(start + 150_000L));
        photo.blob.mimeType = imageMime;
        photo.blob.filename = "annotation_2.png";
        File tmp = new File(home, "annotation_2.png");
        writePng(tmp, 320, 240, COLORS[3]);
        try {
          addAnnotation(scan, photo, Files.readAllBytes(tmp.toPath()));
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
        tmp.delete();
      }
    }
  }
}
