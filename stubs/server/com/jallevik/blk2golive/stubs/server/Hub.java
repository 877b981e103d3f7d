// Replaces the cloud message hub (a SignalR hub, "hubs/comhub") that relays the app's commands to the
// scanner and the scanner's answers back: the negotiate call and the JSON hub protocol over WebSocket
// that the com.microsoft.signalr 5.0.4 Java client speaks (handshake, records ended by 0x1E,
// invocation, completion, ping, close). Each SendMessageToDevice goes to a pluggable Device (the
// stand-in scanner); what it answers goes back to the app as ReceiveMessageFromDevice.
package com.jallevik.blk2golive.stubs.server;

import static com.jallevik.blk2golive.stubs.server.StubServers.map;

import Alster.IoT.V1.Messages.App.App;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallevik.blk2golive.stubs.server.StubServers.Request;
import com.jallevik.blk2golive.stubs.server.StubServers.Response;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Relays app commands to a scanner and its answers back. An app connection first POSTs negotiate,
 * which stores a one-use key in pending. connect removes that key, upgrades the socket and runs a
 * Connection on the request thread until the socket ends. A Connection splits incoming text into
 * records at RS. The first record is the handshake, which registers the connection and starts its
 * 15-second ping; onRecord handles the rest. ConnectToDevice sets deviceId. SendMessageToDevice
 * completes at once and passes the event to the single device thread, whose answer sendToApp sends
 * to every connection on that deviceId.
 */
public final class Hub {
    /** The scanner behind the hub: gets each AppToDeviceEvent sent to it and returns its DeviceToAppEvent answer, or null for none. */
    public interface Device {
        byte[] onMessage(String deviceId, byte[] appToDeviceEvent);
    }

    private static final char RS = 0x1E;
    private static final int MAX_MESSAGE = 16 << 20;

    private final Cloud cloud;
    private final Map<String, String> pending = new ConcurrentHashMap<>(); // connection token -> connection id
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final ExecutorService deviceThread = Executors.newSingleThreadExecutor(StubServers.daemon("stub-hub-device"));
    private final ScheduledExecutorService pings = Executors.newSingleThreadScheduledExecutor(StubServers.daemon("stub-hub-ping"));
    private volatile Device device;

