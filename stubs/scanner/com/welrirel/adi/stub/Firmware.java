/*
 * Stand-in for the scanner's firmware updater: it downloads a release file from the link the app
 * sends through the message hub (in chunks of the size asked, retrying network failures as asked),
 * reports the download's progress, cancels it, installs the downloaded file, and serves the
 * install's status and progress on the scanner's own http endpoints /events/ota_status and
 * /events/ota_progress (one line "data: <value>" a change, until the install ends) on a loopback
 * port of this machine: address().
 */
package com.welrirel.adi.stub;

import Alster.IoT.V1.Messages.App.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public final class Firmware {
  private static Firmware instance;

  public static synchronized Firmware get() {
    if (instance == null) instance = new Firmware();
    return instance;
  }

  /** The pause after each download chunk and install step, as a real scanner takes its time. */
  public volatile long stepMillis = 200;

  private String link = "", error = "", installStatus = "";
  private App.FirmwareDownloadStatus status = App.FirmwareDownloadStatus.UNKNOWN;
  private float percentage;
  private File file;
  private Thread download;
  private boolean installing;
  private int installProgress;
  private ServerSocket ota;

  private Firmware() {}

  /** Nothing downloaded, nothing running. */
  public synchronized void reset() {
    if (download != null) download.interrupt();
    download = null;
    link = error = installStatus = "";
    status = App.FirmwareDownloadStatus.UNKNOWN;
    percentage = 0;
    file = null;
    installing = false;
    installProgress = 0;
    notifyAll();
  }

  /** The file of the finished download, or null. */
  public synchronized File downloaded() { return file; }

  // ---- the hub's requests; each returns the scanner's answer ----------------------------------

  synchronized App.DeviceToAppEvent.Builder download(App.FirmwareDownloadRequest request, Consumer<App.DeviceToAppEvent.Builder> report) {
    App.FirmwareDownloadResponse.Builder r = App.FirmwareDownloadResponse.newBuilder().setResponse(App.Response.RESPONSE_OK);
    if (download != null || installing) {
      r.setResponse(App.Response.RESPONSE_ERROR).setErrorMessage("A firmware download or install is already running.");
    } else if (request.getDownloadLink().isEmpty()) {
      r.setResponse(App.Response.RESPONSE_ERROR).setErrorMessage("No download link.");
    } else {
      link = request.getDownloadLink();
      status = App.FirmwareDownloadStatus.IN_PROGRESS;
      percentage = 0;
      error = "";
      file = null;
      Thread t = new Thread(() -> fetch(request, report), "scanner-stub-firmware-download");
      t.setDaemon(true);
      download = t;
      t.start();
    }
    return App.DeviceToAppEvent.newBuilder().setFirmwareDownloadResponse(r);
  }

  synchronized App.DeviceToAppEvent.Builder status(String downloadLink) {
    App.FirmwareDownloadStatusResponse.Builder r = App.FirmwareDownloadStatusResponse.newBuilder();
    if (downloadLink.equals(link)) r.setStatus(status).setPercentage(percentage).setErrorMessage(error);
    return App.DeviceToAppEvent.newBuilder().setFirmwareDownloadStatusResponse(r);
  }

  synchronized App.DeviceToAppEvent.Builder cancel() {
    App.FirmwareDownloadCancelResponse.Builder r = App.FirmwareDownloadCancelResponse.newBuilder().setResponse(App.Response.RESPONSE_OK);
    if (download == null) {
      r.setResponse(App.Response.RESPONSE_ERROR).setErrorMessage("No firmware download is running.");
    } else {
      download.interrupt();
      download = null;
      status = App.FirmwareDownloadStatus.UNKNOWN;
      percentage = 0;
    }
    return App.DeviceToAppEvent.newBuilder().setFirmwareDownloadCancelResponse(r);
  }

  synchronized App.DeviceToAppEvent.Builder install() {
    App.FirmwareInstallResponse.Builder r = App.FirmwareInstallResponse.newBuilder().setResponse(App.Response.RESPONSE_OK);
    if (file == null || installing) {
      r.setResponse(App.Response.RESPONSE_ERROR).setErrorMessage(installing ? "The firmware is being installed." : "No firmware downloaded.");
    } else {
      installing = true;
      installProgress = 0;
      installStatus = "Verifying " + file.getName();
      File package_ = file;
      Thread t = new Thread(() -> runInstall(package_), "scanner-stub-firmware-install");
      t.setDaemon(true);
      t.start();
    }
    return App.DeviceToAppEvent.newBuilder().setFirmwareInstallResponse(r);
  }

  // ---- the download ---------------------------------------------------------------------------

  private void fetch(App.FirmwareDownloadRequest request, Consumer<App.DeviceToAppEvent.Builder> report) {
    Thread me = Thread.currentThread();
    App.FirmwareDownloadConfig config = request.getConfig();
    String url = request.getDownloadLink();
    File out = new File(Scanner.get().home(), "ota/" + url.substring(url.lastIndexOf('/') + 1));
    out.getParentFile().mkdirs();
    long chunk = config.getDownloadChunkSize() > 0 ? config.getDownloadChunkSize() : 1 << 20;
    long done = 0, total = -1;
    int failures = 0;
    try (OutputStream o = new FileOutputStream(out)) {
      Thread.sleep(stepMillis); // the scanner answers the request before it starts
      while (total < 0 || done < total) {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Range", "bytes=" + done + "-" + (done + chunk - 1));
        byte[] bytes;
        try {
          int code = c.getResponseCode();
          if (code != 200 && code != 206) {
            finish(me, out, report, App.FirmwareDownloadStatus.FAILED, "The firmware file cannot be downloaded: HTTP " + code + ".");
            return;
          }
          try (InputStream in = c.getInputStream()) {
            bytes = in.readAllBytes();
          }
          String range = c.getHeaderField("Content-Range");
          total = code == 206 && range != null ? Long.parseLong(range.substring(range.lastIndexOf('/') + 1)) : bytes.length;
        } catch (IOException e) {
          if (++failures > config.getNumberOfRetriesOnNetworkFailure()) {
            finish(me, out, report, App.FirmwareDownloadStatus.FAILED, "The firmware download failed: " + e.getMessage());
            return;
          }
          Thread.sleep(config.getRetryIntervalOnNetworkFailure() * 1000L);
          continue;
        } finally {
          c.disconnect();
        }
        o.write(bytes);
        done += bytes.length;
        synchronized (this) {
          if (download != me) break;
          percentage = total > 0 ? 100f * done / total : 100f;
        }
        if (done < total) {
          report.accept(progress(App.FirmwareDownloadStatus.IN_PROGRESS, percentage, ""));
          Thread.sleep(stepMillis);
        }
      }
    } catch (IOException e) {
      finish(me, out, report, App.FirmwareDownloadStatus.FAILED, "The firmware cannot be stored: " + e.getMessage());
      return;
    } catch (InterruptedException e) {
      // cancelled
    }
    finish(me, out, report, App.FirmwareDownloadStatus.FINISHED, "");
  }

  /** Ends the download [me] with [result], unless it was cancelled or reset meanwhile. */
  private void finish(Thread me, File out, Consumer<App.DeviceToAppEvent.Builder> report, App.FirmwareDownloadStatus result, String message) {
    synchronized (this) {
      if (download != me) {
        out.delete();
        return;
      }
      download = null;
      status = result;
      error = message;
      if (result == App.FirmwareDownloadStatus.FINISHED) {
        file = out;
        percentage = 100;
      } else {
        out.delete();
      }
    }
    report.accept(progress(result, percentage, message));
  }

  private static App.DeviceToAppEvent.Builder progress(App.FirmwareDownloadStatus status, float percentage, String error) {
    return App.DeviceToAppEvent.newBuilder().setFirmwareDownloadStatusResponse(
        App.FirmwareDownloadStatusResponse.newBuilder().setStatus(status).setPercentage(percentage).setErrorMessage(error));
  }

  // ---- the install and its http endpoints -----------------------------------------------------

  private void runInstall(File package_) {
    String version = package_.getName().replaceAll("^BLK2GO_|\\.swu$", "");
    try {
      for (int p = 10; p <= 100; p += 10) {
        Thread.sleep(stepMillis);
        synchronized (this) {
          if (!installing) return;
          installProgress = p;
          installStatus = p < 30 ? "Installing system" : p < 100 ? "Installing firmware " + version : "Updated to " + version;
          notifyAll();
        }
      }
    } catch (InterruptedException e) {
      // the scanner stops
    }
    synchronized (this) {
      installing = false;
      file = null;
      link = "";
      status = App.FirmwareDownloadStatus.UNKNOWN;
      notifyAll();
    }
  }

  /** Where the scanner's http endpoints are: "127.0.0.1:<port>", as the scanner gives its address. */
  public synchronized String address() {
    if (ota == null) {
      try {
        ota = new ServerSocket();
        ota.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      ServerSocket server = ota;
      Thread t = new Thread(() -> {
        while (true) {
          try {
            Socket s = server.accept();
            Thread h = new Thread(() -> serve(s), "scanner-stub-ota-stream");
            h.setDaemon(true);
            h.start();
          } catch (IOException e) {
            return;
          }
        }
      }, "scanner-stub-ota");
      t.setDaemon(true);
      t.start();
    }
    return ota.getInetAddress().getHostAddress() + ":" + ota.getLocalPort();
  }

  /** GET /events/ota_status or /events/ota_progress: the install's values as they change, until it ends. */
  private void serve(Socket socket) {
    try (socket) {
      InputStream in = socket.getInputStream();
      String request = line(in);
      for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
        // headers are not used
      }
      String[] parts = request == null ? new String[0] : request.split(" ");
      boolean progress = parts.length == 3 && parts[1].equals("/events/ota_progress");
      OutputStream out = socket.getOutputStream();
      if (parts.length != 3 || !parts[0].equals("GET") || !(progress || parts[1].equals("/events/ota_status"))) {
        out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        return;
      }
      out.write("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n"
          .getBytes(StandardCharsets.ISO_8859_1));
      out.flush();
      String last = null;
      while (true) {
        String value;
        boolean more;
        synchronized (this) {
          value = progress ? Integer.toString(installProgress) : installStatus;
          more = installing;
          if (value.equals(last) && more) {
            wait();
            continue;
          }
        }
        if (!value.equals(last)) {
          out.write(("data: " + value + "\n").getBytes(StandardCharsets.UTF_8));
          out.flush();
          last = value;
        }
        if (!more) return;
      }
    } catch (IOException | InterruptedException e) {
      // the app went away
    }
  }

  private static String line(InputStream in) throws IOException {
    StringBuilder s = new StringBuilder();
    for (int b = in.read(); b != '\n'; b = in.read()) {
      if (b < 0) return s.length() == 0 ? null : s.toString();
      if (b != '\r') s.append((char) b);
    }
    return s.toString();
  }
}
