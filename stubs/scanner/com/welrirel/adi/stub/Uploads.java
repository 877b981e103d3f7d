/*
 * Stand-in for the scanner's scan uploader: on the app's UploadScansRequest (through the message
 * hub) the scanner queues the scans and uploads them one at a time to the cloud, file by file in
 * parts (PUT <cloudUrl><project folder>/<scan>/<file> with the ID token the request carries),
 * reporting its progress; it pauses, resumes, aborts and cancels uploads, and gives each scan's
 * upload state to getUploadScanStatus. A finished upload is written to the scan's metadata.
 */
package com.welrirel.adi.stub;

import Alster.IoT.V1.Messages.App.App;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Runs queued scan uploads one at a time, each on its own daemon worker thread, with jobs, queue,
 * current and worker guarded by this object's lock. upload checks every requested scan before it
 * queues any, then next starts the first job. run PUTs each file of the scan folder in sorted
 * order, in parts of total/steps bytes, and waits in awaitRunning while paused. It finishes by
 * writing the asset id into the scan metadata and starting the next job. Abort, cancel and reset
 * interrupt the worker and clear current, so the worker's later reports and final status are
 * dropped.
 */
public final class Uploads {
  private static Uploads instance;

  public static synchronized Uploads get() {
    if (instance == null) instance = new Uploads();
    return instance;
  }

  // ALUploadScanStatus.ALUploadUploadState values
  static final int READY = 1, PROGRESS = 2, STOPPED = 3, FINISHED = 5, ABORTED = 6, FAILED = 7;

  /** The pause after each part, as a real upload takes its time. */
  public volatile long stepMillis = 200;
  /** How long the scanner prepares a scan before its files go out. */
  public volatile long prepareMillis = 1500;
  /** Parts per scan. */
  public volatile int steps = 10;
  /** Where the scanner uploads scans to: the cloud's upload endpoint. */
  public volatile String cloudUrl = "https://api.example/uploads/";

  private static final class Job {
    final App.ScanUploadInfo info;
    final String token;
    final Consumer<App.DeviceToAppEvent.Builder> report;
    int state = READY;
    float percent;
    Job(App.ScanUploadInfo info, String token, Consumer<App.DeviceToAppEvent.Builder> report) {
      this.info = info; this.token = token; this.report = report;
    }
  }

  private final Map<String, Job> jobs = new HashMap<>(); // the last upload of each scan, by scan id
  private final Deque<Job> queue = new ArrayDeque<>();
  private Job current;
  private Thread worker;

  private Uploads() {}

  /** Nothing queued or running, no upload known. */
  public synchronized void reset() {
    if (worker != null) worker.interrupt();
    worker = null;
    current = null;
    queue.clear();
    jobs.clear();
    notifyAll();
  }

  /** getUploadScanStatus: the state of the scan's last upload. */
  public synchronized Model.UploadStatus status(String scanId) {
    Model.UploadStatus s = new Model.UploadStatus();
    Job job = jobs.get(scanId);
    s.state = job == null ? READY : job.state;
    s.percent = job == null ? 0 : job.percent;
    return s;
  }

  // ---- the hub's requests; each returns the scanner's answer ----------------------------------

  synchronized App.DeviceToAppEvent.Builder upload(App.UploadScansRequest request, Consumer<App.DeviceToAppEvent.Builder> report) {
    App.UploadScansResponse.Builder r = App.UploadScansResponse.newBuilder().setResponse(App.Response.RESPONSE_OK);
    String token;
    try {
      token = JsonParser.parseString(request.getBearerToken()).getAsJsonObject().get("IdToken").getAsString();
    } catch (RuntimeException e) {
      token = null;
    }
    String error = token == null ? "No valid bearer token." : request.getScanUploadInfoListCount() == 0 ? "No scans to upload." : null;
    for (App.ScanUploadInfo info : request.getScanUploadInfoListList()) {
      Job known = jobs.get(info.getScanId());
      if (error != null) break;
      if (Scanner.get().store.scan(info.getScanId()) == null) error = "No scan " + info.getScanId() + ".";
      else if (known != null && (known == current || queue.contains(known))) error = "Scan " + info.getScanId() + " is already being uploaded.";
    }
    if (error != null) return App.DeviceToAppEvent.newBuilder().setUploadScansResponse(r.setResponse(App.Response.RESPONSE_ERROR).setErrorMessage(error));
    for (App.ScanUploadInfo info : request.getScanUploadInfoListList()) {
      Job job = new Job(info, token, report);
      jobs.put(info.getScanId(), job);
      queue.add(job);
    }
    next();
    return App.DeviceToAppEvent.newBuilder().setUploadScansResponse(r);
  }