    Hub(Cloud cloud) {
        this.cloud = cloud;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /** The number of app connections past the handshake. */
    public int connections() {
        return connections.size();
    }

    /** Sends a DeviceToAppEvent from the device to every app connection that called ConnectToDevice with its id. */
    public void sendToApp(String deviceId, byte[] deviceToAppEvent) {
        String eventType;
        try {
            eventType = App.DeviceToAppEvent.parseFrom(deviceToAppEvent).getEventCase().name();
        } catch (IOException e) {
            throw new IllegalArgumentException("not a DeviceToAppEvent", e);
        }
        String base64 = Base64.getEncoder().encodeToString(deviceToAppEvent);
        for (Connection c : connections.values()) {
            if (deviceId.equals(c.deviceId)) c.invoke("ReceiveMessageFromDevice", base64, eventType);
        }
    }

    /** Ends every app connection from the hub's side, with an error as a failing hub does. */
    public void disconnectAll() {
        for (Connection c : connections.values()) c.close("The hub closed the connection.");
    }

    void shutdown() {
        disconnectAll();
        deviceThread.shutdownNow();
        pings.shutdownNow();
    }

    // POST /hubs/comhub/negotiate?negotiateVersion=1 with the AAD client token as bearer
    Response negotiate(Request r) {
        if (!r.method.equals("POST")) return Response.text(405, "Method Not Allowed");
        if (!authorized(r)) return Response.text(401, "Unauthorized").header("WWW-Authenticate", "Bearer");
        String id = UUID.randomUUID().toString(), token = UUID.randomUUID().toString();
        boolean v1 = "1".equals(r.param("negotiateVersion"));
        pending.put(v1 ? token : id, id);
        List<Object> transports = List.of(map("transport", "WebSockets", "transferFormats", List.of("Text", "Binary")));
        return Response.json(200, v1 ? map("negotiateVersion", 1, "connectionId", id, "connectionToken", token, "availableTransports", transports)
                : map("negotiateVersion", 0, "connectionId", id, "availableTransports", transports));
    }

    // GET /hubs/comhub?id=<token>, Upgrade: websocket; runs the connection in this thread, then returns null
    Response connect(Request r) throws IOException {
        String key = r.param("id"), id = key == null ? null : pending.remove(key);
        if (id == null) return Response.text(404, "No Connection with that ID");
        if (!"websocket".equalsIgnoreCase(r.header("upgrade")) || r.header("sec-websocket-key") == null) return Response.text(400, "WebSocket upgrade expected");
        if (!authorized(r)) return Response.text(401, "Unauthorized");
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (r.header("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        r.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        r.out.flush();
        r.socket.setSoTimeout(0);
        new Connection(id, r.socket, r.in, r.out).run();
        return null;
    }

    private boolean authorized(Request r) {
        String auth = r.header("authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : r.param("access_token");
        return cloud.isClientToken(token);
    }

    private final class Connection {
        final String id;
        final Socket socket;
        final InputStream in;
        final OutputStream out;
        volatile String deviceId;
        ScheduledFuture<?> ping;

        Connection(String id, Socket socket, InputStream in, OutputStream out) {
            this.id = id;
            this.socket = socket;
            this.in = in;
            this.out = out;
        }

        void run() {
            try {
                StringBuilder buffer = new StringBuilder();
                boolean handshaken = false;
                for (String text = readMessage(); text != null; text = readMessage()) {
                    buffer.append(text);
                    for (int end = buffer.indexOf(String.valueOf(RS)); end >= 0; end = buffer.indexOf(String.valueOf(RS))) {
                        String record = buffer.substring(0, end);
                        buffer.delete(0, end + 1);
                        if (!handshaken) {
                            handshaken = true;
                            if (!handshake(record)) return;
                        } else if (!onRecord(JsonParser.parseString(record).getAsJsonObject())) {
                            return;
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // the connection ended
            } finally {
                connections.remove(id);
                if (ping != null) ping.cancel(false);
                StubServers.closeQuietly(socket);
            }
        }

        private boolean handshake(String record) throws IOException {
            JsonObject request = JsonParser.parseString(record).getAsJsonObject();
            // Only protocol is read. An ASP.NET Core SignalR server also refuses a handshake whose
            // version is missing or unsupported, but here any version, or none, is accepted.
            String protocol = request.has("protocol") ? request.get("protocol").getAsString() : null;
            if (!"json".equals(protocol)) {
                send(map("error", "Requested protocol '" + protocol + "' is not available."));
                frame(0x8, new byte[] {0x03, (byte) 0xE8});
                return false;
            }
            send(map());
            connections.put(id, this);
            ping = pings.scheduleAtFixedRate(() -> send(map("type", 6)), 15, 15, TimeUnit.SECONDS);
            invoke("ReceiveConnId", id);
            return true;
        }

        /** One hub message; false when the connection is to end. */
        private boolean onRecord(JsonObject message) throws IOException {
            int type = message.get("type").getAsInt();
            String invocationId = message.has("invocationId") ? message.get("invocationId").getAsString() : null;
            if (type == 7) {
                frame(0x8, new byte[] {0x03, (byte) 0xE8});
                return false;
            }
            // A SignalR server can run streaming hub methods. This one answers every
            // StreamInvocation with an error completion and otherwise ignores it, and it drops
            // CancelInvocation and incoming stream items.
            if (type == 4) completion(invocationId, null, "Streaming hub methods are not supported.");
            if (type != 1) return true; // ping, completion, cancel
            String target = message.get("target").getAsString();
            JsonArray args = message.has("arguments") ? message.getAsJsonArray("arguments") : new JsonArray();
            switch (target) {
                case "ConnectToDevice" -> {
                    if (args.size() != 2) {
                        completion(invocationId, null, "Failed to invoke 'ConnectToDevice' due to an error on the server. InvalidDataException: Invocation provides "
                                + args.size() + " argument(s) but target expects 2.");
                    } else {
                        deviceId = args.get(0).getAsString();
                        completion(invocationId, "Connected to device " + deviceId, null);
                    }
                }
                case "SendMessageToDevice" -> sendToDevice(invocationId, args);
                default -> completion(invocationId, null, "Failed to invoke '" + target + "' due to an error on the server. HubException: Method does not exist.");
            }
            return true;
        }

        private void sendToDevice(String invocationId, JsonArray args) {
            String to = deviceId;
            Device d = device;
            if (to == null) {
                completion(invocationId, null, "Failed to invoke 'SendMessageToDevice': no device connected, call ConnectToDevice first.");
                return;
            }
            byte[] event;
            try {
                event = Base64.getDecoder().decode(args.get(0).getAsString());
                App.AppToDeviceEvent.parseFrom(event);
            } catch (IOException | RuntimeException e) {
                completion(invocationId, null, "Failed to invoke 'SendMessageToDevice': the message is not an AppToDeviceEvent.");
                return;
            }
            if (d == null) {
                completion(invocationId, null, "Failed to invoke 'SendMessageToDevice': device " + to + " is offline.");
            } else {
                completion(invocationId, "Message sent to device " + to, null);
                deviceThread.execute(() -> {
                    try {
                        byte[] answer = d.onMessage(to, event);
                        if (answer != null) sendToApp(to, answer);
                    } catch (RuntimeException e) {
                        System.err.println("stand-in hub: the device failed on a message: " + e);
                    }
                });
            }
        }

        private void completion(String invocationId, String result, String error) {
            if (invocationId == null) return; // a send() expects no answer
            send(error == null ? map("type", 3, "invocationId", invocationId, "result", result)
                    : map("type", 3, "invocationId", invocationId, "error", error));
        }

        void invoke(String target, Object... args) {
            send(map("type", 1, "target", target, "arguments", Arrays.asList(args)));
        }

        void close(String error) {
            send(map("type", 7, "error", error));
            try {
                frame(0x8, new byte[] {0x03, (byte) 0xE8});
            } catch (IOException e) {
                // already gone
            }
            StubServers.closeQuietly(socket);
        }

        private void send(Map<String, Object> message) {
            try {
                frame(0x1, (StubServers.GSON.toJson(message) + RS).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                StubServers.closeQuietly(socket);
            }
        }

        // ---- WebSocket frames (RFC 6455): client frames are masked, server frames are not ----

        private void frame(int opcode, byte[] payload) throws IOException {
            synchronized (out) {
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >>> 8);
                    out.write(payload.length & 0xFF);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >>> shift) & 0xFF);
                }
                out.write(payload);
                out.flush();
            }
        }

        /** The next text (or binary) message, joining fragments and answering pings; null once closed. */
        private String readMessage() throws IOException {
            DataInputStream data = new DataInputStream(in);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return null;
                long length = b1 & 0x7F;
                if (length == 126) length = data.readUnsignedShort();
                else if (length == 127) length = data.readLong();
                // RFC 6455 fails the connection on set reserved bits, a control frame over 125
                // bytes or fragmented, a continuation with no message begun, or text that is not
                // valid UTF-8. All of these pass here. Only an unmasked frame, a negative or
                // oversized length, or an unknown opcode closes the connection.
                if ((b1 & 0x80) == 0 || length < 0 || message.size() + length > MAX_MESSAGE) {
                    frame(0x8, new byte[] {0x03, (byte) ((b1 & 0x80) == 0 ? 0xEA : 0xF1)}); // 1002 protocol error, 1009 too big
                    return null;
                }
                byte[] mask = data.readNBytes(4), payload = data.readNBytes((int) length);
                if (payload.length < length) return null;
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i & 3];
                switch (b0 & 0x0F) {
                    case 0x0, 0x1, 0x2 -> {
                        message.write(payload);
                        if ((b0 & 0x80) != 0) return message.toString(StandardCharsets.UTF_8);
                    }
                    case 0x8 -> {
                        frame(0x8, payload.length >= 2 ? Arrays.copyOf(payload, 2) : new byte[0]);
                        return null;
                    }
                    case 0x9 -> frame(0xA, payload);
                    case 0xA -> {
                        // pong
                    }
                    default -> {
                        frame(0x8, new byte[] {0x03, (byte) 0xEA});
                        return null;
                    }
                }
            }
        }
    }
}
