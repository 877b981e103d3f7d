// Replaces the firmware download servers: the release list at
// https://dl.vendor.example/blk2go/releases-blk2go.json, the older list the app falls back to at
// http://dl-service.vendor.example/releases-blk2go.json, and the release files and notes they link to.
// It serves the releases it holds; each file's bytes follow from its release.
package com.jallevik.blk2golive.stubs.server;

import static com.jallevik.blk2golive.stubs.server.StubServers.map;

import com.jallevik.blk2golive.stubs.server.StubServers.Request;
import com.jallevik.blk2golive.stubs.server.StubServers.Response;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The list paths, the file paths and the note paths are all answered by get from the one releases
 * list. reset puts back two default releases and turns both lists on.
 */
public final class Downloads {
    public static final String BASE = "https://dl.vendor.example/blk2go/";

    /**
     * date is in epoch seconds at UTC midnight, and size is the exact byte length of content().
     */
    public record Release(String version, String revision, long date, String type, int size) {
        public String fileName() {
            return "BLK2GO_" + version + ".swu";
        }

        public String downloadUrl() {
            return BASE + "files/" + fileName();
        }

        public String changelogUrl() {
            return BASE + "notes/" + version + ".txt";
        }

        /** The file's bytes: a header naming the release, then bytes that follow from it. */
        public byte[] content() {
            byte[] head = ("BLK2GO firmware " + version + " (" + revision + ")\n").getBytes(StandardCharsets.UTF_8);
            byte[] bytes = new byte[size];
            // A seeded Random is deterministic, and String.hashCode is fixed, so a version always
            // gives the same bytes, run after run.
            new Random(fileName().hashCode()).nextBytes(bytes);
            // The header overwrites the start of the bytes; if size is smaller than the header,
            // the header is cut short.
            System.arraycopy(head, 0, bytes, 0, Math.min(head.length, size));
            return bytes;
        }
    }

    /** The releases listed, in list order; tests may change it. */
    public final List<Release> releases = new CopyOnWriteArrayList<>();
    /** False makes that list answer 503, as a server that is down. */
    public volatile boolean httpsListUp = true, httpListUp = true;

    void reset() {
        releases.clear();
        // 3 << 20 is 3,145,728 bytes.
        releases.add(new Release("3.3.0", "3.3.0.2411", day(2024, 11, 4), "Release", 3 << 20));
        releases.add(new Release("3.4.0", "3.4.0.2502", day(2025, 2, 17), "Beta", 3 << 20));
        httpsListUp = httpListUp = true;
    }

    private static long day(int year, int month, int day) {
        // For example, 1970-01-02 gives 86400.
        return LocalDate.of(year, month, day).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
    }

    Response get(Request r) {
        // HEAD goes through exactly the same path as GET.
        if (!r.method.equals("GET") && !r.method.equals("HEAD")) return Response.text(405, "Method Not Allowed");
        // The two lists differ only by the /blk2go prefix, and each has its own up flag.
        if (r.path.equals("/blk2go/releases-blk2go.json")) return list(httpsListUp);
        if (r.path.equals("/releases-blk2go.json")) return list(httpListUp);
        // The first release whose file or note path matches answers. The file bytes are generated
        // again on each request.
        for (Release release : releases) {
            if (r.path.equals("/blk2go/files/" + release.fileName())) return file(r, release.content(), "application/octet-stream");
            if (r.path.equals("/blk2go/notes/" + release.version() + ".txt")) {
                return Response.text(200, "BLK2GO firmware " + release.version() + " (" + release.revision() + "), " + release.type() + "\n");
            }
        }
        return Response.text(404, "Not Found");
    }

    private Response list(boolean up) {
        if (!up) return Response.text(503, "Service Unavailable");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Release r : releases) {
            items.add(map("version", r.version(), "revision", r.revision(), "date", r.date(), "size", r.size(), "type", r.type(),
                    "dl_url", r.downloadUrl(), "changelog_url", r.changelogUrl()));
        }
        return Response.json(200, items);
    }

    /** The whole file, or the one byte range asked for. */
    private static Response file(Request r, byte[] content, String type) {
        String range = r.header("range");
        // Only a single range matches. A multi-range such as "bytes=0-1,5-6", or a bare "bytes=-",
        // gets the whole file with 200.
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            return new Response(200, type, content).header("Accept-Ranges", "bytes");
        }
        long from, to;
        // A suffix range: "bytes=-100" on 3,145,728 bytes gives 3,145,628 to 3,145,727, and a
        // suffix longer than the file starts at 0.
        if (m.group(1).isEmpty()) { // the last n bytes
            from = Math.max(0, content.length - Long.parseLong(m.group(2)));
            to = content.length - 1;
        } else {
            from = Long.parseLong(m.group(1));
            // An end past the file is clamped to the last byte.
            to = m.group(2).isEmpty() ? content.length - 1 : Math.min(Long.parseLong(m.group(2)), content.length - 1);
        }
        // "bytes=5-3", a start at or past the length, and "bytes=-0" (from equals the length) all
        // answer 416.
        if (from >= content.length || from > to) {
            return Response.text(416, "Range Not Satisfiable").header("Content-Range", "bytes */" + content.length);
        }
        // copyOfRange excludes its end, hence to + 1. "bytes=0-99" returns 100 bytes with
        // Content-Range "bytes 0-99/3145728".
        return new Response(206, type, Arrays.copyOfRange(content, (int) from, (int) to + 1))
                .header("Content-Range", "bytes " + from + "-" + to + "/" + content.length).header("Accept-Ranges", "bytes");
    }
}
