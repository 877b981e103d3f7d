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

  /** Puts the stand-in scanner behind the hub, its firmware updater back to its state at start. */
  public static void attach(Hub hub) {
    Firmware.get().reset();
    hub.setDevice(new HubDevice(hub));
  }

  @Override
  public byte[] onMessage(String deviceId, byte[] appToDeviceEvent) {
    App.AppToDeviceEvent event;
    try {
      event = App.AppToDeviceEvent.parseFrom(appToDeviceEvent);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
    Consumer<App.DeviceToAppEvent.Builder> later = e -> hub.sendToApp(deviceId, stamp(e));
    Firmware firmware = Firmware.get();
    App.DeviceToAppEvent.Builder answer = switch (event.getEventCase()) {
      case FIRMWARE_DOWNLOAD_REQUEST -> firmware.download(event.getFirmwareDownloadRequest(), later);
      case FIRMWARE_DOWNLOAD_STATUS_REQUEST -> firmware.status(event.getFirmwareDownloadStatusRequest().getDownloadLink());
      case FIRMWARE_DOWNLOAD_CANCEL_REQUEST -> firmware.cancel();
      case FIRMWARE_INSTALL_REQUEST -> firmware.install();
      default -> null;
    };
    return answer == null ? null : stamp(answer);
  }

  /** The event with its time; the seconds field holds epoch milliseconds, as the app sends it. */
  private static byte[] stamp(App.DeviceToAppEvent.Builder event) {
    return event.setUtcTime(Timestamp.newBuilder().setSeconds(System.currentTimeMillis())).build().toByteArray();
  }
}
