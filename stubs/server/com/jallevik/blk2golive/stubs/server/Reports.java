// Replaces the report server (https://reports-upload.example/api/files/app and .../device): answers an
// upload without credentials with 401 and a Basic challenge, checks the credentials then sent against
// the endpoint's account, takes the multipart field "file" and keeps it (in memory and under
// <build.dir>/stub-server/reports/<endpoint>/).
package com.jallevik.blk2golive.stubs.server;

import static com.jallevik.blk2golive.stubs.server.StubServers.map;

import com.jallevik.blk2golive.stubs.server.StubServers.Request;
import com.jallevik.blk2golive.stubs.server.StubServers.Response;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Refuses a missing or wrong Basic credential with a 401 challenge. Otherwise it takes the
 * boundary from Content-Type and walks the body by byte search. The first delimiter lacks its
 * leading CRLF. A part's headers end at the first blank line, and its content ends at the next
 * CRLF-prefixed delimiter. The first part named file is written under its file name stripped of
 * directories, or as upload, and that ends the request. reset restores the two accounts and
 * empties received.
 */
public final class Reports {
    public record Received(String endpoint, String user, String fileName, byte[] data, File file) {
    }

    /** "user:password" per endpoint ("app", "device"): the placeholders the app's code holds; tests may change them. */
    public final Map<String, String> accounts = new ConcurrentHashMap<>();
    /** The files received, oldest first. */
    public final List<Received> received = new CopyOnWriteArrayList<>();
    private final File dir;

    Reports(File dir) {
        this.dir = dir;
    }

    void reset() {
        accounts.put("app", "Demo:<APP_LOG_PASSWORD>");
        accounts.put("device", "Device:<DEVICE_LOG_PASSWORD>");
        received.clear();
    }

    Response upload(Request r) throws IOException {
        String endpoint = r.path.substring("/api/files/".length()), account = accounts.get(endpoint);
        if (account == null) return Response.text(404, "Not Found");
        if (!r.method.equals("POST")) return Response.text(405, "Method Not Allowed");
        String auth = r.header("authorization");
        String given = null;
        if (auth != null && auth.startsWith("Basic ")) {
            try {
                given = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                // not Base64: refused below
            }
        }
        if (!account.equals(given)) {
            return Response.text(401, "Unauthorized").header("WWW-Authenticate", "Basic realm=\"reports\", charset=\"UTF-8\"");
        }
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(r.header("content-type")));
        if (!String.valueOf(r.header("content-type")).startsWith("multipart/form-data") || !boundary.find()) {
            return Response.text(400, "multipart/form-data expected");
        }
        byte[] body = r.body, delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with the delimiter without its leading CRLF; each part is headers, a blank line, the content.
        for (int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0); at >= 0; ) {
            int headStart = at + delimiter.length; // past "--boundary\r\n" (the same length as "\r\n--boundary")
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) break;
            int next = indexOf(body, delimiter, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find() && name.group(1).equals("file")) {
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, next);
                String saved = fileName.find() && !new File(fileName.group(1)).getName().isEmpty() ? new File(fileName.group(1)).getName() : "upload";
                File file = new File(new File(dir, endpoint), saved);
                Files.createDirectories(file.getParentFile().toPath());
                Files.write(file.toPath(), data);
                received.add(new Received(endpoint, account.substring(0, account.indexOf(':')), saved, data, file));
                return Response.json(200, map("fileName", saved, "size", data.length));
            }
            at = next + 2;
        }
        return Response.text(400, "the form field \"file\" is missing");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
