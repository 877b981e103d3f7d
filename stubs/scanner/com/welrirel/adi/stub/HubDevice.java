/*
 * Stand-in for the scanner's side of the cloud message hub: the scanner gets each AppToDeviceEvent
 * the hub relays to it (the stand-in hub's Device callback) and answers with a DeviceToAppEvent;
 * what it reports later (a download's progress) goes to the app through the hub too.
 */
package com.welrirel.adi.stub;

import Alster.IoT.V1.Messages.App.App;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.jallevik.blk2golive.stubs.server.Hub;

import java.util.function.Consumer;

public final class HubDevice implements Hub.Device {
  private final Hub hub;

  private HubDevice(Hub hub) { this.hub = hub; }

  /** The scanner's own link to the cloud: off, it is not on the IoT hub, not ready for it, and gets nothing the hub sends. */
  public static volatile boolean online = true;

  /** Puts the stand-in scanner behind the hub, its firmware updater back to its state at start. */
  public static void attach(Hub hub) {
    Firmware.get().reset();
    Uploads.get().reset();
    online = true;
    hub.setDevice(new HubDevice(hub));
  }

  /** The scanner is switched off mid-upload and on again: the upload of the scan stops until the app resumes it. */
  public static void interruptUpload(String scanId) {
    Uploads.get().pause(App.PauseUploadRequest.newBuilder().setScanId(scanId).build());
  }

  @Override
  public byte[] onMessage(String deviceId, byte[] appToDeviceEvent) {
    App.AppToDeviceEvent event;
    try {
      event = App.AppToDeviceEvent.parseFrom(appToDeviceEvent);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
    if (!online) return null;
    Consumer<App.DeviceToAppEvent.Builder> later = e -> hub.sendToApp(deviceId, stamp(e));
    Firmware firmware = Firmware.get();
    App.DeviceToAppEvent.Builder answer = switch (event.getEventCase()) {
      case FIRMWARE_DOWNLOAD_REQUEST -> firmware.download(event.getFirmwareDownloadRequest(), later);
      case FIRMWARE_DOWNLOAD_STATUS_REQUEST -> firmware.status(event.getFirmwareDownloadStatusRequest().getDownloadLink());
      case FIRMWARE_DOWNLOAD_CANCEL_REQUEST -> firmware.cancel();
      case FIRMWARE_INSTALL_REQUEST -> firmware.install();
      case UPLOAD_SCANS_REQUEST -> Uploads.get().upload(event.getUploadScansRequest(), later);
      case PAUSE_UPLOAD_REQUEST -> Uploads.get().pause(event.getPauseUploadRequest());
      case RESUME_UPLOAD_REQUEST -> Uploads.get().resume(event.getResumeUploadRequest());
      case ABORT_UPLOAD_REQUEST -> Uploads.get().abort(event.getAbortUploadRequest());
      case CANCEL_UPLOAD_SCANS_REQUEST -> Uploads.get().cancel(event.getCancelUploadScansRequest());
      case GET_ONGOING_SCAN_UPLOAD_REQUEST -> Uploads.get().ongoing();
      case GET_PENDING_UPLOAD_SCANS_REQUEST -> Uploads.get().pending();
      default -> null;
    };
    return answer == null ? null : stamp(answer);
  }

  /** The event with its time; the seconds field holds epoch milliseconds, as the app sends it. */
  private static byte[] stamp(App.DeviceToAppEvent.Builder event) {
    return event.setUtcTime(Timestamp.newBuilder().setSeconds(System.currentTimeMillis())).build().toByteArray();
  }
}