  synchronized App.DeviceToAppEvent.Builder pause(App.PauseUploadRequest request) {
    App.PauseUploadResponse.Builder r = App.PauseUploadResponse.newBuilder().setScanId(request.getScanId());
    String error = running(request.getScanId(), PROGRESS);
    if (error == null) current.state = STOPPED;
    return App.DeviceToAppEvent.newBuilder().setPauseUploadResponse(r.setResponse(response(error)).setErrorMessage(error == null ? "" : error));
  }

  synchronized App.DeviceToAppEvent.Builder resume(App.ResumeUploadRequest request) {
    App.ResumeUploadResponse.Builder r = App.ResumeUploadResponse.newBuilder().setScanId(request.getScanId());
    String error = running(request.getScanId(), STOPPED);
    if (error == null) {
      current.state = PROGRESS;
      notifyAll();
    }
    return App.DeviceToAppEvent.newBuilder().setResumeUploadResponse(r.setResponse(response(error)).setErrorMessage(error == null ? "" : error));
  }

  synchronized App.DeviceToAppEvent.Builder abort(App.AbortUploadRequest request) {
    App.AbortUploadResponse.Builder r = App.AbortUploadResponse.newBuilder().setScanId(request.getScanId());
    String error = running(request.getScanId(), -1);
    if (error == null) stop(current);
    return App.DeviceToAppEvent.newBuilder().setAbortUploadResponse(r.setResponse(response(error)).setErrorMessage(error == null ? "" : error));
  }

  /** Takes the scans out of the queue (and stops one of them that is uploading). */
  synchronized App.DeviceToAppEvent.Builder cancel(App.CancelUploadScansRequest request) {
    App.CancelUploadScansResponse.Builder r = App.CancelUploadScansResponse.newBuilder().setResponse(App.Response.RESPONSE_OK);
    for (App.ScanUploadInfo info : request.getScanUploadInfoListList()) {
      Job job = jobs.get(info.getScanId());
      if (job == null || (job != current && !queue.contains(job))) {
        r.setResponse(App.Response.RESPONSE_ERROR).setErrorMessage("No upload of scan " + info.getScanId() + " to cancel.");
      } else {
        queue.remove(job);
        stop(job);
      }
    }
    return App.DeviceToAppEvent.newBuilder().setCancelUploadScansResponse(r);
  }

  /** The scans waiting for their upload, oldest first; "No pending scan uploads" when none. */
  public synchronized App.DeviceToAppEvent.Builder pending() {
    App.GetPendingUploadScansResponse.Builder r = App.GetPendingUploadScansResponse.newBuilder().setResponse(App.Response.RESPONSE_OK);
    for (Job job : queue) r.addScanUploadInfoList(job.info);
    if (queue.isEmpty()) r.setResponse(App.Response.RESPONSE_ERROR).setErrorMessage("No pending scan uploads");
    return App.DeviceToAppEvent.newBuilder().setGetPendingUploadScansResponse(r);
  }

  /** The upload running now, if any. */
  public synchronized App.DeviceToAppEvent.Builder ongoing() {
    App.GetOngoingScanUploadResponse.Builder r = App.GetOngoingScanUploadResponse.newBuilder().setResponse(App.Response.RESPONSE_OK);
    if (current == null) r.setResponse(App.Response.RESPONSE_ERROR).setErrorMessage("No ongoing scan upload");
    else r.setScanUploadInfo(current.info);
    return App.DeviceToAppEvent.newBuilder().setGetOngoingScanUploadResponse(r);
  }

  /** Null when [scanId] is the upload running now (in [state], -1: any), else why not. */
  private String running(String scanId, int state) {
    if (current == null || !current.info.getScanId().equals(scanId)) return "No upload of scan " + scanId + " is running.";
    if (state >= 0 && current.state != state) return current.state == STOPPED ? "The upload is paused." : "The upload is not paused.";
    return null;
  }

  private static App.Response response(String error) {
    return error == null ? App.Response.RESPONSE_OK : App.Response.RESPONSE_ERROR;
  }

  private void stop(Job job) {
    job.state = job == current ? ABORTED : READY;
    if (job == current) {
      worker.interrupt();
      worker = null;
      current = null;
      next();
    }
    notifyAll();
  }

  /** Starts the next queued upload when none runs. */
  private void next() {
    if (current != null || queue.isEmpty()) return;
    Job job = queue.poll();
    current = job;
    job.state = PROGRESS;
    Thread t = new Thread(() -> run(job), "scanner-stub-upload");
    t.setDaemon(true);
    worker = t;
    t.start();
  }

  // ---- the upload -----------------------------------------------------------------------------

