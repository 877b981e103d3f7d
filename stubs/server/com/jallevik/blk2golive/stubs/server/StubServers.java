// Replaces the outside servers the app talks to: the cloud's sign-in and GraphQL API (Cloud), the
// message hub (Hub), the firmware download servers (Downloads) and the report server (Reports), as one
// small server on this machine. The hosts the code names stay as written; the test JVM resolves them
// here through the hosts file the build writes (-Djdk.net.hosts.file) and trusts the self-signed
// certificate made there with keytool (-Djavax.net.ssl.trustStore), both in <build.dir>/stub-server.
package com.jallevik.blk2golive.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start with {@link #start()} (idempotent, returns the running instance), stop with {@link #stop()}.
 * HTTPS listens on port 443 and HTTP on 80 (system properties stubs.server.https.port and
 * stubs.server.http.port) of the address the hosts file gives the hosts the code names.
 */
public final class StubServers implements Runnable {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String PASSWORD = "changeit";
    private static StubServers running;

    public final File dir = new File(System.getProperty("stubs.server.dir", "target/stub-server"));
    public final Cloud cloud = new Cloud();
    public final Hub hub = new Hub(cloud);
    public final Downloads downloads = new Downloads();
    public final Reports reports = new Reports(new File(dir, "reports"));
    public final ScanUploads uploads = new ScanUploads(cloud);

    private final List<ServerSocket> listeners = new ArrayList<>();
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool = Executors.newCachedThreadPool(daemon("stub-server"));
    private ObjectName jmxName;

    private StubServers() {
    }

    public static synchronized StubServers start() {
        if (running == null) {
            StubServers servers = new StubServers();
            try {
                servers.open();
            } catch (Exception e) {
                servers.close();
                throw new IllegalStateException("stand-in servers cannot start: " + e, e);
            }
            running = servers;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) running.close();
        running = null;
    }

    /** Back to the state at start: the one user, no projects or devices, the release list, no reports, the scanner behind the hub. */
    public void reset() {
        cloud.reset();
        downloads.reset();
        reports.reset();
        uploads.reset();
        com.welrirel.adi.stub.HubDevice.attach(hub);
    }

    /** Called through JMX by an instance of another class loader (e.g. a second Robolectric sandbox) to free the ports. */
    @Override
    public void run() {
        synchronized (StubServers.class) {
            close();
            if (running == this) running = null;
        }
    }

    private void open() throws Exception {
        MBeanServer jmx = ManagementFactory.getPlatformMBeanServer();
        jmxName = new ObjectName("stubs:type=StubServers");
        if (jmx.isRegistered(jmxName)) jmx.invoke(jmxName, "run", null, null);
        jmx.registerMBean(new StandardMBean(this, Runnable.class), jmxName);

        // The hosts the code names all resolve to one loopback address through the hosts file.
        InetAddress address = System.getProperty("jdk.net.hosts.file") != null
                ? InetAddress.getByName("iot.vendor.example") : InetAddress.getLoopbackAddress();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // Sets up the TLS classes now: once Robolectric puts Conscrypt first, the JDK's cannot set up any more.
        tls.createSSLEngine();

        listen(tls.getServerSocketFactory().createServerSocket(), address, Integer.getInteger("stubs.server.https.port", 443));
        listen(new ServerSocket(), address, Integer.getInteger("stubs.server.http.port", 80));
        reset();
    }

    private void listen(ServerSocket server, InetAddress address, int port) throws IOException {
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(address, port), 50);
        listeners.add(server);
        pool.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    pool.execute(() -> serve(socket));
                } catch (IOException e) {
                    // closed
                }
            }
        });
    }

    private void close() {
        try {
            if (jmxName != null) ManagementFactory.getPlatformMBeanServer().unregisterMBean(jmxName);
        } catch (Exception e) {
            // already gone
        }
        jmxName = null;
        for (ServerSocket server : listeners) closeQuietly(server);
        for (Socket socket : sockets) closeQuietly(socket);
        hub.shutdown();
        pool.shutdownNow();
    }

    // ---- a minimal HTTP/1.1 server: keep-alive, Content-Length or chunked bodies, HEAD ----

    /** One request, its body read whole. A handler that takes the connection over (WebSocket) uses in/out/socket. */
    public static final class Request {
        public final String method, path, query;
        public final Map<String, String> headers;
        public final byte[] body;
        final Socket socket;
        final InputStream in;
        final OutputStream out;

        Request(String method, String target, Map<String, String> headers, byte[] body, Socket socket, InputStream in, OutputStream out) {
            int q = target.indexOf('?');
            this.method = method;
            this.path = q < 0 ? target : target.substring(0, q);
            this.query = q < 0 ? "" : target.substring(q + 1);
            this.headers = headers;
            this.body = body;
            this.socket = socket;
            this.in = in;
            this.out = out;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String param(String name) {
            return form(query).get(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    public static final class Response {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.body = body;
            headers.put("Content-Type", type);
        }

        Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        static Response json(int status, Object value) {
            return json(status, "application/json", value);
        }

        static Response json(int status, String type, Object value) {
            return new Response(status, type, GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private Response route(Request r) throws IOException {
        String p = r.path;
        if (p.equals("/hubs/comhub/negotiate")) return hub.negotiate(r);
        if (p.equals("/hubs/comhub")) return hub.connect(r);
        if (p.equals("/graphql") || p.equals("/graphql/")) return cloud.graphql(r);
        if (p.startsWith("/api/files/")) return reports.upload(r);
        if (p.startsWith("/uploads/")) return uploads.put(r);
        if (p.startsWith("/pictures/")) return cloud.picture(r);
        if (p.endsWith("/releases-blk2go.json") || p.startsWith("/blk2go/")) return downloads.get(r);
        String type = String.valueOf(r.header("content-type"));
        if (r.method.equals("POST") && r.header("x-amz-target") != null) return cloud.cognito(r);
        if (r.method.equals("POST") && type.startsWith("application/x-www-form-urlencoded")) return cloud.aadToken(r);
        return Response.text(404, "Not Found");
    }

    private void serve(Socket socket) {
        sockets.add(socket);
        try (socket) {
            socket.setSoTimeout(120_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (true) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) continue;
                String[] start = line.split(" ");
                // A request line that does not split into exactly three parts ends the connection
                // with no reply at all, where an HTTP/1.1 server answers 400 Bad Request.
                if (start.length != 3) return;
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int c = h.indexOf(':');
                    if (c > 0) headers.merge(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim(), (a, b) -> a + ", " + b);
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = "chunked".equalsIgnoreCase(headers.get("transfer-encoding"))
                        ? chunked(in) : in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                Request request = new Request(start[0], start[1], headers, body, socket, in, out);
                Response response;
                try {
                    response = route(request);
                } catch (RuntimeException e) {
                    response = Response.text(500, String.valueOf(e));
                }
                if (response == null) return; // the connection was taken over and has ended
                write(out, response, start[0].equals("HEAD"));
                // An HTTP/1.0 request always ends the connection after one reply, even when it
                // sends Connection: keep-alive, and the reply is still labelled HTTP/1.1 whatever
                // version the request used.
                if ("close".equalsIgnoreCase(headers.get("connection")) || start[2].equals("HTTP/1.0")) return;
            }
        } catch (IOException | RuntimeException e) {
            // the client went away
        } finally {
            sockets.remove(socket);
        }
    }

    private static void write(OutputStream out, Response r, boolean head) throws IOException {
        StringBuilder s = new StringBuilder("HTTP/1.1 ").append(r.status).append(' ').append(reason(r.status)).append("\r\n");
        r.headers.forEach((k, v) -> s.append(k).append(": ").append(v).append("\r\n"));
        s.append("Content-Length: ").append(r.body.length).append("\r\n\r\n");
        out.write(s.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!head) out.write(r.body);
        out.flush();
    }

    static String reason(int status) {
        return switch (status) {
            case 101 -> "Switching Protocols";
            case 200 -> "OK";
            case 206 -> "Partial Content";
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 416 -> "Range Not Satisfiable";
            case 503 -> "Service Unavailable";
            // Any status not listed gets the phrase "Error" rather than its standard reason
            // phrase, so the 500 sent when a handler throws goes out as "500 Error" instead of
            // "500 Internal Server Error".
            default -> "Error";
        };
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Only LF ends a line here, and a CR is dropped wherever it appears, so a bare LF counts
        // as a line end and a lone CR inside a header value silently vanishes, where HTTP has a
        // bare CR rejected or replaced by a space.
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) return line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while (true) {
            String size = readLine(in);
            if (size == null) throw new IOException("truncated chunked body");
            int n = Integer.parseInt(size.split(";")[0].trim(), 16);
            if (n == 0) break;
            body.write(in.readNBytes(n));
            readLine(in);
        }
        // Trailer fields after the last chunk are read and dropped, so they never join the
        // request's headers, which HTTP lets a server do.
        for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
            // trailers are not used
        }
        return body.toByteArray();
    }

    static Map<String, String> form(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int e = pair.indexOf('=');
            String key = e < 0 ? pair : pair.substring(0, e), value = e < 0 ? "" : pair.substring(e + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** A JSON object from alternating keys and values, keeping order and nulls. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static ThreadFactory daemon(String name) {
        return task -> {
            Thread t = new Thread(task, name);
            t.setDaemon(true);
            return t;
        };
    }

    static void closeQuietly(AutoCloseable c) {
        try {
            c.close();
        } catch (Exception e) {
            // nothing to do
        }
    }
}
