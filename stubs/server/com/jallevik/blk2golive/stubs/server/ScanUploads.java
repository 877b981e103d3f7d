// Replaces the cloud's upload of a scan, which the scanner (not the app) does: it PUTs each file of the
// scan in parts to /uploads/<project root folder id>/<scan id>/<file path> with "Content-Range: bytes
// a-b/total" and the user's ID token as bearer. The cloud checks the token and the project folder,
// keeps the bytes, and answers each part with the scan's asset id.
package com.jallevik.blk2golive.stubs.server;

import static com.jallevik.blk2golive.stubs.server.StubServers.map;

import com.jallevik.blk2golive.stubs.server.StubServers.Request;
import com.jallevik.blk2golive.stubs.server.StubServers.Response;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * put appends a part to its path's bytes only when the range start equals the size so far, and
 * answers 416 otherwise. A start of 0, or no readable Content-Range, restarts the file, and the
 * range end and total go unchecked. One asset id is made per folder and scan.
 */
public final class ScanUploads {
    private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");

    private final Cloud cloud;
    private final Map<String, ByteArrayOutputStream> files = new TreeMap<>(); // "<folder>/<scan>/<path>" -> bytes so far
    private final Map<String, String> assets = new TreeMap<>(); // "<folder>/<scan>" -> asset id

    ScanUploads(Cloud cloud) {
        this.cloud = cloud;
    }

    synchronized void reset() {
        files.clear();
        assets.clear();
    }

    /** The bytes received so far of each file of [scanId], by "<folder>/<scan>/<path>". */
    public synchronized Map<String, byte[]> files(String scanId) {
        Map<String, byte[]> out = new TreeMap<>();
        files.forEach((k, v) -> {
            if (k.split("/")[1].equals(scanId)) out.put(k, v.toByteArray());
        });
        return out;
    }

    // PUT /uploads/<folder>/<scan>/<path>
    synchronized Response put(Request r) {
        if (!r.method.equals("PUT")) return Response.text(405, "Method Not Allowed");
        String auth = r.header("authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !cloud.isIdToken(auth.substring(7))) return Response.json(401, map("message", "Unauthorized"));
        String[] parts = r.path.substring("/uploads/".length()).split("/", 3);
        if (parts.length < 3 || parts[2].isEmpty()) return Response.json(400, map("message", "Bad upload path " + r.path));
        String folder = parts[0], scan = folder + "/" + parts[1];
        boolean known = cloud.projects().stream().anyMatch(p -> folder.equals(((Map<?, ?>) p.get("rootFolder")).get("id")));
        if (!known) return Response.json(404, map("message", "No project folder " + folder));
        ByteArrayOutputStream file = files.computeIfAbsent(r.path.substring("/uploads/".length()), k -> new ByteArrayOutputStream());
        Matcher range = RANGE.matcher(String.valueOf(r.header("content-range")));
        long from = range.matches() ? Long.parseLong(range.group(1)) : 0;
        if (from == 0) file.reset();
        if (from != file.size()) return Response.json(416, map("message", "Expected the part at " + file.size()));
        file.write(r.body, 0, r.body.length);
        return Response.json(200, map("assetId", assets.computeIfAbsent(scan, k -> UUID.randomUUID().toString()), "received", file.size()));
    }
}