  private void run(Job job) {
    String scanId = job.info.getScanId(), error = null, asset = null;
    try {
      ScanStore.Scan scan = Scanner.get().store.scan(scanId);
      List<File> files = new ArrayList<>();
      if (scan != null) list(scan.dir, files);
      long total = 0, sent = 0;
      for (File f : files) total += f.length();
      long part = Math.max(1, total / Math.max(1, steps));
      report(job, App.DeviceToAppEvent.newBuilder().setInitiateUploadResponse(
          App.InitiateUploadResponse.newBuilder().setResponse(App.Response.RESPONSE_OK).setScanId(scanId)));
      progress(job, 0);
      Thread.sleep(prepareMillis);
      for (File f : files) {
        byte[] bytes = Files.readAllBytes(f.toPath());
        String name = scan.dir.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
        for (int from = 0; from == 0 || from < bytes.length; from += part) {
          awaitRunning(job);
          int to = (int) Math.min(bytes.length, from + part);
          asset = put(job, name, bytes, from, to);
          sent += to - from;
          if (sent < total) {
            progress(job, 100f * sent / total);
            Thread.sleep(stepMillis);
          }
        }
      }
    } catch (InterruptedException e) {
      return; // aborted, cancelled or reset: stop() has set the state
    } catch (IOException e) {
      error = e.getMessage();
    }
    synchronized (this) {
      if (current != job) return;
      if (error == null) {
        ScanStore store = Scanner.get().store;
        ScanStore.Scan scan = store.scan(scanId);
        if (scan != null) {
          store.updateMetadata(scan, "ext/iot/asset-id", asset);
          store.updateMetadata(scan, "ext/iot/hxdr-project/name", job.info.getProjectInfo().getName());
        }
        job.state = FINISHED;
        job.percent = 100;
      } else {
        job.state = FAILED;
      }
      job.report.accept(App.DeviceToAppEvent.newBuilder().setUploadStatusResponse(App.UploadStatusResponse.newBuilder()
          .setResponse(error == null ? App.Response.RESPONSE_OK : App.Response.RESPONSE_ERROR)
          .setErrorMessage(error == null ? "" : error).setScanId(scanId).setPercentage(job.percent)));
      current = null;
      worker = null;
      next();
    }
  }

  private static void list(File dir, List<File> out) {
    File[] files = dir.listFiles();
    if (files == null) return;
    Arrays.sort(files);
    for (File f : files) {
      if (f.isDirectory()) list(f, out);
      else out.add(f);
    }
  }

  /** Waits while the upload is paused; interrupted when it is stopped. */
  private synchronized void awaitRunning(Job job) throws InterruptedException {
    while (current == job && job.state == STOPPED) wait();
    if (current != job) throw new InterruptedException();
  }

  /** Reports from the upload go out only while it is still the one running (not after an abort). */
  private synchronized void report(Job job, App.DeviceToAppEvent.Builder event) throws InterruptedException {
    if (current != job) throw new InterruptedException();
    job.report.accept(event);
  }

  private void progress(Job job, float percent) throws InterruptedException {
    synchronized (this) {
      job.percent = percent;
    }
    report(job, App.DeviceToAppEvent.newBuilder().setUploadStatusResponse(App.UploadStatusResponse.newBuilder()
        .setResponse(App.Response.RESPONSE_OK).setScanId(job.info.getScanId()).setPercentage(percent)));
  }

  /** Sends bytes [from, to) of the file; the cloud's asset id for the scan. */
  private String put(Job job, String name, byte[] bytes, int from, int to) throws IOException {
    String path = job.info.getProjectInfo().getUuid() + "/" + job.info.getScanId() + "/" + name;
    HttpURLConnection c = (HttpURLConnection) new URL(cloudUrl + path).openConnection();
    try {
      c.setRequestMethod("PUT");
      c.setDoOutput(true);
      c.setRequestProperty("Authorization", "Bearer " + job.token);
      c.setRequestProperty("Content-Type", "application/octet-stream");
      if (bytes.length > 0) c.setRequestProperty("Content-Range", "bytes " + from + "-" + (to - 1) + "/" + bytes.length);
      c.setFixedLengthStreamingMode(to - from);
      try (OutputStream o = c.getOutputStream()) {
        o.write(bytes, from, to - from);
      }
      int code = c.getResponseCode();
      InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
      String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
      if (code != 200) {
        String message;
        try {
          message = JsonParser.parseString(body).getAsJsonObject().get("message").getAsString();
        } catch (RuntimeException e) {
          message = body;
        }
        throw new IOException("The cloud refused the upload: HTTP " + code + " " + message);
      }
      return JsonParser.parseString(body).getAsJsonObject().get("assetId").getAsString();
    } finally {
      c.disconnect();
    }
  }
}
