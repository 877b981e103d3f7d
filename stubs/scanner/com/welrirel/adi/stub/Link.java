/*
 * Stand-in for the scanner's native library 'alco-light-jni' (and the scanner behind it): the QR
 * code the app shows to the scanner (QRCodeGenerator, encoded with ZXing), the scanner reading it
 * and calling the phone back on the address in it with one line, and the parsing of that line
 * (DeviceReverseConnectionUtility). Both the code and the line are flat JSON objects.
 */
package com.welrirel.adi.stub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class Link {
  private static final Pattern FIELD = Pattern.compile(
      "\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([-+0-9.eE]+|true|false|null))");
  private static final AtomicInteger generation = new AtomicInteger();

  /** The address the scanner gives in its reply; null: its own address on the connection. */
  public static volatile String reportedAddress;
  /** The scanner reads each QR code the app shows (false: a test reads it with readQrCode). */
  public static volatile boolean readShownCodes = true;

  private Link() {}

  public static String json(Map<String, String> fields) {
    StringBuilder s = new StringBuilder("{");
    fields.forEach((k, v) -> {
      if (s.length() > 1) s.append(',');
      s.append('"').append(escape(k)).append("\":\"").append(escape(v)).append('"');
    });
    return s.append('}').toString();
  }

  private static String escape(String v) {
    return String.valueOf(v).replace("\\", "\\\\").replace("\"", "\\\"");
  }

  public static Map<String, String> parse(String json) {
    if (json == null || !json.trim().startsWith("{")) throw new IllegalArgumentException("not a device message: " + json);
    Map<String, String> m = new LinkedHashMap<>();
    Matcher x = FIELD.matcher(json);
    while (x.find()) {
      String v = x.group(2) != null ? x.group(2).replaceAll("\\\\(.)", "$1") : x.group(3);
      m.put(x.group(1).replaceAll("\\\\(.)", "$1"), v);
    }
    return m;
  }

  /** QRCodeGenerator.generateQrCode: writes a PNG of the code, scale pixels a module. */
  public static void generateQrCode(Model.QrCode qr, String path, int scale) {
    Map<String, String> f = new LinkedHashMap<>();
    f.put("ssid", qr.ssid);
    f.put("password", qr.password);
    f.put("wifiType", Integer.toString(qr.wifiType));
    f.put("ip", qr.ip);
    f.put("port", Integer.toString(qr.port));
    f.put("time", String.valueOf(qr.time));
    try {
      BitMatrix m = new QRCodeWriter().encode(json(f), BarcodeFormat.QR_CODE, 0, 0,
          Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 4));
      int k = Math.max(1, scale);
      BufferedImage img = new BufferedImage(m.getWidth() * k, m.getHeight() * k, BufferedImage.TYPE_INT_RGB);
      for (int y = 0; y < img.getHeight(); y++) {
        for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, m.get(x / k, y / k) ? 0x000000 : 0xFFFFFF);
      }
      File file = new File(path);
      file.getParentFile().mkdirs();
      ImageIO.write(img, "png", file);
    } catch (Exception e) {
      throw new IllegalStateException("QR code not written: " + e, e);
    }
    int mine = generation.incrementAndGet();
    if (readShownCodes) {
      Thread t = new Thread(() -> answer(new File(path), mine, 60_000), "scanner-stub-qr-reader");
      t.setDaemon(true);
      t.start();
    }
  }

  /** What the scanner's camera reads from a QR code image. */
  public static Map<String, String> readQrCode(File png) throws Exception {
    BufferedImage img = ImageIO.read(png);
    int w = img.getWidth(), h = img.getHeight();
    RGBLuminanceSource source = new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
    String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
        Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    return parse(text);
  }

  /** The scanner reads the code and calls the phone back until it answers or a newer code shows. */
  public static boolean answer(File png, int mine, long timeoutMillis) {
    Map<String, String> code;
    try {
      code = readQrCode(png);
    } catch (Exception e) {
      System.err.println("scanner stub: cannot read QR code " + png + ": " + e);
      return false;
    }
    long end = System.currentTimeMillis() + timeoutMillis;
    while (System.currentTimeMillis() < end && (mine == 0 || mine == generation.get())) {
      try (Socket s = new Socket()) {
        s.connect(new InetSocketAddress(code.get("ip"), Integer.parseInt(code.get("port"))), 1000);
        String own = reportedAddress != null ? reportedAddress : s.getLocalAddress().getHostAddress();
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("ip", own);
        reply.put("port", Scanner.PORT);
        reply.put("serialNumber", Scanner.SERIAL);
        reply.put("name", "BLK2GO-" + Scanner.SERIAL);
        reply.put("timeEpochs", code.get("time"));
        PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true);
        out.println(json(reply));
        return true;
      } catch (Exception e) {
        try {
          Thread.sleep(250);
        } catch (InterruptedException ie) {
          return false;
        }
      }
    }
    return false;
  }

  /** DeviceReverseConnectionUtility(message): the scanner's address and port. */
  public static Model.ReverseConnection parseReply(String message) {
    Map<String, String> m = parse(message);
    if (!m.containsKey("ip") || !m.containsKey("port")) throw new IllegalArgumentException("no address in " + message);
    return new Model.ReverseConnection(m.get("ip"), m.get("port"));
  }
}
